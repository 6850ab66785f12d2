package com.raltevik.art.mvp.model.api

import com.raltevik.art.BuildConfig

/**
 * 服务器地址. The JVM system property "art.server" (e.g. http://127.0.0.1:8080) points the app at
 * another server; without it the address BuildConfig gives stays.
 */
object Api {
    val APP_DOMAIN: String
        get() = System.getProperty("art.server") ?: BuildConfig.SERVER_URL.trimEnd('/')
}
