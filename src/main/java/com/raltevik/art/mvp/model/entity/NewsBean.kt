package com.raltevik.art.mvp.model.entity

/**
 * 资讯: 标题, 来源, 发布时间, 封面图路径和网页地址
 */
data class NewsBean(
    val id: String = "",
    val title: String = "",
    val source: String? = null,
    val createTime: String = "",
    val image: String = "",
    val url: String? = null
)
