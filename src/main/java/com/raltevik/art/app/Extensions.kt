/*
 * Small helpers for click handlers, visibility, dp-to-px conversion and finding the top activity.
 * The px value is rounded half up: 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
 */
package com.raltevik.art.app

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.view.View
import com.jess.arms.integration.AppManager

/** 点击事件 */
fun View.onClick(action: (View) -> Unit) {
    setOnClickListener { action(it) }
}

/** true 显示, false 隐藏 */
fun View.visible(show: Boolean) {
    // GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
    visibility = if (show) View.VISIBLE else View.GONE
}

/** dp 转 px */
fun Int.getPx(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/** 当前显示的 Activity */
fun Context.getTopActivity(): Activity = AppManager.getAppManager().topActivity ?: this as Activity
