/*
 * Shows the videos saved for one folder, adds new ones by recording with the camera or importing a
 * gallery MP4, and returns the chosen video's path to the caller. Each video is a LitePal
 * VideoList row (path plus folder), and onCreate and the handler both rebuild videoListItems from
 * those rows. Recording follows a fixed chain: permissions, the watermark download saved as a PNG,
 * a storage check, then the capture screen. A recorded or picked file returns through
 * onActivityResult into finishCompleted, which compresses it, saves a row and posts message 0 so
 * the handler reloads the list.
 */
package com.raltevik.art.mvp.ui.activity

import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.util.Base64
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.raltevik.art.R
import com.raltevik.art.adapter.EmptyAdapter
import com.raltevik.art.adapter.VideoListAdapter
import com.raltevik.art.app.Preference
import com.raltevik.art.db.VideoList
import com.raltevik.art.db.VideoListItem
import com.raltevik.art.mvp.model.api.Api
import com.raltevik.art.util.MemoryUtil
import com.raltevik.art.util.MyOkGoUtil
import com.raltevik.art.util.SharedPreferencesUtil
import com.jmolsmobile.landscapevideocapture.VideoCaptureActivity
import com.jmolsmobile.landscapevideocapture.configuration.CaptureConfiguration
import com.jmolsmobile.landscapevideocapture.configuration.PredefinedCaptureConfigurations
import com.lzy.okgo.model.HttpParams
import com.tbruyelle.rxpermissions2.RxPermissions
import com.vincent.videocompressor.VideoCompress

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

import net.alhazmy13.mediapicker.Video.VideoPicker

import org.litepal.LitePal

/**
 * Launched by startUploadVideoListActivity with request code 100; it reads the extras type,
 * import, folder and videoNum in onCreate.
 */
class UploadVideoListActivity : AppCompatActivity() {

