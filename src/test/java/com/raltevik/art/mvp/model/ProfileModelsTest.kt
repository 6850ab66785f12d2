/*
 * Checks profile editing, identity certification, and the two requests that rely on the stored
 * session: feedback through FeedbackCompl and the watermark through MyOkGoUtil. Replies to those
 * two arrive on the main looper, so awaitMain idles the looper until a reply is recorded. Setting
 * storedSession writes the same "sessionId" preference that MyOkGoUtil reads, and that is what the
 * watermark request sends.
 */
package com.raltevik.art.mvp.model

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.lzy.okgo.model.HttpParams
import com.raltevik.art.app.Preference
import com.raltevik.art.app.UploadFileRequestBody
import com.raltevik.art.mvp.model.api.Api
import com.raltevik.art.mvp.model.entity.UserInfoBean
import com.raltevik.art.mvp.ui.activity.presenter.FeedbackCompl
import com.raltevik.art.mvp.ui.activity.view.IFeedbackView
import com.raltevik.art.util.MyOkGoUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class ProfileModelsTest : ServerBase() {
    /** the session the app keeps, as the login screen stores it */
    private var storedSession: String by Preference("sessionId", "")

    private val context get() = RuntimeEnvironment.getApplication()

    /** runs the main looper until the reply reaches the handler */
    private fun <T> awaitMain(result: () -> T?): T {
        // Up to 500 rounds with 10 ms sleeps, about five seconds in all, returning the first
        // non-null result.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            result()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no reply")
    }

    @Test
    fun profileEditsAreStoredAndReadBack() {
        val mobile = newMobile()
        val session = register(mobile)
        // Each model sends only its own fields and nulls elsewhere; the final read shows that the
        // nulls left earlier edits in place.
        PersonInfoModel(repo).updateCustomer(session, "iVBORw0KGgo=", null, null, null, "2010-05-01", null).ok()
        ModifyNameModel(repo).updateCustomer(session, null, "张三", "小提琴手", null, null, null).ok()
        ModifySexModel(repo).updateCustomer(session, null, null, null, 0, null, null).ok()
        ModifyMottoModel(repo).updateCustomer(session, null, null, null, null, null, "天天练琴").ok()
        assertEquals(UserInfoBean("2010-05-01", "iVBORw0KGgo=", mobile, "天天练琴", "小提琴手", "张三", 0),
            MineModel(repo).getCustomerInfo(session).ok())
    }

    @Test
    fun certificationUploadsThePhotoThenSaves() {
        val session = register()
        val photo = File.createTempFile("idcard", ".jpg").apply { deleteOnExit(); writeBytes(byteArrayOf(1, 2, 3)) }
        val model = CertificationModel(repo)
        // The map key carries the file name id.jpg after the part name file.
        val upload = model.uploadFile(mapOf("sessionId" to session),
            mapOf("file\"; filename=\"id.jpg" to UploadFileRequestBody(photo))).ok()!!
        // The file's URL is the server URL followed by the returned key.
        assertEquals(server.url + upload.fileKey, upload.fileUrl)
        assertEquals(0, MineModel(repo).checkCer(session).ok()!!.isCer)
        // isCer turns from 0 to 1 only after saveCer is called with the uploaded key.
        model.saveCer(session, "张三", "110101201005010011", upload.fileKey).ok()
        assertEquals(1, MineModel(repo).checkCer(session).ok()!!.isCer)
    }

    @Test
    fun feedbackIsPostedWithTheStoredSession() {
        storedSession = register()
        var shown: String? = null
        FeedbackCompl(context, object : IFeedbackView {
            override fun feedbackResult(result: String) {
                shown = result
            }
        }).feedback("希望增加更多考点")
        assertEquals("感谢您的反馈", awaitMain { shown })
    }

    private fun watermark(): Message {
        var reply: Message? = null
        // Only key is passed, so MyOkGoUtil adds the stored session itself.
        val params = HttpParams().apply { put("key", Api.APP_KEY) }
        MyOkGoUtil.postGetString(context, Api.APP_DOMAIN + "/api/common/getWaterMark", params,
            object : Handler(Looper.getMainLooper()) {
                override fun handleMessage(msg: Message) {
                    // Copied because the looper recycles the message after handleMessage returns.
                    reply = Message.obtain(msg)
                }
            })
        return awaitMain { reply }
    }

    @Test
    fun theWatermarkIsMadeForTheStoredSessionsUser() {
        storedSession = register()
        val reply = watermark()
        // what 0 means success, and obj holds the Base64 data string; its first four decoded bytes
        // must match the expected header.
        assertEquals(0, reply.what)
        val png = Base64.getDecoder().decode(reply.obj as String)
        assertArrayEquals(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte()), png.copyOf(4))

        // After logout, the same stored session is refused: what 1 with the server's message.
        MineModel(repo).logout(storedSession).ok()
        val refused = watermark()
        assertEquals(1, refused.what)
        assertEquals("登录已失效, 请重新登录", refused.obj)
    }
}
