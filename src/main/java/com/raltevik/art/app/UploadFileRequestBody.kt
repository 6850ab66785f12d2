/*
 * An OkHttp body that streams one file from disk. The media type is guessed from the file name and
 * falls back to application/octet-stream; the length comes from file.length().
 */
package com.raltevik.art.app

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.Okio
import java.io.File
import java.net.URLConnection

/**
 * 上传一个文件的请求体: 按文件名猜类型, 上传时从磁盘读出
 */
class UploadFileRequestBody(private val file: File) : RequestBody() {

    override fun contentType(): MediaType? =
        MediaType.parse(URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream")

    override fun contentLength(): Long = file.length()

    override fun writeTo(sink: BufferedSink) {
        // The file is opened again on every write, and use closes it even if copying fails.
        Okio.source(file).use { sink.writeAll(it) }
    }
}
