package com.raltevik.art.mvp.ui.activity

import androidx.appcompat.app.AppCompatActivity

class UploadShareActivity : AppCompatActivity() {
    companion object {
        /** 照片列表最后一格: 添加照片 */
        const val ADD_PHOTO_STR = "add_photo"
        /** extra: 分享类型, 值同 ShareBean.shareType */
        const val TYPE = "type"
        const val TYPE_PHOTO = 1
        const val TYPE_RECORDING = 2
        const val TYPE_VIDEO = 3
    }
}
