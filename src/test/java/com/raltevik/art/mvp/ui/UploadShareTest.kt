/*
 * Tests the upload screen for each share type, built with a fresh session and a TYPE extra.
 * Screens it starts for a result are answered by hand through answer. Posting goes through the
 * toolbar's upload item, and the newest share is then read back from the server to check its type,
 * remark and files. Test files are written to the app's cache directory with their own name as
 * content.
 */
package com.raltevik.art.mvp.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.raltevik.art.R
import com.raltevik.art.mvp.model.StudyCircleModel
import com.raltevik.art.mvp.model.entity.ShareBean
import com.raltevik.art.mvp.ui.activity.ImageDetailsActivity
import com.raltevik.art.mvp.ui.activity.SelectImageVideoActivity
import com.raltevik.art.mvp.ui.activity.UploadShareActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UploadShareTest : StudyCircleBase() {
    private fun upload(type: Int): UploadShareActivity {
        // The registered session is stored in the preference, so the screen and the lookups in
        // post use the same user.
        sessionId = register()
        val intent = Intent(RuntimeEnvironment.getApplication(), UploadShareActivity::class.java).putExtra(UploadShareActivity.TYPE, type)
        return Robolectric.buildActivity(UploadShareActivity::class.java, intent).setup().get()
    }

    private fun file(name: String) = File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeText(name) }

    /** the result the screen started for gets back */
    private fun Activity.answer(expected: Class<*>, vararg extras: Pair<String, ArrayList<String>>) {
        val started = shadowOf(this).nextStartedActivityForResult.intent
        assertEquals(expected.name, started.component!!.className)
        val data = Intent()
        extras.forEach { (key, value) -> data.putExtra(key, value) }
        shadowOf(this).receiveResult(started, Activity.RESULT_OK, data)
    }

    /** posts with the remark and returns the user's newest share */
    private fun UploadShareActivity.post(remark: String): ShareBean {
        findViewById<EditText>(R.id.et_remark).setText(remark)
        findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.upload, 0)
        waitFor { isFinishing }
        return StudyCircleModel(repo).getShareList(sessionId, 1, 0, 1).ok()!![0]
    }

    @Test
    fun photosArePickedTrimmedInTheViewerAndPostedToTheTopOfTheList() {
        val screen = upload(UploadShareActivity.TYPE_PHOTO)
        val photos = screen.findViewById<RecyclerView>(R.id.rv_photos)
        // While no photo is chosen, row 0 is the add entry, so tapping it opens the picker.
        photos.tapInRow(0)
        val picked = arrayListOf(file("a.jpg").path, file("b.jpg").path)
        screen.answer(SelectImageVideoActivity::class.java, SelectImageVideoActivity.PATHS to picked)
        // The picked paths come first, and ADD_PHOTO_STR stays as the trailing add entry.
        assertEquals(picked + UploadShareActivity.ADD_PHOTO_STR, screen.mDatas)
        // Row 0 is now a photo, so the tap opens the viewer, with deleting allowed.
        photos.tapInRow(0)
        assertTrue(shadowOf(screen).peekNextStartedActivityForResult().intent.getBooleanExtra("canDel", false))
        // The viewer hands back only the second photo, as if the first had been deleted there.
        screen.answer(ImageDetailsActivity::class.java, "images" to arrayListOf(picked[1]))
        assertEquals(listOf(picked[1], UploadShareActivity.ADD_PHOTO_STR), screen.mDatas)
        val share = screen.post("两张照片")
        // Type 1 is a photo share. urls is comma-separated and holds one entry, for the one photo
        // left.
        assertEquals(listOf(1, 1), listOf(share.shareType, share.urls.split(",").size))
        val circle = open(sessionId)
        waitFor { circle.mData.isNotEmpty() }
        assertEquals(share.id, circle.mData[0].id)
    }

    @Test
    fun aRecordingIsRecordedAndPosted() {
        val screen = upload(UploadShareActivity.TYPE_RECORDING)
        // Audio permission is granted before the record button is pressed. The two clicks start
        // and then stop recording.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val record = screen.findViewById<View>(R.id.btn_record)
        record.performClick()
        record.performClick()
        file("share_recording.m4a") // what the microphone recorded
        val share = screen.post("一段录音")
        assertEquals(listOf(2, "一段录音"), listOf(share.shareType, share.remark))
    }

    @Test
    fun aVideoIsPostedWithItsCover() {
        val screen = upload(UploadShareActivity.TYPE_VIDEO)
        val video = file("v.mp4").path
        // A frame is registered for the video path, so a cover can be taken from it. The posted
        // share must then carry a previewImage.
        ShadowMediaMetadataRetriever.addFrame(video, 1, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888))
        screen.findViewById<View>(R.id.iv_video).performClick()
        screen.answer(SelectImageVideoActivity::class.java, SelectImageVideoActivity.PATHS to arrayListOf(video))
        val share = screen.post("一段视频")
        // Type 3 is a video share.
        assertEquals(3, share.shareType)
        assertNotNull(share.previewImage)
    }

    @Test
    fun postingWithoutAFileShowsTheServersAnswerAndStays() {
        val screen = upload(UploadShareActivity.TYPE_VIDEO)
        // Posting with no file chosen makes the server's message appear as the last child of the
        // content view, so the test waits on that text.
        screen.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.upload, 0)
        val content = screen.findViewById<ViewGroup>(android.R.id.content)
        waitFor { (content.getChildAt(content.childCount - 1) as? TextView)?.text == "没有上传文件" }
        // On failure the screen stays open.
        assertFalse(screen.isFinishing)
    }
}
