package com.raltevik.art.mvp.model.entity

/**
 * 最新版本: versionCode 大于本机版本时提示更新, content 为更新说明, url 为下载地址
 */
data class VersionBean(
    val versionCode: Int = 0,
    val versionName: String = "",
    val content: String = "",
    val url: String = ""
)
