package com.raltevik.art.mvp.model.entity

/**
 * 检查登录会话的结果: isValid 1 表示会话有效, 0 表示未登录或已失效
 */
data class SessionIdBean(val isValid: Int = 0)
