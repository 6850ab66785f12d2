package com.raltevik.art.mvp.model.entity

import java.io.Serializable

/**
 * 服务器返回的统一格式: code 为 200 时请求成功, data 为结果; 否则 msg 为失败原因
 */
class BaseJson<T> : Serializable {
    var code: Int = 0
    var msg: String? = null
    var data: T? = null

    val isSuccess: Boolean
        get() = code == 200
}
