/*
 * Exercises the video screens under Robolectric: recording or importing into a folder's list, the
 * checks made before recording, deleting a row, returning a chosen video to the record screen,
 * preview playback, the local-work list and the piano page. Before each test, phone() grants the
 * media permissions, reports plenty of free space and writes a video into the public Movies
 * folder. Tests open UploadVideoListActivity through list() and tap record. chooseIn() then
 * completes whichever activity was started by clicking its first row and feeding its result back.
 * Outcomes are read from the screen's adapter, the folder's LitePal rows and the files on disk.
 */
package com.raltevik.art.mvp.ui.activity

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ListView
import android.widget.TextView
import android.widget.VideoView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.jmolsmobile.landscapevideocapture.VideoCaptureActivity
import com.raltevik.art.BuildConfig
import com.raltevik.art.R
import com.raltevik.art.app.Preference
import com.raltevik.art.db.VideoList
import com.raltevik.art.mvp.model.ServerBase
import net.alhazmy13.mediapicker.Video.VideoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ExamVideosTest : ServerBase() {
    /**
     * Preference-backed session id. The recording tests assign it from register(), and one test
     * blanks it.
     */
    private var sessionId: String by Preference("sessionId", "")
    /**
     * Preference-backed count limit, defaulting to 0. recordingStopsAtTheCacheLimit sets it to 1
     * while its folder already holds one saved video.
     */
    private var limit: Int by Preference("limit", 0)
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * App-specific external Movies directory. saved() writes here and the recorded video is
     * expected to land here. The !! fails the test if the directory is unavailable.
     */
    private val movies get() = app.getExternalFilesDir(Environment.DIRECTORY_MOVIES)!!

    @Before
    fun phone() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // 1 shl 18 is 262144 blocks. That is high enough that lowStorageAsksBeforeRecording must
        // lower it to reach its warning.
        freeSpace(1 shl 18) // 1 GB
        // a video on the phone's storage, where the capture and the picker stand-ins list it
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "exam.mp4")
            .apply { parentFile!!.mkdirs(); writeBytes(VIDEO) }
    }

    /**
     * Reports the block count as total, free and available for the app's external files root. A
     * later call in a test replaces the value registered during setup.
     */
    private fun freeSpace(blocks: Int) = ShadowStatFs.registerStats(app.getExternalFilesDir(null), blocks, blocks, blocks)

    /**
     * Writes VIDEO to a file of this name under movies. It then saves a VideoList row tying that
     * path to the folder and returns the row so tests can compare paths.
     */
    private fun saved(folder: String, name: String) =
        VideoList(File(movies, name).apply { writeBytes(VIDEO) }.path, folder).apply { save() }

    /**
     * Launches the upload list through create, start and resume, always with import 1. Tests use
     * type 0 for the camera path (request code 1) and type 1 for the picker path (request code
     * 53213).
     */
    private fun list(type: Int, folder: String, videoNum: Int = 0) = Robolectric.buildActivity(UploadVideoListActivity::class.java,
        Intent(app, UploadVideoListActivity::class.java).putExtra("type", type).putExtra("import", 1)
            .putExtra("folder", folder).putExtra("videoNum", videoNum)).setup().get()

    /**
     * View holders exist only after the RecyclerView is measured and laid out, so it is sized to
     * 720 by 1280 first. The !! fails if the position is not among the laid-out rows.
     */
    private fun UploadVideoListActivity.row(position: Int): View {
        val rv = findViewById<RecyclerView>(R.id.recyclerview_deep_clean)
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 720, 1280)
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** taps the first video the started stand-in (capture or picker) lists and hands its result back */
    private fun UploadVideoListActivity.chooseIn(stand: Class<out Activity>, requestCode: Int) {
        // The start can arrive after the click returns, so this peeks without consuming until one
        // is queued. The next line then takes it off the queue.
        waitFor { shadowOf(this).peekNextStartedActivityForResult() != null }
        val started = shadowOf(this).nextStartedActivityForResult
        assertEquals(stand.name, started.intent.component!!.className)
        assertEquals(requestCode, started.requestCode)
        // The chosen activity is built from the very intent that was started, so it sees the
        // extras the list screen sent.
        val chooser = Robolectric.buildActivity(stand, started.intent).setup().get()
        // The content root's first child is expected to be a ListView; the cast fails the test
        // otherwise.
        val rows = chooser.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ListView
        // The row comes straight from the adapter and is not attached to the list. performClick
        // therefore reaches only listeners set on that row view, not the ListView's item-click
        // listener.
        rows.adapter.getView(0, null, rows).performClick()
        waitFor { chooser.isFinishing }
        // Always hands back RESULT_OK with the result intent the chosen activity set. The started
        // intent is replayed so the list screen matches the request code.
        shadowOf(this).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(chooser).resultIntent)
    }

    private fun UploadVideoListActivity.record() {
        findViewById<View>(R.id.upload_video_list_record).performClick()
        chooseIn(VideoCaptureActivity::class.java, 1)
    }

    /**
     * Waits until the screen has an adapter with data, then returns the paths in adapter order.
     */
    private fun UploadVideoListActivity.shown(): List<String> = waitForList { adapter?.data?.map { it.path } }

    /**
     * Each poll stores what read() returned, so value holds the read that ended the wait. The !!
     * fails if the wait ended without a non-null read.
     */
    private fun <T> waitForList(read: () -> T?): T {
        var value: T? = null
        waitFor { read().also { value = it } != null }
        return value!!
    }

    /**
     * Rows saved for one folder, with the folder name bound through LitePal's placeholder.
     */
    private fun rows(folder: String) = LitePal.where("folder = ?", folder).find(VideoList::class.java)

    /**
     * Recording needs a session. Afterwards exactly one video is shown, in movies, with VIDEO's
     * bytes, and it is the folder's only row; test.png must also exist.
     */
    @Test
    fun recordedVideoIsCompressedIntoTheMoviesFolderAndListed() {
        sessionId = register()
        val screen = list(0, "钢琴")
        screen.record()
        val path = screen.shown().single()
        assertEquals(movies, File(path).parentFile)
        assertTrue(VIDEO.contentEquals(File(path).readBytes()))
        assertEquals(listOf(path), rows("钢琴").map { it.path })
        assertTrue(File(app.getExternalFilesDir(null), "test.png").exists()) // the watermark
    }

    /**
     * Picks twice without a session. Waiting for the adapter size to reach 1, then 2, keeps the
     * second pick from starting early. The two paths must differ although the same source is
     * picked both times.
     */
    @Test
    fun importedVideosAreListedEachInItsOwnFile() {
        val screen = list(1, "舞蹈")
        repeat(2) {
            screen.findViewById<View>(R.id.upload_video_list_record).performClick()
            screen.chooseIn(VideoActivity::class.java, 53213)
            waitFor { screen.adapter?.data?.size == it + 1 }
        }
        val shown = screen.shown()
        assertEquals(rows("舞蹈").map { it.path }, shown)
        assertEquals(2, shown.toSet().size)
        assertTrue(shown.all { File(it).exists() })
    }

    /**
     * One saved video with limit 1: tapping record only shows the asserted toast and starts no
     * activity.
     */
    @Test
    fun recordingStopsAtTheCacheLimit() {
        limit = 1
        saved("钢琴", "a.mp4")
        val screen = list(0, "钢琴")
        screen.findViewById<View>(R.id.upload_video_list_record).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("本地缓存视频数量已超上线", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(screen).nextStartedActivityForResult)
    }

    /**
     * With videoNum 1 and one earlier video in the folder, a pick must remove the earlier row and
     * its file. Afterwards the list and the table both hold only the new path.
     */
    @Test
    fun withVideoNumOneANewVideoReplacesTheFoldersEarlierOne() {
        val old = saved("声乐", "old.mp4")
        val screen = list(1, "声乐", videoNum = 1)
        screen.findViewById<View>(R.id.upload_video_list_record).performClick()
        screen.chooseIn(VideoActivity::class.java, 53213)
        waitFor { rows("声乐").none { it.path == old.path } }
        assertEquals(rows("声乐").map { it.path }, screen.shown())
        assertEquals(1, screen.shown().size)
        assertFalse(File(old.path).exists())
    }

    /**
     * After the dialog is confirmed, the main looper is idled so posted work runs. Then the
     * adapter, the folder's rows and the file must all be empty or gone.
     */
    @Test
    fun deleteRemovesTheRowAndTheFile() {
        val video = saved("钢琴", "a.mp4")
        val screen = list(0, "钢琴")
        screen.row(0).findViewById<View>(R.id.item_videolist_delete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, screen.adapter!!.data.size)
        assertTrue(rows("钢琴").isEmpty())
        assertFalse(File(video.path).exists())
    }

    /**
     * RecordVideoActivity opens the list for request code 100. Selecting row 0 and confirming must
     * finish it with the first saved path in the result extra. Handing that back makes the record
     * screen show its closing dialog.
     */
    @Test
    fun theChosenVideoComesBackToTheRecordScreen() {
        val video = saved("", "a.mp4")
        saved("", "b.mp4")
        val record = Robolectric.buildActivity(RecordVideoActivity::class.java).setup().get()
        record.findViewById<View>(R.id.iv_record).performClick()
        val started = shadowOf(record).nextStartedActivityForResult
        assertEquals(100, started.requestCode)
        val screen = Robolectric.buildActivity(UploadVideoListActivity::class.java, started.intent).setup().get()
        screen.row(0).performClick()
        screen.findViewById<View>(R.id.tv_sure).performClick()
        assertTrue(screen.isFinishing)
        val result = shadowOf(screen).resultIntent
        assertEquals(video.path, result.getStringExtra("result"))
        shadowOf(record).receiveResult(started.intent, Activity.RESULT_OK, result)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("视频拍摄结束，请在手机\"照片\"库里预览查看和管理", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    /**
     * With the session id blanked, tapping record shows the asserted toast and starts no activity.
     */
    @Test
    fun withoutTheWatermarkNothingIsRecorded() {
        sessionId = ""
        val screen = list(0, "钢琴")
        screen.findViewById<View>(R.id.upload_video_list_record).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("请检查网络连接是否正常", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(screen).nextStartedActivityForResult)
    }

    /**
     * At 4096 bytes per block, 1000 blocks is 4,096,000 bytes. The warning must appear before any
     * start, and confirming it continues into a normal capture that lists one video.
     */
    @Test
    fun lowStorageAsksBeforeRecording() {
        sessionId = register()
        freeSpace(1000) // 4 MB
        val screen = list(0, "钢琴")
        screen.findViewById<View>(R.id.upload_video_list_record).performClick()
        waitFor { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("存储空间过小, 可能会出现录制完了无法保存视频的情况, 是否继续拍摄视频", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertNull(shadowOf(screen).peekNextStartedActivityForResult())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        screen.chooseIn(VideoCaptureActivity::class.java, 1)
        assertEquals(1, screen.shown().size)
    }

    /**
     * The scan button uses a plain start, not a start for result. The player's VideoView must be
     * given the saved path.
     */
    @Test
    fun previewPlaysTheVideoAtItsPath() {
        val video = saved("钢琴", "a.mp4")
        val screen = list(0, "钢琴")
        screen.row(0).findViewById<View>(R.id.item_videolist_scan).performClick()
        val play = Robolectric.buildActivity(UploadVideoPlayActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        assertEquals(video.path, shadowOf(play.findViewById<VideoView>(R.id.video_view)).videoPath)
    }

    /**
     * Rows from two folders both appear, so this list is not limited to one folder. Clicking
     * position 1 must open the player with the second saved path in the path extra.
     */
    @Test
    fun localWorkListsTheSavedVideosAndPlaysOne() {
        saved("钢琴", "a.mp4")
        val video = saved("舞蹈", "b.mp4")
        val screen = Robolectric.buildActivity(LocalWorkActivity::class.java).setup().get()
        val rv = screen.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(2, rv.adapter!!.itemCount)
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 720, 1280)
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(UploadVideoPlayActivity::class.java.name, started.component!!.className)
        assertEquals(video.path, started.getStringExtra("path"))
    }

    @Test
    fun pianoShowsThePianoPage() {
        val screen = Robolectric.buildActivity(PianoActivity::class.java).setup().get()
        assertEquals(BuildConfig.PIANO_URL, shadowOf(screen.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }

    companion object {
        /**
         * 3000 bytes whose values rise from 0 to 127 and then wrap through negatives, repeating
         * every 256; index 300 holds 44. Every written video uses these bytes, so content checks
         * compare against this array.
         */
        private val VIDEO = ByteArray(3000) { it.toByte() }
    }
}
