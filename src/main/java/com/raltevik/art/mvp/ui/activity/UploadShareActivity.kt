/*
 * Publishes a new share of one kind, chosen by the "type" extra: photos with text, one audio
 * recording, or one video with a generated cover. initData sets the title and runs one of
 * initPhotos, initRecording or initVideo. Each keeps its picked media in its own state (mDatas,
 * recording or video). upload reads that state for the same type and hands the files and the
 * trimmed remark to the presenter. requestSaveShareSuccess closes the screen.
 */
package com.raltevik.art.mvp.ui.activity

import android.Manifest
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.media.MediaRecorder
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.content.Intent
import com.bumptech.glide.Glide
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.raltevik.art.R
import com.raltevik.art.app.onClick
import com.raltevik.art.di.component.DaggerUploadShareComponent
import com.raltevik.art.di.module.UploadShareModule
import com.raltevik.art.mvp.contract.UploadShareContract
import com.raltevik.art.mvp.presenter.UploadSharePresenter
import com.raltevik.art.mvp.ui.adapter.UploadPhotosAdapter
import com.raltevik.art.mvp.ui.widget.LoadingDialog
import com.raltevik.art.util.startActivityForResult
import com.tbruyelle.rxpermissions2.RxPermissions
import java.io.File
import javax.inject.Inject

/**
 * 发布分享: 文字加照片 (最多 9 张), 或一段录音, 或一段视频, 按进来时的 TYPE
 */
class UploadShareActivity : BaseActivity<UploadSharePresenter>(), UploadShareContract.View {
    /**
     * The code edits mDatas and then notifies mAdapter, so the adapter needs this same list. In
     * photo mode, initPhotos and showPhotos keep ADD_PHOTO_STR as its last entry.
     */
    @Inject
    lateinit var mAdapter: UploadPhotosAdapter
    @Inject
    lateinit var mDatas: MutableList<String>

    /**
     * Read once, on first use. Any value other than TYPE_RECORDING or TYPE_VIDEO takes the photo
     * branches, but upload still passes the raw value on.
     */
    private val type by lazy { intent.getIntExtra(TYPE, TYPE_PHOTO) }
    /**
     * Non-null only while a recording runs; the record button uses it to decide between start and
     * stop.
     */
    private var recorder: MediaRecorder? = null
    /**
     * Set only after a recording has stopped and cleared when a new one starts, so upload never
     * sends the file while it is being written.
     */
    private var recording: File? = null
    /**
     * Path of the picked video, or null; upload turns it into the video file and the cover.
     */
    private var video: String? = null
    private val loading by lazy { LoadingDialog(this, tips = "上传中...") }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerUploadShareComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .uploadShareModule(UploadShareModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_upload_share
    }

