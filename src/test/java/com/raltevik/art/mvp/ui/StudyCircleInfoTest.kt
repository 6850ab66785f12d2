/*
 * Tests the share details screen, which is opened with a ShareBean extra and the session stored in
 * the preference. mDatas holds the share itself at position 0, followed by its comments, so
 * comment rows start at position 1. The tests cover showing comments, adding one, and the result
 * handed back with updated counts. They also check that the delete action is offered only when the
 * viewer owns the share.
 */
package com.raltevik.art.mvp.ui

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.raltevik.art.R
import com.raltevik.art.mvp.model.StudyCircleInfoModel
import com.raltevik.art.mvp.model.entity.ShareBean
import com.raltevik.art.mvp.ui.activity.StudyCircleInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.URLEncoder

@RunWith(RobolectricTestRunner::class)
class StudyCircleInfoTest : StudyCircleBase() {
    /**
     * sessionId is set before the activity is built, so the screen reads the viewer it was given.
     */
    private fun details(session: String, share: ShareBean): StudyCircleInfoActivity {
        sessionId = session
        val intent = Intent(RuntimeEnvironment.getApplication(), StudyCircleInfoActivity::class.java).putExtra("share", share)
        return Robolectric.buildActivity(StudyCircleInfoActivity::class.java, intent).setup().get()
    }

    /**
     * Waits until a view holder exists at that position before reading the text view inside it.
     */
    private fun StudyCircleInfoActivity.rowText(position: Int, id: Int): String {
        val list = findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(id).text.toString()
    }

    @Test
    fun detailsShowTheCommentsAndTakeANewOne() {
        val share = post(register(), "一段录音")
        // The first comment is sent URL-encoded and the second raw. The assertions below require
        // both to show exactly as typed, including the raw "100%".
        StudyCircleInfoModel(repo).shareComment(register(), share.id!!, URLEncoder.encode("先来一条", "UTF-8")).ok()
        StudyCircleInfoModel(repo).shareComment(register(), share.id!!, "100%").ok() // not URL-encoded
        val info = details(register(), share)
        // Three rows: the share plus its two comments.
        waitFor { info.mDatas.size == 3 }
        assertEquals("先来一条", info.rowText(1, R.id.tv_comment))
        assertEquals("100%", info.rowText(2, R.id.tv_comment))
        info.findViewById<EditText>(R.id.et_comment).setText("唱得真好")
        info.findViewById<View>(R.id.btn_comment).performClick()
        waitFor { info.mDatas.size == 4 }
        assertEquals("唱得真好", info.rowText(3, R.id.tv_comment))
        // Sending a comment clears the input field.
        assertEquals("", info.findViewById<EditText>(R.id.et_comment).text.toString())
        val back = shadowOf(info).resultIntent.getSerializableExtra("shareinfo") as ShareBean
        // commentCount 3 counts the two earlier comments plus the new one. The result extra
        // carries the counts back to the caller.
        assertEquals(listOf(3, 2), listOf(back.commentCount, back.viewCount))
    }

    @Test
    fun ownShareIsDeletedFromItsDetails() {
        val me = register()
        val share = post(me, "我的录音")
        val info = details(me, share)
        val toolbar = info.findViewById<Toolbar>(R.id.toolbar)
        // The delete item may not be in the menu right away, so the test waits for it before using
        // it.
        waitFor { toolbar.menu.findItem(R.id.delete) != null }
        toolbar.menu.performIdentifierAction(R.id.delete, 0)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { info.isFinishing }
        // Confirming removes the share on the server, which is checked through the author's own
        // list.
        assertFalse(share.id in serverList(me))
    }

    @Test
    fun othersSharesOfferNoDelete() {
        val info = details(register(), post(register(), "别人的录音"))
        waitFor { info.mDatas.isNotEmpty() }
        // Another user's share gets no delete item. The play control for the recording, type 2 by
        // default in post, is visible.
        assertEquals(null, info.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.delete))
        assertNotNull(info.findViewById<View>(R.id.play_recording).takeIf { it.visibility == View.VISIBLE })
    }
}