    /**
     * Holds the dialog of the compression in progress, so the compression listener's callbacks can
     * update its progress and dismiss it.
     */
    var progressDialog: ProgressDialog? = null
    /**
     * 0 turns the bottom button into a camera recorder and 1 into a gallery importer; set once in
     * onCreate and read again by the button's click listener.
     */
    private var type:Int = 0
    /**
     * Both preferences default to 0; videoTime goes straight to maxDuration, and videoPixel picks
     * the resolution in createCaptureConfiguration.
     */
    private var videoTime by Preference("video_time", 0)
    private var videoPixel by Preference("video_pixel", 0)
    /**
     * Key of the VideoList rows shown here; every query, insert and bulk delete in this class
     * filters on it.
     */
    lateinit var folder: String
    /**
     * When 1, a successful compression deletes every file and row of the folder before saving the
     * new one, so the folder keeps a single video.
     */
    var videoNum = 0
    var adapter: VideoListAdapter? = null
    /**
     * Rebuilt from the database in onCreate and in the handler, and passed to VideoListAdapter;
     * its size is what the recording limit is checked against.
     */
    var videoListItems = mutableListOf<VideoListItem>()
    internal var videoFileSizeLimit: Long = Long.MAX_VALUE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_upload_video_list)

        // The !! makes onCreate throw if the extras or this key are missing; the companion
        // launcher always sets folder, with an empty default.
        folder = intent.extras?.getString("folder")!!
        videoNum = intent.extras?.getInt("videoNum")!!

        findViewById<TextView>(R.id.toolbar_new_title).text = "视频列表"
        findViewById<Toolbar>(R.id.toolbar_new).setNavigationOnClickListener {
            finish()
        }

        // Bundle.getInt returns 0 for an absent key, so a missing type falls into the recording
        // branch.
        type = intent.extras?.getInt("type")!!
        when(type){
            0->{
                // A value of 0 hides the record button and 1 shows it; any other value leaves the
                // layout's own visibility.
                when(SharedPreferencesUtil.getIsShowVideo(this)){
                    0->{
                        findViewById<ImageView>(R.id.upload_video_list_record).visibility = View.GONE
                    }
                    1->{
                        findViewById<ImageView>(R.id.upload_video_list_record).visibility = View.VISIBLE
                    }
                }
            }
            1->{
                // In import mode the same button gets the import image, and the import extra then
                // decides whether it is shown.
                findViewById<ImageView>(R.id.upload_video_list_record).setImageResource(R.drawable.btn_import_local)

                when(intent.extras?.getInt("import")){
                    0->{
                        findViewById<ImageView>(R.id.upload_video_list_record).visibility = View.GONE
                    }
                    1->{
                        findViewById<ImageView>(R.id.upload_video_list_record).visibility = View.VISIBLE
                    }
                }
            }
        }

        // Read once here, so a limit changed while this screen is open is not seen until it is
        // recreated.
        var limit = SharedPreferencesUtil.getLimit(this)
        findViewById<ImageView>(R.id.upload_video_list_record).setOnClickListener {
            when(type){
                0->{
                    // RxPermissions' request emits a single true only when all four permissions
                    // are granted, otherwise false.
                    RxPermissions(this)
                            .request(
                                    Manifest.permission.RECORD_AUDIO,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.CAMERA)
                            .subscribe {
                                if (it) {
                                    // A limit of 0 means no cap; otherwise recording is allowed
                                    // only while fewer videos than the limit are listed here.
                                    if (limit == 0||videoListItems.size < limit) {
                                        // Recording does not start here; it starts later from the
                                        // watermark request's callback, and only if the image
                                        // could be saved.
                                        getWaterPrintImg()
                                    } else {
                                        Toast.makeText(
                                                this,
                                                "本地缓存视频数量已超上线",
                                                Toast.LENGTH_SHORT
                                        )
                                                .show()
                                    }
                                } else {
                                    Toast.makeText(this, "请开启相关权限", Toast.LENGTH_SHORT).show()

                                }
                            }
                }
                1->{
                    // The picker is limited to MP4 files; its result comes back to
                    // onActivityResult under VideoPicker.VIDEO_PICKER_REQUEST_CODE.
                    VideoPicker.Builder(this)
                            .mode(VideoPicker.Mode.GALLERY)
                            .directory(VideoPicker.Directory.DEFAULT)
                            .extension(VideoPicker.Extension.MP4)
                            .enableDebuggingMode(true)
                            .build()
                }
            }
        }

        // Each row becomes an item holding its path and database id; the id is used later to
        // delete the row.
        val list = LitePal.where("folder = ?", folder).find(VideoList::class.java)
        if (list.isNotEmpty()) {
            videoListItems.clear()
            for (s in list) {
                videoListItems.add(VideoListItem(s.path, s.id))
            }
            initialAdapter()
        } else {
            // With no rows, an EmptyAdapter with one blank entry fills the list, and no
            // VideoListAdapter exists yet.
            findViewById<RecyclerView>(R.id.recyclerview_deep_clean).adapter =
                EmptyAdapter(
                    this,
                    listOf(
                        ""
                    )
                )
            findViewById<RecyclerView>(R.id.recyclerview_deep_clean).layoutManager = LinearLayoutManager(this)
        }

        // Returns the path of the first selected item as the "result" extra with RESULT_OK and
        // closes; with an empty list or nothing selected the tap does nothing.
        findViewById<TextView>(R.id.tv_sure).setOnClickListener {
            if (videoListItems.size <= 0) {
                return@setOnClickListener
            }
            var select: String? = null
            for (item in this.videoListItems) {
                if (item.isSelect) {
                    select = item.path
                    break
                }
            }

            if (select != null) {
                val intent = Intent()
                intent.putExtra("result", select)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * Binds a new VideoListAdapter over videoListItems; called only when no adapter exists yet, so
     * the divider decoration is added once.
     */
    private fun initialAdapter() {
        adapter = VideoListAdapter(videoListItems)
        findViewById<RecyclerView>(R.id.recyclerview_deep_clean).adapter = adapter
        findViewById<RecyclerView>(R.id.recyclerview_deep_clean).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerview_deep_clean).addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )
        adapter?.apply {
            // Child clicks are dispatched by view id: the delete icon asks for confirmation and
            // the scan icon opens the player.
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.item_videolist_delete -> {
                        val builder = AlertDialog.Builder(this@UploadVideoListActivity)
                        builder.setMessage("确定删除视频?")
                        builder.setPositiveButton("确定", object : DialogInterface.OnClickListener {
                            override fun onClick(dialog: DialogInterface?, which: Int) {
                                // The row is deleted by id first, then the file if it still
                                // exists, then the list entry; a file already gone is simply
                                // skipped.
                                LitePal.delete(
                                    VideoList::class.java, data[position].id.toLong()
                                )
                                val file =File(data[position].path)
                                if (file.exists()) {
                                    file.delete()
                                }
                                data.removeAt(position)
                                notifyItemRemoved(position)
                                // Rebinds every remaining row so each one shows its shifted
                                // position after the removal.
                                notifyItemRangeChanged(0, data.size)
                                dialog?.dismiss()
                            }
                        })
                        builder.setNegativeButton("取消", object : DialogInterface.OnClickListener {
                            override fun onClick(
                                dialog: DialogInterface?,
                                which: Int
                            ) {
                                dialog?.dismiss()
                            }
                        })
                        builder.create().show()

                    }

                    R.id.item_videolist_scan -> {
                        // Opens the player on the stored path; nothing in the list changes.
                        UploadVideoPlayActivity.startUploadVideoPlayActivity(this@UploadVideoListActivity, data[position].path)
                    }
                }
            }
            // Keeps a single selection: all flags are cleared before the tapped one is set, so
            // tapping row 2 after row 0 leaves only row 2 selected for the confirm button.
            setOnItemClickListener { _, _, position ->
                for (item in data) {
                    item.isSelect = false
                }
                data[position].isSelect = true
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Decodes the server's Base64 text with Base64.DEFAULT and turns the bytes into a bitmap with
     * BitmapFactory.
     */
    fun base64ToBitmap(base64Data: String): Bitmap {

        val bytes = Base64.decode(base64Data, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)

    }

    /**
     * Posts the key to /api/common/getWaterMark; a message with what 0 carries the Base64 image in
     * obj, and any other value only shows a network toast.
     */
    private fun getWaterPrintImg(){
        var params=HttpParams()
        params.put("key","YOUR_WATERMARK_KEY")


        MyOkGoUtil.postGetString(this,Api.APP_DOMAIN + "/api/common/getWaterMark",params,object: Handler(){
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)

                if (msg.what == 0) {
                    val bitmap = base64ToBitmap(msg.obj as String)
                    // The image is written as test.png in the app's external files directory; if
                    // saving fails, no recording starts.
                    if (saveBitmapToFile(this@UploadVideoListActivity, bitmap, "test")) {
                        // A result of 0 starts recording at once and 1 asks whether to continue
                        // despite low storage; any other value does nothing.
                        when (MemoryUtil.memoryIsAvailble(this@UploadVideoListActivity)) {
                            0 -> {
                                takeVideo("")
                            }

                            1 -> {
                                val builder = AlertDialog.Builder(this@UploadVideoListActivity)
                                builder.setMessage(
                                        "存储空间过小, 可能会出现录制完了无法保存视频的情况, 是否继续拍摄视频"
                                )
                                builder.setCancelable(false)
                                builder.setPositiveButton("继续") { dialog, _ ->
                                    dialog.dismiss()
                                    takeVideo("")
                                }
                                builder.setNegativeButton("取消") { dialog, _ ->
                                    dialog.dismiss()
                                }
                                builder.create().show()
                            }
                        }
                    }
                } else {
                    Toast.makeText(this@UploadVideoListActivity, "请检查网络连接是否正常", Toast.LENGTH_SHORT).show()
                }
            }
        })

    }
    /**
     * Maps videoPixel 1, 2 and 3 to 480p, 720p and 1080p; 0 or any other value falls back to 480p,
     * so 2 gives 720p.
     */
    private fun createCaptureConfiguration(): CaptureConfiguration {

        val pixel =
            when (videoPixel) {
                1 -> PredefinedCaptureConfigurations.CaptureResolution.RES_480P
                2 -> PredefinedCaptureConfigurations.CaptureResolution.RES_720P
                3 -> PredefinedCaptureConfigurations.CaptureResolution.RES_1080P
                else -> PredefinedCaptureConfigurations.CaptureResolution.RES_480P
            }
        val builder = CaptureConfiguration.Builder(
            pixel,
            PredefinedCaptureConfigurations.CaptureQuality.LOW
        )
        // Quality is fixed at LOW and the frame rate at 30, with no camera toggle and the
        // recording time on screen.
        builder.maxDuration(videoTime)
        builder.frameRate(30)
        builder.noCameraToggle()
        builder.showRecordingTime()
        return builder.build()
    }

    /**
     * Results other than RESULT_OK, such as a cancelled capture or pick, are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // The picker's request code: the first path in the returned list is compressed and
            // stored. 1 is the capture's, which returns the recorded file's path.
            if (requestCode == VideoPicker.VIDEO_PICKER_REQUEST_CODE){
                val videoPaths = data?.getStringArrayListExtra(
                    VideoPicker.EXTRA_VIDEO_PATH
                )
                finishCompleted(videoPaths!![0])
            }
            if (requestCode == 1) finishCompleted(data!!.getStringExtra(VideoCaptureActivity.EXTRA_OUTPUT_FILENAME)!!)

        }
    }

    /**
     * Created while the activity is constructed on the main thread, so the list refresh runs on
     * that thread whatever thread the compression listener posts from.
     */
    val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 0) {
                val list = LitePal.where("folder = ?", folder).find(VideoList::class.java)
                if (list.isNotEmpty()) {
                    videoListItems.clear()
                    for (s in list) {
                        videoListItems.add(VideoListItem(s.path, s.id))
                    }
                    // The first video saved into an empty folder creates the real adapter,
                    // replacing the EmptyAdapter; later saves only refresh the existing one.
                    if (adapter == null) {
                        initialAdapter()
                    } else {
                        adapter!!.notifyDataSetChanged()
                    }
                } else {
                    findViewById<RecyclerView>(R.id.recyclerview_deep_clean).adapter =
                        EmptyAdapter(
                            this@UploadVideoListActivity,
                            listOf(
                                ""
                            )
                        )
                    findViewById<RecyclerView>(R.id.recyclerview_deep_clean).layoutManager = LinearLayoutManager(this@UploadVideoListActivity)
                }
            }
        }
    }

    /**
     * Shows a non-cancellable horizontal progress dialog, then compresses the source into the
     * app's Movies directory under a time-stamped VID_ name.
     */
    private fun finishCompleted(path:String){
        progressDialog = ProgressDialog(this).apply {
            setCancelable(false)
            setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
            setMessage("视频压缩中")
            show()
        }
        val outputPath =
            (getExternalFilesDir(Environment.DIRECTORY_MOVIES)?.getAbsolutePath() ?: "") + File.separator + "VID_" + getTime(
                System.currentTimeMillis()
            ) + ".mp4"
        VideoCompress.compressVideoMedium(
            path,
            outputPath,
            object : VideoCompress.CompressListener {
                override fun onSuccess() {
                    progressDialog?.dismiss()
                    // Old files are removed from disk before their rows are bulk-deleted, because
                    // the paths are read from those rows.
                    if (videoNum == 1) {
                        for (s in LitePal.where(
                            "folder = ?", folder
                        ).find(VideoList::class.java)) {
                            val file = File(s.path)
                            if (file.exists()) {
                                file.delete()
                            }
                        }
                        LitePal.deleteAll(
                            VideoList::class.java, "folder= ?", folder
                        )
                    }
                    // The new row stores the compressed output path, not the source path, and is
                    // saved before the handler reloads the list.
                    VideoList(
                        outputPath,
                        folder
                    ).save()
                    handler.sendEmptyMessage(0)

                }

                override fun onFail() {
                    progressDialog?.dismiss()
                    Toast.makeText(progressDialog?.context, "导入失败", Toast.LENGTH_SHORT)
                        .show()
                }

                // The percent is truncated, so 42.7 shows as 42 out of a maximum of 100.
                override fun onProgress(percent: Float) {
                    progressDialog?.max = 100
                    progressDialog?.progress = percent.toInt()
                }

                override fun onStart() {

                }
            })
    }

    /**
     * Formats the given epoch milliseconds in the device's default time zone for use in output
     * file names.
     */
    private fun getTime(date_temp: Long): String {
        // Names have millisecond resolution, as in "VID_" followed by the date and "HH_mm_ss_SSS".
        val sdf = SimpleDateFormat("yyyy-MM-dd_HH_mm_ss_SSS")
        return sdf.format(Date(date_temp))
    }
    companion object{
        /**
         * Starts this screen for a result with request code 100, where the caller reads the
         * "result" extra; folder defaults to empty and videoNum to 0.
         */
        fun startUploadVideoListActivity(activity: AppCompatActivity,type:Int,import:Int, folder: String = "", videoNum: Int=0){
            val intent = Intent(activity, UploadVideoListActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("import", import)
            intent.putExtra("folder", folder)
            intent.putExtra("videoNum", videoNum)
            activity.startActivityForResult(intent, 100)
        }
    }
    /**
     * The capture configuration goes under the library's configuration extra, together with the
     * water preference and videoType 1; request code 1 is what onActivityResult matches.
     */
    internal fun takeVideo(fileName: String) {
        val captureConfiguration = createCaptureConfiguration()
        val intent = Intent(this, VideoCaptureActivity::class.java)
        intent.putExtra(
                "com.jmolsmobile.extracaptureconfiguration",
                captureConfiguration
        )
        intent.putExtra(VideoCaptureActivity.EXTRA_OUTPUT_FILENAME, fileName)
        intent.putExtra("water", SharedPreferencesUtil.getWater(this))
        intent.putExtra("videoType", 1)
        this.startActivityForResult(intent, 1)
    }
    /**
     * Writes the bitmap as name.png in the app's external files directory, closing the stream
     * through use even when an error occurs.
     */
    fun saveBitmapToFile(context: Context, mybitmap: Bitmap, name: String): Boolean {
        val dir: File? = context.getExternalFilesDir(null)
        val file = File(dir, name + ".png")
        try {
            FileOutputStream(file).use { out ->
                mybitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                out.flush()
            }
            // After writing, a media-scan broadcast for the file is sent, limited to receivers
            // that hold the given permission.
            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            intent.data = Uri.fromFile(file)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            context.sendBroadcast(intent, "com.example.myreceivertest.abcdefg")
            // Returns true only when the write succeeded; an open or write error is printed and
            // gives false.
            return true
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return false
    }
}
