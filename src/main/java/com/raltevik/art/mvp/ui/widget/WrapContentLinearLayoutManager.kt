/*
 * Lays out children as a normal LinearLayoutManager, except that an IndexOutOfBoundsException
 * thrown during layout is logged as a warning and swallowed instead of crashing the list.
 */
package com.raltevik.art.mvp.ui.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber

/**
 * 学习圈列表的 LinearLayoutManager: 删掉最后一条时加载更多那一行也跟着消失, RecyclerView 会报
 * "Inconsistency detected"; 这次布局就跳过, 下一次按新的数据重新排
 */
class WrapContentLinearLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            // The failed pass leaves the current layout as it is, and the next layout pass works
            // from the adapter's current data.
            Timber.w(e)
        }
    }
}
