package com.raltevik.art.db

/**
 * 视频列表的一行: VideoList 的路径和 id, 以及是否选中
 */
class VideoListItem(val path: String, val id: Int) {
    var isSelect = false
}