    override fun initData(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_name).text = when (type) {
            TYPE_RECORDING -> "发布录音"
            TYPE_VIDEO -> "发布视频"
            else -> "发布照片"
        }
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationIcon(R.drawable.ic_back_white)
        toolbar.setNavigationOnClickListener { killMyself() }
        toolbar.inflateMenu(R.menu.menu_name_upload)
        toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.upload) upload()
            false
        }
        when (type) {
            TYPE_RECORDING -> initRecording()
            TYPE_VIDEO -> initVideo()
            else -> initPhotos()
        }
    }

    private fun initPhotos() {
        // The add tile goes in first, so an empty selection still offers a way to add photos.
        mDatas.add(ADD_PHOTO_STR)
        val rvPhotos = findViewById<RecyclerView>(R.id.rv_photos)
        rvPhotos.visibility = View.VISIBLE
        rvPhotos.layoutManager = GridLayoutManager(this, 3)
        rvPhotos.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            if (mDatas[position] == ADD_PHOTO_STR) {
                // The photos already chosen number mDatas.size - 1, leaving out the add tile. For
                // example, 7 photos plus the tile give left = 9 - 7 = 2, which is passed to the
                // picker as MAX.
                val left = MAX_PHOTOS - (mDatas.size - 1)
                if (left <= 0) {
                    showMessage("最多选择" + MAX_PHOTOS + "张照片")
                    return@setOnItemClickListener
                }
                // New picks are appended after the current photos, and showPhotos rebuilds the
                // list with the add tile at the end.
                startActivityForResult<SelectImageVideoActivity>(
                    SelectImageVideoActivity.TYPE to TYPE_PHOTO, SelectImageVideoActivity.MAX to left
                ) { showPhotos(photos() + it.getStringArrayListExtra(SelectImageVideoActivity.PATHS).orEmpty()) }
            } else {
                // 看大图时可以删, 带回剩下的照片
                startActivityForResult<ImageDetailsActivity>(
                    "images" to ArrayList(mDatas), "position" to position, "canDel" to true
                ) { @Suppress("UNCHECKED_CAST") showPhotos(it.getSerializableExtra("images") as List<String>) }
            }
        }
    }

    /**
     * Current photo paths without the add tile; used both when appending picks and when uploading.
     */
    private fun photos() = mDatas.filter { it != ADD_PHOTO_STR }

    /**
     * Replaces the whole list, so exactly one add tile ends up at the end.
     */
    private fun showPhotos(photos: List<String>) {
        mDatas.clear()
        mDatas.addAll(photos)
        mDatas.add(ADD_PHOTO_STR)
        mAdapter.notifyDataSetChanged()
    }

    /** 点一下开始录音, 再点一下停止 */
    private fun initRecording() {
        findViewById<View>(R.id.ll_recording).visibility = View.VISIBLE
        val button = findViewById<Button>(R.id.btn_record)
        val state = findViewById<TextView>(R.id.tv_record)
        button.onClick {
            // Copied to a local so the smart cast holds; a non-null recorder means this tap is a
            // stop.
            val running = recorder
            if (running != null) {
                // stop() finishes writing the file before recording is pointed at it.
                running.stop()
                running.release()
                recorder = null
                // Same cache path as the output file, so a new recording overwrites the previous
                // one.
                recording = File(cacheDir, RECORDING_FILE)
                button.text = "重新录音"
                state.text = "录音完成"
                return@onClick
            }
            // Permission is asked on every start tap. A denial leaves recorder and recording as
            // they were, so an earlier finished recording stays uploadable.
            RxPermissions(this).request(Manifest.permission.RECORD_AUDIO).subscribe { granted ->
                if (!granted) {
                    showMessage("没有录音权限")
                    return@subscribe
                }
                // The previous recording is dropped first, because the new one overwrites the same
                // file.
                recording = null
                // The calls follow MediaRecorder's required order: source, format, encoder and
                // output file, then prepare and start.
                recorder = MediaRecorder().apply {
                    setAudioSource(MediaRecorder.AudioSource.MIC)
                    setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                    setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                    setOutputFile(File(cacheDir, RECORDING_FILE).path)
                    prepare()
                    start()
                }
                button.text = "停止录音"
                state.text = "正在录音…"
            }
        }
    }

    private fun initVideo() {
        val cover = findViewById<ImageView>(R.id.iv_video)
        cover.visibility = View.VISIBLE
        cover.onClick {
            // Only the first returned path is kept. An empty or missing result sets video to null
            // but leaves the old cover image showing.
            startActivityForResult<SelectImageVideoActivity>(SelectImageVideoActivity.TYPE to TYPE_VIDEO) {
                video = it.getStringArrayListExtra(SelectImageVideoActivity.PATHS)?.firstOrNull()
                video?.let { path -> Glide.with(this).load(File(path)).into(cover) }
            }
        }
    }

    /** 视频的第一帧存成封面图片; 取不到时没有封面 */
    private fun coverOf(path: String): File? {
        // A null frame or a RuntimeException from the retriever both give null; finally releases
        // the retriever on every path.
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(path)
            val frame = retriever.frameAtTime ?: return null
            // The file name is fixed, so each call overwrites the previous cover.
            val file = File(cacheDir, "share_cover.jpg")
            // JPEG quality is 80; use closes the stream even if compress throws.
            file.outputStream().use { frame.compress(Bitmap.CompressFormat.JPEG, 80, it) }
            return file
        } catch (e: RuntimeException) {
            return null
        } finally {
            retriever.release()
        }
    }

    /**
     * Each branch sends only what its mode collected: the recording file or an empty list, the
     * video file with its cover (null if none), or every photo except the add tile.
     */
    private fun upload() {
        val remark = findViewById<EditText>(R.id.et_remark).text.toString().trim()
        when (type) {
            TYPE_RECORDING -> mPresenter?.uploadShare(type, remark, listOfNotNull(recording), null)
            // coverOf runs here synchronously, at the moment upload is tapped.
            TYPE_VIDEO -> mPresenter?.uploadShare(type, remark, listOfNotNull(video?.let { File(it) }), video?.let { coverOf(it) })
            else -> mPresenter?.uploadShare(type, remark, photos().map { File(it) }, null)
        }
    }

    override fun requestSaveShareSuccess() {
        ArmsUtils.makeText(this, "发布成功")
        killMyself()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases a recorder that is still running when the screen goes away; a stopped one was
        // already released and set to null.
        recorder?.release()
    }

    override fun showLoading() {
        loading.show()
    }

    override fun hideLoading() {
        loading.dismiss()
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    companion object {
        /** 照片列表最后一格: 添加照片 */
        const val ADD_PHOTO_STR = "add_photo"
        /** extra: 分享类型, 值同 ShareBean.shareType */
        const val TYPE = "type"
        /**
         * Also passed as SelectImageVideoActivity.TYPE when opening the picker.
         */
        const val TYPE_PHOTO = 1
        const val TYPE_RECORDING = 2
        const val TYPE_VIDEO = 3
        /**
         * Upper bound for both the add-tile check and the count of photos left that goes to the
         * picker.
         */
        private const val MAX_PHOTOS = 9
        private const val RECORDING_FILE = "share_recording.m4a"
    }
}
