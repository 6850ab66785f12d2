package com.raltevik.art.db

import org.litepal.crud.LitePalSupport

/**
 * 保存在本机的考级视频 (LitePal 表): 压缩后的文件路径和它所属的目录 (folder)
 */
class VideoList(var path: String, var folder: String) : LitePalSupport() {
    var id: Int = 0
}
