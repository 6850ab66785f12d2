package com.raltevik.art.mvp.model.entity

/**
 * 实名认证状态: isCer 1 已认证, 0 未认证; name 为认证的姓名
 */
data class CheckCerBean(val isCer: Int = 0, val name: String = "")
