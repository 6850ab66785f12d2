/*
 * Checks the main screen against ServerBase: the version offer on launch, each Mine-tab row
 * opening its screen, and logout and account cancellation. mine() registers a user, dismisses the
 * launch alert and waits for the default nickname on the Mine tab. confirmRow() then confirms a
 * row's dialog and checks that the login screen is started with the session cleared.
 */
package com.raltevik.art.mvp.ui.activity

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.raltevik.art.R
import com.raltevik.art.app.Preference
import com.raltevik.art.mvp.model.LoginModel
import com.raltevik.art.mvp.model.ServerBase
import com.raltevik.art.mvp.model.SplashModel
import com.raltevik.art.mvp.model.api.Api
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** the main screen's version check and the Mine tab, against the server stand-in */
@RunWith(RobolectricTestRunner::class)
class MainTest : ServerBase() {
    private var sessionId by Preference("sessionId", "")

    /**
     * Null when no dialog has been shown or the latest one is not an AlertDialog.
     */
    private fun latestAlert(): AlertDialog? = ShadowDialog.getLatestDialog() as? AlertDialog

    /** the main screen of a new user, on the Mine tab once the user's name is shown */
    private fun mine(mobile: String): MainActivity {
        sessionId = register(mobile)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The launch alert, which aNewerVersionIsOffered checks, is dismissed with its negative
        // button before the tabs are used.
        waitFor { latestAlert() != null }
        latestAlert()!!.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        main.findViewById<View>(R.id.rb_mine).performClick()
        // A new user's nickname is expected to be the fixed prefix plus the mobile's last four
        // digits. Seeing it means the profile has loaded.
        waitFor { main.findViewById<TextView>(R.id.tv_nick_name)?.text == "学员" + mobile.takeLast(4) }
        return main
    }

    /** confirms the dialog the row opens; the login screen replaces every screen */
    private fun MainActivity.confirmRow(row: Int) {
        findViewById<View>(row).performClick()
        latestAlert()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        var intent: Intent? = null
        // Consumes one started activity per poll until one targets LoginActivity, skipping any
        // starts queued before it.
        waitFor { intent = shadowOf(this).nextStartedActivity; intent?.component?.className == LoginActivity::class.java.name }
        assertTrue(intent!!.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertEquals("", sessionId)
    }

    @Test
    fun mineOpensEachProfileScreen() {
        val main = mine(newMobile())
        val rows = mapOf(
            R.id.tv_person_info to PersonInfoActivity::class.java, R.id.tv_my_study_circle to MyStudyCircleActivity::class.java,
            R.id.tv_block_users to BlockUsersActivity::class.java, R.id.ll_certification to CertificationActivity::class.java,
            R.id.tv_modify_password to ModifyPasswordActivity::class.java, R.id.tv_feedback to FeedbackActivity::class.java,
            R.id.tv_record_video to RecordVideoActivity::class.java, R.id.tv_local_work to LocalWorkActivity::class.java,
            R.id.tv_piano to PianoActivity::class.java
        )
        // Each click's start is popped and checked at once, so one row's activity can't be
        // credited to another row.
        for ((row, screen) in rows) {
            main.findViewById<View>(row).performClick()
            assertEquals(screen.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun aNewerVersionIsOffered() {
        sessionId = register()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor { latestAlert()?.isShowing == true }
        val title = latestAlert()!!.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text
        assertEquals("发现新版本 1.2.43", title)
    }

    @Test
    fun logoutEndsTheSession() {
        val main = mine(newMobile())
        val session = sessionId
        main.confirmRow(R.id.tv_logout)
        // The old session id must now check as not valid (isValid 0).
        assertEquals(0, SplashModel(repo).checkSessionId(session).blockingFirst().data!!.isValid)
    }

    @Test
    fun cancellingTheAccountDeletesIt() {
        val mobile = newMobile()
        mine(mobile).confirmRow(R.id.tv_cancel_account)
        // Logging in again with the cancelled mobile must fail with code 402.
        LoginModel(repo).login(Api.APP_KEY, mobile, "secret1", 1, null, null, 42).fails(402, "该手机号未注册")
    }
}
