/*
 * Entry screen that gates the app on privacy consent and a session check. If consent is already
 * stored, it asks the presenter to check the session right away. Otherwise it shows the privacy
 * dialog first: confirm stores consent and then runs the same check, and cancel closes the screen.
 * The presenter answers through requestCheckSessionIdSuccess, which opens the main or the login
 * screen.
 */
package com.raltevik.art.mvp.ui.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.raltevik.art.R
import com.raltevik.art.app.Preference
import com.raltevik.art.di.component.DaggerSplashComponent
import com.raltevik.art.di.module.SplashModule
import com.raltevik.art.mvp.contract.SplashContract
import com.raltevik.art.mvp.model.entity.SessionIdBean
import com.raltevik.art.mvp.presenter.SplashPresenter
import com.raltevik.art.mvp.ui.widget.PrivacyProtectDialog

/**
 * 启动页: 第一次启动时先同意隐私政策; 登录会话有效进入首页, 否则进入登录
 */
class SplashActivity : BaseActivity<SplashPresenter>(), SplashContract.View {
    /**
     * Kept by the Preference delegate under "privacy_agreed" with a default of false, so the
     * dialog appears until the user confirms once.
     */
    private var privacyAgreed by Preference("privacy_agreed", false)

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSplashComponent
            .builder()
            .appComponent(appComponent)
            .splashModule(SplashModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_splash

    override fun initData(savedInstanceState: Bundle?) {
        if (privacyAgreed) {
            mPresenter?.checkSessionId()
            return
        }
        PrivacyProtectDialog.Builder(this)
            .setOnConfirmListener(object : PrivacyProtectDialog.OnConfirmListener {
                override fun onClick(dialog: Dialog?) {
                    // Stored before the session check, so a later launch skips the dialog even if
                    // this check does not succeed.
                    privacyAgreed = true
                    dialog?.dismiss()
                    mPresenter?.checkSessionId()
                }
            })
            .setOnCancelListener(object : PrivacyProtectDialog.OnCancelListener {
                override fun onClick(dialog: Dialog?) {
                    dialog?.dismiss()
                    killMyself()
                }
            })
            .create()
            .show()
    }

    override fun requestCheckSessionIdSuccess(data: SessionIdBean) {
        // An isValid of exactly 1 opens MainActivity; any other value opens LoginActivity.
        launchActivity(Intent(this, if (data.isValid == 1) MainActivity::class.java else LoginActivity::class.java))
        // Finished after launching, so going back from the next screen does not return here.
        killMyself()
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
