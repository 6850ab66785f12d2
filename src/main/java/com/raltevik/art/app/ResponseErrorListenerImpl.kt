/*
 * Handles each failed request: it logs the throwable with Timber, then picks a short message by
 * exception type and shows it with ArmsUtils.makeText.
 */
package com.raltevik.art.app

import android.content.Context
import com.google.gson.JsonParseException
import com.jess.arms.utils.ArmsUtils
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener
import retrofit2.HttpException
import timber.log.Timber
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * 请求出错时提示用户: 网络不通, 超时, 服务器错误或数据解析错误
 */
class ResponseErrorListenerImpl : ResponseErrorListener {
    override fun handleResponseError(context: Context, t: Throwable) {
        Timber.w(t)
        // Example: an HTTP 404 gives "服务器错误(404)". Unknown-host and connect failures share the
        // no-network message, and any other throwable gets the unknown-error text.
        val msg = when (t) {
            is UnknownHostException, is ConnectException -> "网络不可用"
            is SocketTimeoutException -> "请求网络超时"
            is HttpException -> "服务器错误(" + t.code() + ")"
            is JsonParseException -> "数据解析错误"
            else -> "未知错误"
        }
        ArmsUtils.makeText(context, msg)
    }
}
