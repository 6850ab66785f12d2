/*
 * Shows a live camera preview with a shutter button and, on devices with both a back and a front
 * camera, a button that switches between them. Switching releases the camera held by the
 * CameraPreview, opens one facing the other way, and passes it to the preview together with
 * currentCameraType. openCamera sets currentCameraType, which changeCamera reads to pick the next
 * facing.
 */
package com.raltevik.art.mvp.ui.activity

import android.content.pm.PackageManager
import android.hardware.Camera
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.raltevik.art.R
import com.raltevik.art.app.onClick
import com.raltevik.art.app.visible
import com.raltevik.art.mvp.ui.widget.CameraPreview
import kotlinx.android.synthetic.main.activity_cer_camera.*

class CerCameraActivity : AppCompatActivity() {
    private var mPreview: CameraPreview? = null
    private var BACK = 0
    private val FRONT = 1
    // Starts at 0, the same as BACK, so the first switch opens the front camera.
    private var currentCameraType: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cer_camera)
        title = "拍照"
        initCamera()
        ib_take_picture.onClick { mPreview?.takePicture(this) }
        // FEATURE_CAMERA reports a back-facing camera and FEATURE_CAMERA_FRONT a front one; the
        // switch button shows only when there are both.
        ib_switch_camera.visible(checkCamera())
        ib_switch_camera.onClick { changeCamera() }
    }

    private fun initCamera() {
        mPreview = CameraPreview(this)
        camera_preview.addView(mPreview)
    }

    override fun onResume() {
        super.onResume()
        // After onCreate the preview already exists, so this only rebuilds it if mPreview is null.
        if (mPreview == null) initCamera()
    }

    private fun changeCamera() {
        var camera = mPreview?.getCameraInstance()
        // The old camera is stopped and released before another is opened, so the device is free
        // for Camera.open.
        camera?.stopPreview()
        camera?.release()

        if (currentCameraType == FRONT) {
            camera = openCamera(BACK)
        } else if (currentCameraType == BACK) {
            camera = openCamera(FRONT)
        }
        mPreview?.updateCamera(camera, currentCameraType)
    }

    private fun openCamera(type: Int): Camera? {
        val numberOfCameras = Camera.getNumberOfCameras()
        val info = Camera.CameraInfo()
        var frontIndex = -1
        var backIndex = -1
        // Keeps the last index seen for each facing; with camera 0 back and 1 front, backIndex is
        // 0 and frontIndex is 1.
        for (k in 0 until numberOfCameras) {
            Camera.getCameraInfo(k, info)
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                frontIndex = k
            } else if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                backIndex = k
            }
        }
        // Set before opening, so the type is recorded even when null is returned.
        currentCameraType = type
        if (type == FRONT && frontIndex != -1) {
            return Camera.open(frontIndex)
        } else if (type == BACK && backIndex != -1) {
            return Camera.open(backIndex)
        }
        // Reached when no camera faces the requested way; changeCamera passes this null on to
        // updateCamera.
        return null
    }

    private fun checkCamera(): Boolean {
        return packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA) &&
                packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)
    }
}
