package com.raltevik.art.mvp.ui

import androidx.appcompat.app.AppCompatActivity
import com.raltevik.art.app.Preference
import com.raltevik.art.app.UploadFileRequestBody
import com.raltevik.art.mvp.model.ServerBase
import com.raltevik.art.mvp.model.StudyCircleModel
import com.raltevik.art.mvp.model.UploadShareModel
import com.raltevik.art.mvp.model.entity.ShareBean
import com.raltevik.art.mvp.ui.fragment.StudyCircleFragment
import kotlinx.android.synthetic.main.fragment_study_circle.recyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class StudyCircleTest : ServerBase() {
    private var sessionId by Preference("sessionId", "")

    /** posts a share through the models, as the upload screen does */
    private fun post(session: String, remark: String, type: Int = 2): ShareBean {
        val model = UploadShareModel(repo)
        val file = File.createTempFile("share", if (type == 1) ".jpg" else ".mp3").apply { deleteOnExit(); writeText(remark) }
        val keys = model.uploadFile(mapOf("sessionId" to session), mapOf("file\"; filename=\"${file.name}" to UploadFileRequestBody(file))).ok()!!.fileKey
        model.saveShare(session, type, remark, keys, null).ok()
        return StudyCircleModel(repo).getShareList(session, 1, 0, 1).ok()!![0]
    }

    private fun serverList(session: String) = StudyCircleModel(repo).getShareList(session, 0, 0, 100).ok()!!.map { it.id }

    /** the study circle in a plain activity, as the main screen hosts it, for the signed-in reader */
    private fun open(session: String): StudyCircleFragment {
        sessionId = session
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = StudyCircleFragment.newInstance()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    private val StudyCircleFragment.rows get() = mData.map { it.id }

    @Test
    fun firstLoadShowsOnePageAndLoadMoreAppendsUntilTheLast() {
        val author = register()
        repeat(12) { post(author, "练习$it") }
        val reader = register()
        val all = serverList(reader)
        val circle = open(reader)
        waitFor { circle.mData.isNotEmpty() }
        assertEquals(all.take(10), circle.rows)
        while (circle.mData.size < all.size) {
            val before = circle.mData.size
            circle.recyclerView.scrollToPosition(before - 1)
            waitFor { circle.mData.size > before }
        }
        assertEquals(all, circle.rows)
        circle.recyclerView.scrollToPosition(all.size)
        Thread.sleep(100)
        waitFor { true }
        assertEquals(all, circle.rows)
    }
}
