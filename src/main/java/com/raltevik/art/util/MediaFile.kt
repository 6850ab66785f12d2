/*
 * Tells video paths by extension, ignoring case: "/a.b/clip.MP4" gives "mp4", a video, while
 * "/a.b/file" has no extension and gives false.
 */
package com.raltevik.art.util

import java.util.Locale

/**
 * 按文件扩展名判断媒体类型
 */
object MediaFile {
    private val videoTypes = setOf("mp4", "m4v", "3gp", "3gpp", "3g2", "mkv", "webm", "mov", "avi", "wmv", "asf", "flv", "mpg", "mpeg", "ts")

    /** 路径的扩展名是视频格式时为 true */
    fun isVideoFileType(path: String): Boolean =
        path.substringAfterLast('/').substringAfterLast('.', "").lowercase(Locale.ROOT) in videoTypes
}
