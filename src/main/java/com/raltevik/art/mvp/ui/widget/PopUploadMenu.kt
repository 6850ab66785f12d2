/*
 * A popup with three upload choices that closes itself before passing the tapped view to
 * onItemClick, so the caller tells the choices apart by view id. It is focusable and can be
 * dismissed by a touch outside it.
 */
package com.raltevik.art.mvp.ui.widget

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.raltevik.art.R

/**
 * 学习圈工具栏的上传菜单: 照片, 录音, 视频; 点了哪一项就关上菜单并把那一项交给 onItemClick
 */
class PopUploadMenu(activity: Activity, private val onItemClick: (View) -> Unit) : PopupWindow(
    LayoutInflater.from(activity).inflate(R.layout.pop_upload_menu, null),
    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
) {
    init {
        // The transparent background keeps the layout's own look; together with isOutsideTouchable
        // it lets a tap outside close the popup.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
        for (id in intArrayOf(R.id.pop_upload_photos, R.id.pop_upload_recording, R.id.pop_upload_video)) {
            contentView.findViewById<View>(id).setOnClickListener {
                // dismiss runs first, so the handler can open another screen or popup right away.
                dismiss()
                onItemClick(it)
            }
        }
    }
}
