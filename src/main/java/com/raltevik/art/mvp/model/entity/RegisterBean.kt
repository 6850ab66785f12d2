package com.raltevik.art.mvp.model.entity

/**
 * 注册或登录成功后的会话: 之后的请求都带上 sessionId
 */
data class RegisterBean(val sessionId: String = "", val userId: String = "")
