package com.raltevik.art.mvp.model.entity

/**
 * 点赞或取消后: isLike 1 已赞, 0 未赞; likeCount 点赞总数
 */
data class ShareLikeBean(val isLike: Int = 0, val likeCount: Int = 0)
