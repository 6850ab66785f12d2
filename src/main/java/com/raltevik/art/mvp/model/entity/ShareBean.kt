package com.raltevik.art.mvp.model.entity

import java.io.Serializable

/**
 * 学习圈的一条分享. shareType: 1 图片, 2 录音, 3 视频; urls/smallUrls 为逗号分隔的文件路径
 * (原图/缩略图); isMy 1 表示自己发的
 */
data class ShareBean(
    val id: String? = null,
    val userId: String? = null,
    val shareUserImg: String = "",
    val nickName: String = "",
    val remark: String = "",
    val shareTime: String = "",
    var viewCount: Int = 0,
    var likeCount: Int = 0,
    var commentCount: Int = 0,
    val shareType: Int = 0,
    val smallUrls: String = "",
    val urls: String = "",
    val previewImage: String? = null,
    val isMy: Int = 0
) : Serializable
