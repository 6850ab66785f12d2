package com.raltevik.art.mvp.model.api

import com.raltevik.art.BuildConfig

/**
 * 服务器地址. The JVM system property "art.server" (e.g. http://127.0.0.1:8080) points the app at
 * another server; without it the address BuildConfig gives stays.
 */
object Api {
    /** 未登录时的接口 (登录, 注册, 短信...) 要带的 key; 服务器只要求有这个字段 */
    const val APP_KEY = "art-android"

    val APP_DOMAIN: String
        get() = System.getProperty("art.server") ?: BuildConfig.SERVER_URL.trimEnd('/')
}
