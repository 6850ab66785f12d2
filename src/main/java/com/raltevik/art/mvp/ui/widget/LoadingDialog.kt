/*
 * Shows a centered loading dialog built from the dialog_loading_progress layout, with the given
 * tip text in tvLoadingTips. A touch outside does not close it.
 */
package com.raltevik.art.mvp.ui.widget

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.TextView

import com.raltevik.art.R

class LoadingDialog(context: Context, theme: Int = R.style.LoadingDialog, tips: String = "加载中...") : Dialog(context, theme) {

    init {
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_loading_progress, null))
        findViewById<TextView>(R.id.tvLoadingTips).text = tips
        window?.apply {
            val windowParams: WindowManager.LayoutParams = this.attributes
            windowParams.gravity = Gravity.CENTER
            // Alpha 0.9 makes the whole window, content included, slightly see-through.
            windowParams.alpha = 0.9f
        }
        setCanceledOnTouchOutside(false)
    }
}
