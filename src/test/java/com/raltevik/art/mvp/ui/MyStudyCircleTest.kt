/*
 * Checks the user's own shares screen. It must show only the shares posted under the signed-in
 * session and load them ten per page. A share deleted from a row must disappear. The list must
 * also reload after a share is deleted elsewhere and the screen returns to the front.
 */
package com.raltevik.art.mvp.ui

import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.raltevik.art.R
import com.raltevik.art.mvp.model.MyStudyCircleModel
import com.raltevik.art.mvp.ui.activity.MyStudyCircleActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MyStudyCircleTest : StudyCircleBase() {
    @Test
    fun onlyTheUsersOwnSharesPageByPageAndDeletedOnesGo() {
        val me = register()
        // The ids are reversed so the newest comes first, the order the list shows. Eleven shares
        // make a full page of ten plus one more.
        val mine = (1..11).map { post(me, "我的$it").id }.reversed()
        post(register(), "别人的")
        sessionId = me
        val intent = Intent(RuntimeEnvironment.getApplication(), MyStudyCircleActivity::class.java)
        val controller = Robolectric.buildActivity(MyStudyCircleActivity::class.java, intent).setup()
        val screen = controller.get()
        waitFor { screen.mData.isNotEmpty() }
        assertEquals(mine.take(10), screen.mData.map { it.id })
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        // Scrolling to the tenth row, the last row of the first page, is what makes the next page
        // load.
        list.scrollToPosition(9)
        waitFor { screen.mData.size == 11 }
        assertEquals(mine, screen.mData.map { it.id })

        list.scrollToPosition(0)
        list.tapInRow(0, R.id.ib_share_delete)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { screen.mData.size == 10 }
        assertEquals(mine.drop(1), screen.mData.map { it.id })
        // The server list is checked too, so the deletion must have reached the server and not
        // only the adapter.
        assertFalse(mine[0] in serverList(me))

        // deleted from its details: the list reloads when the user comes back
        MyStudyCircleModel(repo).delShare(me, mine[1]!!).ok()
        // Taking the activity through pause, stop, restart and resume acts as a return from
        // another screen. The list must then pick up the removal of mine[1].
        controller.pause().stop().restart().resume()
        waitFor { screen.mData.size == 9 }
        assertEquals(mine.drop(2), screen.mData.map { it.id })
    }
}
