/*
 * Returns 1 when the app's external files directory has under 100 MB free, else 0. The internal
 * files directory is checked instead when external storage is unavailable.
 */
package com.raltevik.art.util

import android.content.Context
import android.os.StatFs

/**
 * 录制前检查存储空间
 */
object MemoryUtil {
    /** 可用空间低于它时提示空间不足 */
    private const val MIN_FREE_BYTES = 100L * 1024 * 1024

    /** 视频保存处 (应用的外部存储目录) 的可用空间: 0 足够, 1 空间过小 */
    fun memoryIsAvailble(context: Context): Int {
        val dir = context.getExternalFilesDir(null) ?: context.filesDir
        return if (StatFs(dir.path).availableBytes < MIN_FREE_BYTES) 1 else 0
    }
}
