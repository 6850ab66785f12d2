/*
 * Covers the app's entry screens against the server run by ServerBase. Session and privacy consent
 * are read and written through the same Preference keys the app uses. This lets a test start
 * already signed in, or check the stored session after a login. The helpers type into fields, tap
 * views, wait for the next started screen and search every text on screen. isValid asks the server
 * whether a session is still accepted.
 */
package com.raltevik.art.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.raltevik.art.R
import com.raltevik.art.app.Preference
import com.raltevik.art.mvp.model.ServerBase
import com.raltevik.art.mvp.model.SplashModel
import com.raltevik.art.mvp.ui.widget.PrivacyProtectDialog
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

/** start, login, register and password reset, against the server stand-in */
@RunWith(RobolectricTestRunner::class)
class AccountTest : ServerBase() {
    /**
     * Bound to the "sessionId" preference with an empty default. Assigning it signs a screen in,
     * and an empty value means no session.
     */
    private var sessionId by Preference("sessionId", "")
    /**
     * Bound to "privacy_agreed", false by default, so a fresh test starts as a first launch.
     */
    private var privacyAgreed by Preference("privacy_agreed", false)

    /**
     * Builds the activity with no intent and runs it through to resumed.
     */
    private inline fun <reified T : Activity> launch(): T = Robolectric.buildActivity(T::class.java).setup().get()

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun Activity.tap(id: Int) = findViewById<View>(id).performClick()

    /** the next screen the activity starts */
    private fun Activity.started(): Intent {
        var intent: Intent? = null
        // Polls until the activity has started another screen. nextStartedActivity removes the
        // intent it returns, so a second call will not see the same one again.
        waitFor { intent = shadowOf(this).nextStartedActivity; intent != null }
        return intent!!
    }

    /** a text (a snackbar's too) on the activity's screen */
    private fun Activity.shows(text: String): Boolean {
        // Goes depth first through every child, so text inside nested layouts is found as well.
        fun texts(v: View): List<String> = when (v) {
            is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            is TextView -> listOf(v.text.toString())
            else -> emptyList()
        }
        return text in texts(window.decorView)
    }

    /**
     * A value of 1 means the server still accepts the session.
     */
    private fun isValid(session: String) = SplashModel(repo).checkSessionId(session).blockingFirst().data!!.isValid

    @Test
    fun firstStartShowsThePrivacyNoticeThenLogin() {
        val splash = launch<SplashActivity>()
        // With privacy_agreed false, the splash shows the consent dialog first.
        val dialog = ShadowDialog.getLatestDialog() as PrivacyProtectDialog
        dialog.findViewById<View>(R.id.tv_sure).performClick()
        assertTrue(privacyAgreed)
        assertFalse(dialog.isShowing)
        assertEquals(LoginActivity::class.java.name, splash.started().component!!.className)
    }

    @Test
    fun thePrivacyNoticeShowsTheTextsItIsGiven() {
        val splash = launch<SplashActivity>()
        fun PrivacyProtectDialog.texts(vararg ids: Int) = ids.map { findViewById<TextView>(it).text.toString() }
        val built = PrivacyProtectDialog.Builder(splash).setTitle("提示").setContent("请阅读")
            .setConfirmText("好").setCancelText("不用").create()
        // The builder must put each given text into its own view, and the chained setters on a
        // directly made dialog must do the same.
        assertEquals(listOf("提示", "请阅读", "好", "不用"), built.texts(R.id.title, R.id.content, R.id.tv_sure, R.id.tv_cancel))
        val made = PrivacyProtectDialog(splash).setsTitle("用户协议").setsConfirm("同意", null)
        assertEquals(listOf("用户协议", "同意"), made.texts(R.id.title, R.id.confirm))
    }

    @Test
    fun disagreeingLeavesTheApp() {
        val splash = launch<SplashActivity>()
        // Cancelling the consent dialog closes the app and leaves consent unset.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_cancel).performClick()
        assertTrue(splash.isFinishing)
        assertFalse(privacyAgreed)
    }

