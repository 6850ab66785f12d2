package com.raltevik.art.mvp.model.entity

/**
 * 分享的一条评论: 评论人的头像和昵称, 内容 (URL 编码) 和时间
 */
data class Comment(
    val id: String = "",
    val userImg: String = "",
    val userName: String = "",
    val content: String = "",
    val commentTime: String = ""
)
