/*
 * Tests the study circle fragment, hosted by open in a plain activity, against shares posted
 * through the models. mData holds the loaded shares newest first, and each test waits on it before
 * asserting. The tests cover paging ten at a time, reloading on return and on pull-to-refresh, and
 * deleting one's own share. They also cover reporting and shielding through the row popup, opening
 * the details and taking back their result, and the upload menu.
 */
package com.raltevik.art.mvp.ui

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.raltevik.art.R
import com.raltevik.art.mvp.model.BlockUsersModel
import com.raltevik.art.mvp.model.entity.ShareBean
import com.raltevik.art.mvp.ui.activity.StudyCircleInfoActivity
import com.raltevik.art.mvp.ui.activity.UploadShareActivity
import com.raltevik.art.mvp.ui.fragment.StudyCircleFragment
import kotlinx.android.synthetic.main.fragment_study_circle.recyclerView
import kotlinx.android.synthetic.main.fragment_study_circle.swipeRefreshLayout
import kotlinx.android.synthetic.main.fragment_study_circle.toolbar2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StudyCircleTest : StudyCircleBase() {
    /**
     * The ids in list order, for comparing with serverList.
     */
    private val StudyCircleFragment.rows get() = mData.map { it.id }

    /** the shield popup of the top row, then one of its actions */
    private fun StudyCircleFragment.shieldMenu(action: Int) {
        recyclerView.tapInRow(0, R.id.tv_shield)
        assertTrue(mPopupWindow!!.isShowing)
        mPopupWindow!!.contentView.findViewById<View>(action).performClick()
    }

    /** the circle of a new reader, loaded, after another user posted the shares named */
    private fun circleAfter(vararg remarks: String): Pair<List<ShareBean>, StudyCircleFragment> {
        val other = register()
        val shares = remarks.map { post(other, it) }
        val circle = open(register())
        waitFor { circle.mData.isNotEmpty() }
        return shares to circle
    }

    @Test
    fun firstLoadShowsOnePageAndLoadMoreAppendsUntilTheLast() {
        val author = register()
        // Twelve shares give a first page of ten and a second page of two.
        repeat(12) { post(author, "练习$it") }
        val reader = register()
        // serverList gives the full expected order of what the reader can see.
        val all = serverList(reader)
        val circle = open(reader)
        waitFor { circle.mData.isNotEmpty() }
        assertEquals(all.take(10), circle.rows)
        // Each pass scrolls to the last loaded row and waits for the list to grow. With 12 shares
        // this runs once, going from 10 rows to 12.
        while (circle.mData.size < all.size) {
            val before = circle.mData.size
            circle.recyclerView.scrollToPosition(before - 1)
            waitFor { circle.mData.size > before }
        }
        assertEquals(all, circle.rows)
        // Once the last page is loaded, scrolling to the end must not load again or add duplicate
        // rows.
        circle.recyclerView.scrollToPosition(all.size)
        // The sleep and a waitFor whose condition already holds come before the check. This gives
        // any extra fetch started by the scroll time to land and change the rows.
        Thread.sleep(100)
        waitFor { true }
        assertEquals(all, circle.rows)
    }

    @Test
    fun comingBackFromAnotherScreenReloadsTheList() {
        val (_, circle) = circleAfter("旧的")
        val newest = post(register(), "新的")
        // Pausing and stopping the host, then restarting and resuming it, acts as a return from
        // another screen.
        host.pause().stop()
        host.restart().resume()
        waitFor { circle.rows[0] == newest.id }
    }

    @Test
    fun pullToRefreshReplacesTheListWithTheNewestPage() {
        val (_, circle) = circleAfter("旧的")
        val newest = post(register(), "新的")
        // The refresh listener is read from SwipeRefreshLayout's private mListener field and
        // called directly, as a pull gesture would call it.
        val refresh = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (refresh.get(circle.swipeRefreshLayout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitFor { circle.rows[0] == newest.id }
        // After a refresh the rows are exactly the newest page of ten, and the spinner is off.
        assertEquals(serverList(sessionId).take(10), circle.rows)
        assertFalse(circle.swipeRefreshLayout.isRefreshing)
    }

    @Test
    fun ownShareIsDeletedAfterConfirming() {
        val me = register()
        val mine = post(me, "我的录音")
        val circle = open(me)
        waitFor { circle.rows.isNotEmpty() }
        assertEquals(mine.id, circle.rows[0])
        circle.recyclerView.tapInRow(0, R.id.ib_share_delete)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { mine.id !in circle.rows }
        assertFalse(mine.id in serverList(me))
    }

    @Test
    fun reportNeedsATypeThenTakesTheShareOutOfTheList() {
        val (shares, circle) = circleAfter("要举报的")
        // Pressing OK with no report type chosen only shows a toast, and the dialog stays open.
        circle.shieldMenu(R.id.tv_jubao)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<View>(R.id.btn_ok)!!.performClick()
        assertEquals("请选一条举报类型", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        // Choosing rb_type3 files the report as type 3, which myReport reads back below.
        dialog.findViewById<RadioButton>(R.id.rb_type3)!!.isChecked = true
        dialog.findViewById<EditText>(R.id.et_jubao_content)!!.setText("广告")
        dialog.findViewById<View>(R.id.btn_ok)!!.performClick()
        assertFalse(dialog.isShowing)
        waitFor { shares[0].id !in circle.rows }
        assertEquals(listOf(3), BlockUsersModel(repo).myReport(sessionId, 0, 10).ok()!!.map { it.type })
    }

    @Test
    fun shieldingAShareTakesOnlyThatShareOut() {
        val (shares, circle) = circleAfter("留下的", "屏蔽的")
        assertEquals(shares[1].id, circle.rows[0])
        // tv_pbctdt shields only this share, so the other share by the same author stays in the
        // list.
        circle.shieldMenu(R.id.tv_pbctdt)
        waitFor { shares[1].id !in circle.rows }
        assertTrue(shares[0].id in circle.rows)
    }

    @Test
    fun shieldingAUserTakesAllTheirSharesOut() {
        val (shares, circle) = circleAfter("第一条", "第二条")
        // tv_pbtddt shields the author, so both of their shares go, and myReport records it with
        // type 0.
        circle.shieldMenu(R.id.tv_pbtddt)
        waitFor { shares.none { it.id in circle.rows } }
        assertEquals(listOf(0), BlockUsersModel(repo).myReport(sessionId, 0, 10).ok()!!.map { it.type })
    }

    @Test
    fun rowOpensTheDetailsWhereALikeComesBackToTheList() {
        val (shares, circle) = circleAfter("想点赞的")
        // Tapping a row starts the details screen for a result, with the ShareBean in the "share"
        // extra.
        circle.recyclerView.tapInRow(0)
        val host = circle.requireActivity()
        val started = shadowOf(host).nextStartedActivityForResult.intent
        assertEquals(StudyCircleInfoActivity::class.java.name, started.component!!.className)
        assertEquals(shares[0].id, (started.getSerializableExtra("share") as ShareBean).id)
        // The started intent is used to build the real details screen.
        val info = Robolectric.buildActivity(StudyCircleInfoActivity::class.java, started).setup().get()
        waitFor { info.mDatas.isNotEmpty() }
        info.findViewById<RecyclerView>(R.id.recyclerView).tapInRow(0, R.id.rb_like)
        waitFor { info.mDatas[0].isLike == 1 }
        val back = shadowOf(info)
        assertEquals(Activity.RESULT_OK, back.resultCode)
        // The result is passed back to the host by hand. The row then shows one view, from this
        // opening, and one like.
        shadowOf(host).receiveResult(started, back.resultCode, back.resultIntent)
        assertEquals(listOf(1, 1), circle.mData[0].let { listOf(it.viewCount, it.likeCount) })
    }

    @Test
    fun theUploadMenuOpensTheUploadScreenForTheChosenType() {
        val (_, circle) = circleAfter("随便")
        // The upload item opens a popup that the fragment gives no handle to. So the newest window
        // view is taken from WindowManagerGlobal's private mViews list, and its video entry is
        // clicked.
        circle.toolbar2.menu.performIdentifierAction(R.id.upload, 0)
        val global = Class.forName("android.view.WindowManagerGlobal")
        val windows = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>
        windows.filterIsInstance<View>().last().findViewById<View>(R.id.pop_upload_video).performClick()
        val started = shadowOf(circle.requireActivity()).nextStartedActivity
        assertEquals(UploadShareActivity::class.java.name, started.component!!.className)
        assertEquals(UploadShareActivity.TYPE_VIDEO, started.getIntExtra(UploadShareActivity.TYPE, 0))
    }
}
