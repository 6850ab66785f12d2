package com.raltevik.art.util

import android.content.Context

/**
 * 视频相关设置 (与 Preference 同一个文件): 是否显示录制按钮, 本地缓存视频数量上限, 是否加水印
 */
object SharedPreferencesUtil {
    private const val FILE_NAME = "art_preference"

    private fun get(context: Context, key: String, default: Int) =
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getInt(key, default)

    /** 录制按钮: 0 隐藏, 1 显示 (默认) */
    fun getIsShowVideo(context: Context): Int = get(context, "isShowVideo", 1)

    /** 本地缓存视频数量上限, 0 (默认) 不限 */
    fun getLimit(context: Context): Int = get(context, "limit", 0)

    /** 录制的视频是否加水印: 0 不加, 1 加 (默认) */
    fun getWater(context: Context): Int = get(context, "water", 1)
}
