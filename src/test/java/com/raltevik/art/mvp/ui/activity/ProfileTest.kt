/*
 * Checks the profile screens against ServerBase: personal info and its edits, avatar and birthday,
 * password change, the blocked list with undo and paging, certification with a camera photo, and
 * feedback. Each test registers a fresh mobile and drives a screen through its views or its
 * toolbar save action. It then reads back through the model classes what the server stored. edit()
 * runs an editor opened for a result and returns that editor's own result to PersonInfoActivity.
 * loaded() makes sure the profile has arrived before anything is edited.
 */
package com.raltevik.art.mvp.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.codbking.widget.DatePickDialog
import com.lzy.imagepicker.bean.ImageItem
import com.lzy.imagepicker.ui.ImageGridActivity
import com.raltevik.art.R
import com.raltevik.art.app.Preference
import com.raltevik.art.app.UploadFileRequestBody
import com.raltevik.art.mvp.model.LoginModel
import com.raltevik.art.mvp.model.MineModel
import com.raltevik.art.mvp.model.PersonInfoModel
import com.raltevik.art.mvp.model.ServerBase
import com.raltevik.art.mvp.model.StudyCircleModel
import com.raltevik.art.mvp.model.UploadShareModel
import com.raltevik.art.mvp.model.api.Api
import com.raltevik.art.mvp.model.entity.ShareBean
import com.raltevik.art.mvp.model.entity.UserInfoBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class ProfileTest : ServerBase() {
    private var sessionId by Preference("sessionId", "")
    /**
     * JUnit builds a new instance for each test, so each test registers its own new mobile.
     */
    private val mobile = newMobile()

    /**
     * Registers with secret1, the old password that the password tests type.
     */
    private fun signIn() {
        sessionId = register(mobile, "secret1")
    }

    /**
     * User info as the server returns it; ok()!! fails the test if no data comes back.
     */
    private fun info(): UserInfoBean = MineModel(repo).getCustomerInfo(sessionId).ok()!!

    /**
     * Builds and resumes an activity of type T. Without an intent, one targeting T is built from
     * the application context.
     */
    private inline fun <reified T : Activity> launch(intent: Intent? = null): T =
        Robolectric.buildActivity(T::class.java, intent ?: Intent(RuntimeEnvironment.getApplication(), T::class.java)).setup().get()

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /**
     * Fires the save menu item through the toolbar's menu, so the item's view need not be laid
     * out.
     */
    private fun Activity.save() = findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.save, 0)

    /**
     * Flattens a view tree depth-first with each parent before its children, so text can be found
     * anywhere in a window.
     */
    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** whether the text is on screen, snackbars included */
    private fun Activity.shows(text: String) = views(window.decorView).any { it is TextView && it.text.toString() == text }

    /** opens the screen the button starts for a result, lets [edit] work on it, and hands its result back */
    private fun <T : Activity> PersonInfoActivity.edit(button: Int, screen: Class<T>, edit: T.() -> Unit) {
        findViewById<View>(button).performClick()
        // Taken without waiting, so the click is expected to queue the start synchronously.
        val started = shadowOf(this).nextStartedActivityForResult
        assertEquals(screen.name, started.intent.component!!.className)
        val editor = Robolectric.buildActivity(screen, started.intent).setup().get()
        editor.edit()
        waitFor { editor.isFinishing }
        // The editor's own result code is passed back, so a cancelled edit would reach the screen
        // as cancelled.
        shadowOf(this).receiveResult(started.intent, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
    }

    /**
     * Waits for a non-empty nickname as the sign that the profile has loaded, then returns the
     * same activity.
     */
    private fun PersonInfoActivity.loaded() = also { waitFor { text(R.id.tv_me_nick_name).isNotEmpty() } }

    /**
     * Fields are set on the server before launch, so the first load must show them. The nickname
     * remains the default prefix plus the last four digits.
     */
    @Test
    fun personalInfoIsShown() {
        signIn()
        PersonInfoModel(repo).updateCustomer(sessionId, null, "张三", null, 1, "2010-05-01", "天天练琴").ok()
        val screen = launch<PersonInfoActivity>().loaded()
        assertEquals(listOf("张三", "学员" + mobile.takeLast(4), "男", "2010-05-01", "天天练琴"),
            listOf(R.id.tv_me_real_name, R.id.tv_me_nick_name, R.id.tv_me_sex, R.id.tv_me_birth, R.id.tv_me_motto).map { screen.text(it) })
    }

    /**
     * Four edits run in turn on one screen. The nickname editor must open with the current
     * nickname filled in. After all four edits, both the screen and the server hold the new
     * values.
     */
    @Test
    fun eachEditIsSavedAndShownBack() {
        signIn()
        val screen = launch<PersonInfoActivity>().loaded()
        screen.edit(R.id.btn_me_real_name, ModifyNameActivity::class.java) { type(R.id.et_name, "李四"); save() }
        screen.edit(R.id.btn_me_nick_name, ModifyNameActivity::class.java) {
            assertEquals("学员" + mobile.takeLast(4), text(R.id.et_name))
            type(R.id.et_name, "小提琴手"); save()
        }
        screen.edit(R.id.btn_me_sex, ModifySexActivity::class.java) { findViewById<View>(R.id.rb_modify_male).performClick(); save() }
        screen.edit(R.id.btn_me_motto, ModifyMottoActivity::class.java) { type(R.id.et_motto, "天天练琴"); save() }
        assertEquals(listOf("李四", "小提琴手", "女", "天天练琴"),
            listOf(R.id.tv_me_real_name, R.id.tv_me_nick_name, R.id.tv_me_sex, R.id.tv_me_motto).map { screen.text(it) })
        val stored = info()
        assertEquals(listOf("李四", "小提琴手", "天天练琴"), listOf(stored.realName, stored.nickName, stored.motto))
        assertEquals(0, stored.sex)
    }

    /**
     * The picker result is built by hand: one ImageItem under extra_result_items, pointing at a
     * 64-byte temp file. After the success toast, imageBase64 must be non-empty and match the
     * stored imagePath. Confirming the date dialog unchanged must show and store today's date.
     */
    @Test
    fun avatarAndBirthdayAreSaved() {
        signIn()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val screen = launch<PersonInfoActivity>().loaded()

        screen.findViewById<View>(R.id.riv_me_head).performClick()
        val picker = shadowOf(screen).nextStartedActivityForResult
        assertEquals(ImageGridActivity::class.java.name, picker.intent.component!!.className)
        val image = File.createTempFile("avatar", ".png").apply { deleteOnExit(); writeBytes(ByteArray(64)) }
        val picked = arrayListOf(ImageItem().apply { path = image.path })
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra("extra_result_items", picked))
        waitFor { ShadowToast.getTextOfLatestToast() == "修改成功" }
        assertTrue(screen.imageBase64!!.isNotEmpty())
        assertEquals(screen.imageBase64, info().imagePath)

        screen.findViewById<View>(R.id.btn_me_birth).performClick()
        val dialog = ShadowDialog.getLatestDialog() as DatePickDialog
        // The confirm button is found by its text in the dialog's view tree.
        views(dialog.window!!.decorView).first { it is TextView && it.text == "确定" }.performClick()
        val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
        waitFor { screen.text(R.id.tv_me_birth) == today }
        assertEquals(today, info().birthday)
    }

    /**
     * The new password is typed twice and saved. Once the screen finishes, logging in with secret2
     * must succeed.
     */
    @Test
    fun thePasswordIsChanged() {
        signIn()
        val screen = launch<ModifyPasswordActivity>()
        screen.type(R.id.et_old_psw, "secret1")
        screen.type(R.id.et_new_psw, "secret2")
        screen.type(R.id.et_new_psw_again, "secret2")
        screen.save()
        waitFor { screen.isFinishing }
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        LoginModel(repo).login(Api.APP_KEY, mobile, "secret2", 1, null, null, 42).ok()
    }

    /**
     * Mismatched new passwords are caught on screen at once, with no wait. With them matching, the
     * wrong old password reaches the server, and its message shows while the screen stays open.
     */
    @Test
    fun aWrongOldPasswordShowsTheServersMessage() {
        signIn()
        val screen = launch<ModifyPasswordActivity>()
        screen.type(R.id.et_old_psw, "wrong1")
        screen.type(R.id.et_new_psw, "secret2")
        screen.type(R.id.et_new_psw_again, "secret3")
        screen.save()
        assertTrue(screen.shows("两次输入的新密码不一致"))
        screen.type(R.id.et_new_psw_again, "secret2")
        screen.save()
        waitFor { screen.shows("原密码错误") }
        assertTrue(!screen.isFinishing)
    }

    /** another user's share, as the upload screen posts it */
    private fun someonesShare(): ShareBean {
        // A separate user, so the share belongs to someone other than the signed-in user.
        val other = register()
        val model = UploadShareModel(repo)
        val photo = File.createTempFile("share", ".jpg").apply { deleteOnExit(); writeText("photo") }
        // The part-map key closes the name's quote and adds a filename, so the part's
        // Content-Disposition carries p.jpg as the file name. The returned fileKey links the
        // upload to the share.
        val key = model.uploadFile(mapOf("sessionId" to other), mapOf("file\"; filename=\"p.jpg" to UploadFileRequestBody(photo))).ok()!!.fileKey
        model.saveShare(other, 1, "练琴照片", key, null).ok()
        // The first share in the list fetched for that other user.
        return StudyCircleModel(repo).getShareList(other, 1, 0, 1).ok()!![0]
    }

    /**
     * Ids of the shares in the list fetched for the signed-in user.
     */
    private fun circle() = StudyCircleModel(repo).getShareList(sessionId, 0, 0, 100).ok()!!.map { it.id }

    /**
     * Blocking the share's author must hide the share. The block screen then lists one user whose
     * name starts with the default prefix. Cancelling the block must empty the list and bring the
     * share back.
     */
    @Test
    fun aShieldedUserIsListedAndUndone() {
        val share = someonesShare()
        signIn()
        StudyCircleModel(repo).report(sessionId, null, share.userId, 0, "").ok()
        assertTrue(share.id !in circle())

        val screen = launch<BlockUsersActivity>()
        waitFor { screen.mData.size == 1 }
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        // Measuring and laying out create the view holders; without them
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("学员", row.findViewById<TextView>(R.id.tvUserName).text.take(2))
        row.findViewById<View>(R.id.btnCancelBlock).performClick()
        waitFor { screen.mData.isEmpty() }
        assertTrue(share.id in circle())
    }

    /**
     * Eleven reports of one share, each with distinct text, fill a first page of 10 and leave one
     * more. Scrolling to row 9 and laying out must load the next page, giving 11 rows with no id
     * repeated.
     */
    @Test
    fun theBlockedListLoadsTheNextPageAtItsEnd() {
        val share = someonesShare()
        signIn()
        repeat(11) { StudyCircleModel(repo).report(sessionId, share.id, null, 1, "举报$it").ok() }
        val screen = launch<BlockUsersActivity>()
        waitFor { screen.mData.size == 10 }
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        list.scrollToPosition(9)
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        waitFor { screen.mData.size == 11 }
        assertEquals(11, screen.mData.map { it.id }.toSet().size)
    }

    /**
     * The camera screen must finish at once on the shutter click. Its result is handed back before
     * the name and ID number are submitted. After submission, the server must report the user as
     * certified under that name.
     */
    @Test
    fun certificationSendsTheTakenPhoto() {
        signIn()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val screen = launch<CertificationActivity>()
        screen.findViewById<View>(R.id.iv_cer_photo).performClick()
        val started = shadowOf(screen).nextStartedActivityForResult
        val camera = Robolectric.buildActivity(CerCameraActivity::class.java, started.intent).setup().get()
        camera.findViewById<View>(R.id.ib_take_picture).performClick()
        assertTrue(camera.isFinishing)
        shadowOf(screen).receiveResult(started.intent, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)

        screen.type(R.id.et_real_name, "张三")
        screen.type(R.id.et_id_number, "110101201005010011")
        screen.findViewById<View>(R.id.btn_submit).performClick()
        waitFor { screen.isFinishing }
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        val cer = MineModel(repo).checkCer(sessionId).ok()!!
        assertEquals(listOf(1, "张三"), listOf(cer.isCer, cer.name))
    }

    /**
     * Submitting the typed text must finish the screen with the asserted toast.
     */
    @Test
    fun feedbackIsSent() {
        signIn()
        val screen = launch<FeedbackActivity>()
        screen.type(R.id.et_feedback, "希望增加更多考点")
        screen.findViewById<View>(R.id.btn_submit).performClick()
        waitFor { screen.isFinishing }
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast())
    }
}
