/*
 * Drives BaseRefreshView through a refresh and one load-more with a page size of 2. It checks that
 * the pages are appended, that the listener is asked for page "2", and that load-more stays
 * enabled.
 */
package com.raltevik.art.mvp.ui

import android.app.Activity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.raltevik.art.mvp.ui.widget.refreshview.BaseRefreshView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BaseRefreshViewTest {
    @Test
    fun aFullNextPageIsAddedAndMoreCanBeLoaded() {
        val view = BaseRefreshView<String>(Robolectric.buildActivity(Activity::class.java).setup().get())
        val asked = mutableListOf<String>()
        // Records every page number the view asks its listener for.
        view.setBaseRefreshViewListener { _, pageNum, _ -> asked += pageNum }
        view.setAdapter(object : BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1, null) {
            override fun convert(helper: BaseViewHolder, item: String) {}
        })
        view.setPageSize(2)
        view.onRefresh()
        view.onRequestDataSuccess(arrayListOf("a", "b"))
        // Lets updates posted to the main looper run before the next step.
        ShadowLooper.idleMainLooper()
        view.onLoadMoreRequested()
        view.onRequestDataSuccess(arrayListOf("c", "d"))
        ShadowLooper.idleMainLooper()
        // Only the load-more request reached the listener.
        assertEquals(listOf("2"), asked)
        assertEquals(listOf("a", "b", "c", "d"), view.dataList)
        // The second page was full, so more may follow.
        assertTrue(view.adapter.isEnableLoadMore)
    }
}
