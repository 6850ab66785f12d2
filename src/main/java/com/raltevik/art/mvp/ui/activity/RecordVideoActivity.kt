/*
 * Activity that opens a BaseDataHelper database in onCreate and closes it in onDestroy, and sends
 * a tap on the record image to the upload video list. onActivityResult checks a returned file
 * path: it must exist, be a video type according to MediaFile, and not exceed videoFileSizeLimit.
 * Only then does a dialog offer to open the upload list; each failed check shows a snackbar
 * message instead.
 */
package com.raltevik.art.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.raltevik.art.R
import com.raltevik.art.app.Preference
import com.raltevik.art.data.BaseDataHelper
import com.raltevik.art.util.MediaFile
import com.jess.arms.utils.ArmsUtils
import java.io.File

class RecordVideoActivity : AppCompatActivity() {
    /**
     * Writable database taken from helper in onCreate; it stays open until onDestroy closes
     * helper.
     */
    internal var db: SQLiteDatabase? = null

    /**
     * 视频拍摄时长
     */
    private var videoTime: Int by Preference("video_time", 0)
    /**
     * 视频像素
     */
    private var videoPixel: Int by Preference("video_pixel", 0)
    /**
     * 视频文件大小上限
     */
    internal var videoFileSizeLimit = Long.MAX_VALUE
    internal var helper: BaseDataHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_record_video)
        // The helper is kept in a field so onDestroy can close the same instance that supplied db.
        val dataHelper = BaseDataHelper(this)
        helper = dataHelper
        db = dataHelper.writableDatabase
        title = "考级视频"
        findViewById<ImageView>(R.id.iv_record).setOnClickListener {
            UploadVideoListActivity.startUploadVideoListActivity(this@RecordVideoActivity, 0, 0)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 100 is handled. Any other code or a cancelled
        // result is ignored, and a null data intent throws here.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            val fileName = data!!.getStringExtra("result")
            com.jess.arms.utils.LogUtils.warnInfo(fileName)
            // A missing "result" extra throws here rather than showing a message.
            val file = File(fileName!!)

            // Logs the size in megabytes, so 5242880 bytes logs 5.0; for a missing file,
            // File.length() gives 0.
            com.jess.arms.utils.LogUtils.debugInfo("filesize：" + file.length()/1024f/1024f)
            if (!file.exists()) {
                showMessage("视频获取失败")
            } else if (MediaFile.isVideoFileType(fileName)) {
                com.jess.arms.utils.LogUtils.debugInfo("视频文件大小：" + file.length() + "字节")
                // With the default limit of Long.MAX_VALUE no file exceeds it; with a limit of
                // 52428800 bytes the message shows 50M.
                if (file.length() > videoFileSizeLimit) {
                    showMessage(
                        "视频大于+" + (videoFileSizeLimit / (1024 * 1024)).toInt() + "M，建议选择视频作品--录像"
                    )
                } else {
                    // The upload list opens only from the confirm button; the cancel button just
                    // closes the dialog.
                    AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("视频拍摄结束，请在手机\"照片\"库里预览查看和管理")
                        .setPositiveButton(
                            "确定"
                        ) { dialog, _ ->
                            if (dialog != null) {
                                dialog.dismiss()
                            }
                            UploadVideoListActivity.startUploadVideoListActivity(this@RecordVideoActivity, 0, 0)
                        }
                        .setNegativeButton("取消", null)
                        .create()
                        .show()
                }
            } else {
                showMessage("请选择视频")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Safe call because helper is only assigned in onCreate.
        helper?.close()
    }

    fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }
}
