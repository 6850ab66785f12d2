/*
 * Collects a real name, an ID number and a document photo and submits them through the presenter.
 * Tapping the photo asks for the camera permission and opens CerCameraActivity. When that returns,
 * the screen keeps the reported file path and shows the decoded image. Submit is refused until a
 * photo path exists, and the text fields go through unchanged. On success the screen returns
 * RESULT_OK with its own intent and closes.
 */
package com.raltevik.art.mvp.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.raltevik.art.R
import com.raltevik.art.app.onClick
import com.raltevik.art.di.component.DaggerCertificationComponent
import com.raltevik.art.di.module.CertificationModule
import com.raltevik.art.mvp.contract.CertificationContract
import com.raltevik.art.mvp.presenter.CertificationPresenter
import com.raltevik.art.util.startActivityForResult
import com.tbruyelle.rxpermissions2.RxPermissions
import me.jessyan.autosize.internal.CancelAdapt
import java.io.File

/**
 * 实名认证: 真实姓名, 身份证号和用 CerCameraActivity 拍的证件照; 提交成功后返回 RESULT_OK
 */
class CertificationActivity : BaseActivity<CertificationPresenter>(), CertificationContract.View, CancelAdapt {
    /**
     * Path of the photo taken, null until the camera screen returns one; submit checks it.
     */
    private var photoPath: String? = null

    override fun requestSaveCerSuccess() {
        ArmsUtils.makeText(application, "提交成功")
        // Passes the intent that started this screen back together with RESULT_OK.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCertificationComponent
                .builder()
                .appComponent(appComponent)
                .certificationModule(CertificationModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_certification
    }

    override fun initData(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_name).text = "实名认证"
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.background.alpha = 255
        toolbar.setNavigationIcon(R.drawable.ic_back_white)
        toolbar.setNavigationOnClickListener { killMyself() }

        val ivPhoto = findViewById<ImageView>(R.id.iv_cer_photo)
        ivPhoto.onClick {
            // The permission result arrives asynchronously. Only a grant opens the camera, and a
            // denial shows a toast.
            RxPermissions(this)
                    .request(Manifest.permission.CAMERA)
                    .subscribe { granted ->
                        if (granted) {
                            // The lambda receives the returned intent. Its "path" extra replaces
                            // any earlier photo, and the file is decoded at full size into the
                            // preview.
                            startActivityForResult<CerCameraActivity> { intent ->
                                photoPath = intent.getStringExtra("path")
                                ivPhoto.setImageBitmap(BitmapFactory.decodeFile(photoPath))
                            }
                        } else {
                            ArmsUtils.makeText(application, "缺少相机权限")
                        }
                    }
        }

        findViewById<TextView>(R.id.btn_submit).onClick {
            // Copied to a local val so that the null check smart-casts.
            val photo = photoPath
            if (photo == null) {
                showMessage("请拍摄证件照")
                return@onClick
            }
            // The name and ID number are sent as typed, with no trimming or checks here.
            mPresenter?.uploadFile(findViewById<EditText>(R.id.et_real_name).text.toString(),
                    findViewById<EditText>(R.id.et_id_number).text.toString(), File(photo))
        }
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
}
