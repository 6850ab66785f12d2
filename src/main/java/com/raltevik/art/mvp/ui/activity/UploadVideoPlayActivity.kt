/*
 * Plays a video file given by path under a toolbar with a back arrow. startUploadVideoPlayActivity
 * is the entry point: it puts the path under "path", and initData hands that path to a VideoView
 * with a MediaController and starts playback at once. The presenter injected through the Dagger
 * component is never called here, and the loading callbacks do nothing.
 */
package com.raltevik.art.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.MediaController
import android.widget.TextView
import android.widget.VideoView
import androidx.appcompat.widget.Toolbar
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.raltevik.art.R
import com.raltevik.art.di.component.DaggerUploadVideoPreviewComponent
import com.raltevik.art.di.module.UploadVideoPreviewModule
import com.raltevik.art.mvp.contract.UploadVideoPreviewContract
import com.raltevik.art.mvp.presenter.UploadVideoPreviewPresenter

/**
 * 视频预览: 播放 "path" 给出的本地视频
 */
class UploadVideoPlayActivity : BaseActivity<UploadVideoPreviewPresenter>(), UploadVideoPreviewContract.View {

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerUploadVideoPreviewComponent
                .builder()
                .appComponent(appComponent)
                .uploadVideoPreviewModule(UploadVideoPreviewModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_upload_video_play
    }

    override fun initData(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_name).text = "视频预览"
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationIcon(R.drawable.ic_back_white)
        toolbar.setNavigationOnClickListener { killMyself() }

        val videoView = findViewById<VideoView>(R.id.video_view)
        // MediaController supplies the play, pause and seek controls over the VideoView.
        videoView.setMediaController(MediaController(this))
        videoView.setVideoPath(intent.getStringExtra("path"))
        // Calling start before the video is prepared is allowed; VideoView begins playback once
        // the video is ready.
        videoView.start()
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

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
        /**
         * Opening the screen through this method puts the path under the key that initData reads.
         */
        fun startUploadVideoPlayActivity(activity: Activity, path: String) {
            val intent = Intent(activity, UploadVideoPlayActivity::class.java)
            intent.putExtra("path", path)
            activity.startActivity(intent)
        }
    }
}
