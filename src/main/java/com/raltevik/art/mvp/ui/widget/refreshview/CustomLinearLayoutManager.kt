/*
 * A LinearLayoutManager whose vertical scrolling can be switched off; while it is on,
 * canScrollVertically still defers to the base result.
 */
package com.raltevik.art.mvp.ui.widget.refreshview

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * 可以关闭竖直滚动的 LinearLayoutManager
 */
class CustomLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
    private var isScrollEnabled = true

    fun setScrollEnabled(flag: Boolean) {
        isScrollEnabled = flag
    }

    override fun canScrollVertically(): Boolean = isScrollEnabled && super.canScrollVertically()
}
