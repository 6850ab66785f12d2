package com.raltevik.art.mvp.model.entity

/**
 * 我的举报/屏蔽: id 为举报记录 (delReport 用), image 和 nickName 为被举报分享的作者或被屏蔽的用户;
 * type 0 屏蔽, 1-4 举报类型
 */
data class BlockUserBean(
    val id: String = "",
    val image: String = "",
    val nickName: String = "",
    val type: Int = 0
)
