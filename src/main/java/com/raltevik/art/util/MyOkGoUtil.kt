/*
 * Posts a form through the app's OkHttpClient and reports the JSON reply to the caller's Handler.
 * The request parameters are copied into the form, a sessionId is added if it is absent, and the
 * call runs asynchronously. The callback turns network failures, non-2xx statuses, unparsable
 * bodies and any code other than "200" into what 1 messages. Otherwise it sends the field chosen
 * by post or postGetString as what 0.
 */
package com.raltevik.art.util

import android.content.Context
import android.os.Handler
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.jess.arms.utils.ArmsUtils
import com.lzy.okgo.model.HttpParams
import com.raltevik.art.app.Preference
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * 不经 Retrofit 的表单请求 (意见反馈, 水印图片): 用 app 的 OkHttpClient 在后台线程提交, 通过调用方的
 * Handler 回复: what 0 成功, obj 为服务器的 msg (post) 或 data 字符串 (postGetString);
 * what 1 失败, obj 为失败原因
 */
object MyOkGoUtil {
    private var sessionId: String by Preference("sessionId", "")

    fun post(context: Context, url: String, params: HttpParams, handler: Handler) =
        request(context, url, params, handler) { it.get("msg") }

    fun postGetString(context: Context, url: String, params: HttpParams, handler: Handler) =
        request(context, url, params, handler) { it.get("data") }

    private fun request(context: Context, url: String, params: HttpParams, handler: Handler, answer: (JsonObject) -> JsonElement?) {
        val appComponent = ArmsUtils.obtainAppComponentFromContext(context)
        val form = FormBody.Builder()
        // Each value of a name becomes its own form field.
        params.urlParamsMap.forEach { (name, values) -> values.forEach { form.add(name, it) } }
        // 公共请求参数: 调用方没放 sessionId 时带上登录会话 (水印接口只传 key, 服务器按会话的用户生成图片)
        if (!params.urlParamsMap.containsKey("sessionId")) {
            form.add("sessionId", sessionId)
        }
        val request = Request.Builder().url(url).post(form.build()).build()
        // These callbacks run on an OkHttp background thread; the Handler carries the reply to its
        // own looper.
        appComponent.okHttpClient().newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                handler.obtainMessage(1, "网络不可用").sendToTarget()
            }

            override fun onResponse(call: Call, response: Response) {
                val reply = try {
                    response.use {
                        // A 500 status yields "服务器错误(500)". Any exception while reading or
                        // parsing, including a body that isn't a JSON object, yields the parse
                        // error text.
                        if (!it.isSuccessful) "服务器错误(" + it.code() + ")"
                        else appComponent.gson().fromJson(it.body()!!.string(), JsonObject::class.java)
                    }
                } catch (e: Exception) {
                    "数据解析错误"
                }
                if (reply !is JsonObject) {
                    handler.obtainMessage(1, reply).sendToTarget()
                } else if (text(reply.get("code")) != "200") {
                    handler.obtainMessage(1, text(reply.get("msg")) ?: "请求失败").sendToTarget()
                } else {
                    // A missing or JSON-null answer field is sent as an empty string.
                    handler.obtainMessage(0, text(answer(reply)) ?: "").sendToTarget()
                }
            }
        })
    }

    private fun text(value: JsonElement?): String? = if (value == null || value.isJsonNull) null else value.asString
}
