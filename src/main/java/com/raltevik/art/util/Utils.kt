/*
 * Converts bitmaps to Base64 text and back.
 */
package com.raltevik.art.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import java.io.ByteArrayOutputStream

/**
 * 图片和 Base64 字符串互转 (头像上传)
 */
object Utils {
    /** 图片压缩成 JPEG 后的 Base64 字符串 */
    fun encodeImage(bitmap: Bitmap): String {
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)
        // NO_WRAP keeps the whole output on one line, with no line breaks.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }

    /** Base64 字符串还原成图片; 空的或解不出图片时为 null */
    fun decodeImage(base64: String?): Bitmap? {
        if (base64.isNullOrEmpty()) return null
        // Malformed Base64 throws IllegalArgumentException and becomes null; bytes that aren't a
        // decodable image make decodeByteArray return null as well.
        return try {
            val bytes = Base64.decode(base64, Base64.DEFAULT)
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