    @Test
    fun aValidSessionGoesStraightToTheMainScreen() {
        privacyAgreed = true
        sessionId = register()
        val splash = launch<SplashActivity>()
        assertEquals(MainActivity::class.java.name, splash.started().component!!.className)
        assertTrue(splash.isFinishing)
        // With consent already given and a valid session, no dialog is shown.
        assertEquals(null, ShadowDialog.getLatestDialog())
    }

    @Test
    fun withoutTheServerTheStartGoesOnToLogin() {
        privacyAgreed = true
        sessionId = register()
        // The server is stopped so the session check fails. The finally block restarts it, so
        // later tests still have a server.
        server.stop()
        try {
            val splash = launch<SplashActivity>()
            assertEquals(LoginActivity::class.java.name, splash.started().component!!.className)
            assertEquals("网络不可用", ShadowToast.getTextOfLatestToast())
        } finally {
            startServer()
        }
    }

    @Test
    fun loginStoresTheSession() {
        val mobile = newMobile()
        register(mobile, "secret1")
        val login = launch<LoginActivity>()
        login.type(R.id.et_mobile, mobile)
        login.type(R.id.et_password, "secret1")
        login.tap(R.id.btn_login)
        assertEquals(MainActivity::class.java.name, login.started().component!!.className)
        // The session stored by the login is checked against the server.
        assertEquals(1, isValid(sessionId))
    }

    @Test
    fun aWrongPasswordShowsTheServersMessage() {
        val mobile = newMobile()
        register(mobile, "secret1")
        val login = launch<LoginActivity>()
        login.type(R.id.et_mobile, mobile)
        login.type(R.id.et_password, "secret2")
        login.tap(R.id.btn_login)
        waitFor { login.shows("密码错误") }
        // A failed login leaves the stored session empty.
        assertEquals("", sessionId)
    }

    @Test
    fun registeringWithTheTextedCodeSignsIn() {
        val mobile = newMobile()
        val screen = launch<RegisterActivity>()
        screen.type(R.id.et_mobile, mobile)
        screen.tap(R.id.tv_send_code)
        waitFor { ShadowToast.getTextOfLatestToast() == "验证码已发送" }
        // Waiting for the toast ensures the code was sent before smsCode reads it for this number.
        screen.type(R.id.et_code, smsCode(mobile))
        screen.type(R.id.et_password, "secret1")
        screen.tap(R.id.btn_register)
        val main = screen.started()
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // Main is started with FLAG_ACTIVITY_CLEAR_TASK, so going back does not return to the
        // register screen.
        assertTrue(main.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertEquals(1, isValid(sessionId))
    }

    @Test
    fun aWrongSmsCodeShowsTheServersMessage() {
        val screen = launch<RegisterActivity>()
        screen.type(R.id.et_mobile, newMobile())
        screen.tap(R.id.tv_send_code)
        // A code that differs from the one sent.
        screen.type(R.id.et_code, "000000x")
        screen.type(R.id.et_password, "secret1")
        screen.tap(R.id.btn_register)
        waitFor { screen.shows("验证码错误") }
        assertFalse(screen.isFinishing)
    }

    @Test
    fun aForgottenPasswordIsResetWithTheTextedCode() {
        val mobile = newMobile()
        register(mobile, "secret1")
        val screen = launch<ForgetPasswordActivity>()
        screen.type(R.id.et_mobile, mobile)
        screen.tap(R.id.tv_send_code)
        // Waits until the server has logged a reset code for this number.
        waitFor { server.log.any { it.contains("$mobile (reset)") } }
        screen.type(R.id.et_code, smsCode(mobile))
        screen.type(R.id.et_password, "secret2")
        screen.tap(R.id.btn_submit)
        waitFor { screen.isFinishing }
        // Signing in with the new password shows that the reset took effect.
        val login = launch<LoginActivity>()
        login.type(R.id.et_mobile, mobile)
        login.type(R.id.et_password, "secret2")
        login.tap(R.id.btn_login)
        assertEquals(MainActivity::class.java.name, login.started().component!!.className)
    }
}
