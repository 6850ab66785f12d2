package com.raltevik.art.mvp.ui.widget.selectimagevideo.util

import java.io.File

/**
 * 手机上的一张图片或一段视频 (文件名, 路径, 类型, 所在文件夹), 是否选中; isShowCamera 为 true 时是
 * 列表最前面的拍摄格
 */
class FileFolder {
    var isShowCamera = false
    var isCheck = false
    var fileName: String? = null
    var filePath: String = ""
    var fileType: String = ""
    var fileParentPath: String = ""

    /** 文件大小, 如 "3.2M" */
    val fileLength: String
        get() = String.format("%.1fM", File(filePath).length() / 1024f / 1024f)
}
