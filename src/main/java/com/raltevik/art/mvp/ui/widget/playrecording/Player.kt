/*
 * Plays one audio stream from a URL and mirrors it on a SeekBar, a loading ProgressBar and a mm:ss
 * label. playUrl resets the player and prepares it asynchronously. The prepared listener starts
 * playback and posts the progress runnable on the main looper, which reposts itself every 500 ms
 * while playing. Buffering info toggles the spinner, completion stops the updates and fills the
 * bar, and release stops the updates and frees the player.
 */
package com.raltevik.art.mvp.ui.widget.playrecording

import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView

/**
 * 播放网络录音: 准备好后开始播放, 播放时更新进度条和已播时间 (mm:ss), 缓冲时显示 loading
 */
class Player(
    private val seekBar: SeekBar,
    private val loading: ProgressBar,
    private val timeCurrent: TextView,
    private val onCompletionListener: OnCompletionListener
) {
    @JvmField
    val mediaPlayer = MediaPlayer()
    private var onPreparedListener: OnPreparedListener? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Stops rescheduling itself once the player is not playing, so pause ends the updates until
     * play posts the runnable again.
     */
    private val progress = object : Runnable {
        override fun run() {
            if (mediaPlayer.isPlaying) {
                val position = mediaPlayer.currentPosition
                val duration = mediaPlayer.duration
                // Long math keeps position times max inside range: 120000 ms of 240000 with max
                // 1000 gives 500. A duration of 0 or below leaves the bar unchanged.
                if (duration > 0) seekBar.progress = (position.toLong() * seekBar.max / duration).toInt()
                // A position of 125000 ms shows as "02:05".
                timeCurrent.text = String.format("%02d:%02d", position / 1000 / 60, position / 1000 % 60)
                handler.postDelayed(this, 500)
            }
        }
    }

    init {
        // For example, 40 percent buffered with max 1000 sets the secondary progress to 400.
        mediaPlayer.setOnBufferingUpdateListener { _, percent -> seekBar.secondaryProgress = percent * seekBar.max / 100 }
        mediaPlayer.setOnInfoListener { _, what, _ ->
            when (what) {
                MediaPlayer.MEDIA_INFO_BUFFERING_START -> loading.visibility = View.VISIBLE
                MediaPlayer.MEDIA_INFO_BUFFERING_END -> loading.visibility = View.GONE
            }
            false
        }
        mediaPlayer.setOnPreparedListener { mp ->
            mp.start()
            handler.post(progress)
            onPreparedListener?.OnPrepared(mp)
        }
        mediaPlayer.setOnCompletionListener { mp ->
            handler.removeCallbacks(progress)
            seekBar.progress = seekBar.max
            onCompletionListener.onCompletion(mp)
        }
    }

    fun playUrl(url: String) {
        mediaPlayer.reset()
        mediaPlayer.setDataSource(url)
        mediaPlayer.prepareAsync()
    }

    fun setOnPreparedListener(listener: OnPreparedListener) {
        onPreparedListener = listener
    }

    fun play() {
        mediaPlayer.start()
        // Removing the runnable first keeps only one copy queued when play is called repeatedly.
        handler.removeCallbacks(progress)
        handler.post(progress)
    }

    fun pause() {
        mediaPlayer.pause()
    }

    /** 页面关闭时放掉播放器 */
    fun release() {
        // Callbacks are removed first so that no queued update queries the released player.
        handler.removeCallbacks(progress)
        mediaPlayer.release()
    }

    interface OnCompletionListener {
        fun onCompletion(mp: MediaPlayer)
    }

    interface OnPreparedListener {
        fun OnPrepared(mp: MediaPlayer)
    }
}
