/*
 * Shows a camera preview on its own surface and saves a picture as a JPEG whose path becomes the
 * host activity's result. The camera is opened at construction, opened again in surfaceCreated if
 * it was closed, previewed whenever the surface is valid, and released in surfaceDestroyed. A view
 * whose surface is destroyed and recreated therefore reopens the default camera. takePicture
 * finishes the activity from the picture callback.
 */
package com.raltevik.art.mvp.ui.widget

import android.app.Activity
import android.content.Intent
import android.hardware.Camera
import android.view.SurfaceHolder
import android.view.SurfaceView
import java.io.File

/**
 * 相机预览: 打开摄像头并把画面显示在自己上面; takePicture 拍照存成 JPEG 文件,
 * 以 "path" 作为结果返回给打开拍照页的页面并关闭拍照页
 */
@Suppress("DEPRECATION")
class CameraPreview(activity: Activity) : SurfaceView(activity), SurfaceHolder.Callback {
    /**
     * Null when the camera could not be opened; every use checks for that.
     */
    private var mCamera: Camera? = openCamera()

    init {
        holder.addCallback(this)
    }

    private fun openCamera(): Camera? = try {
        Camera.open()
    } catch (e: RuntimeException) {
        // 摄像头被占用或没有权限
        null
    }

    /** 当前使用的摄像头 */
    fun getCameraInstance(): Camera? = mCamera

    /** 换成另一个 (已打开的) 摄像头, type 0 后置, 1 前置 */
    fun updateCamera(camera: Camera?, type: Int) {
        // If the surface is ready, the preview restarts on the new camera at once.
        mCamera = camera
        startPreview()
    }

    fun takePicture(activity: Activity) {
        mCamera?.takePicture(null, null) { data, _ ->
            val file = File(activity.externalCacheDir ?: activity.cacheDir, "cer_" + System.currentTimeMillis() + ".jpg")
            file.writeBytes(data)
            // The path goes back as "path" and the activity closes right after, so one picture is
            // taken per visit.
            activity.setResult(Activity.RESULT_OK, Intent().putExtra("path", file.path))
            activity.finish()
        }
    }

    private fun startPreview() {
        val camera = mCamera ?: return
        // Before surfaceCreated the surface is not valid, and that callback starts the preview
        // later.
        if (holder.surface == null || !holder.surface.isValid) return
        try {
            camera.setPreviewDisplay(holder)
            // A fixed rotation of 90 degrees, as for a portrait screen.
            camera.setDisplayOrientation(90)
            camera.startPreview()
        } catch (e: Exception) {
            // 预览失败时画面留空, 仍可拍照
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        if (mCamera == null) mCamera = openCamera()
        startPreview()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        // The preview is stopped before it restarts on the changed surface.
        mCamera?.stopPreview()
        startPreview()
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        mCamera?.stopPreview()
        mCamera?.release()
        mCamera = null
    }
}
