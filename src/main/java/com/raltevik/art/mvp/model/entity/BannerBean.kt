package com.raltevik.art.mvp.model.entity

/**
 * 首页轮播图: image 为图片路径, 点击打开 url (可为空)
 */
data class BannerBean(val image: String = "", val url: String? = null, val title: String? = null)
