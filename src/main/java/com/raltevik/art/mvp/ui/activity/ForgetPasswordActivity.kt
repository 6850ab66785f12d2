/*
 * Resets a password by phone. The send-code link asks the presenter to send an SMS to the typed
 * number, and submit sends the number, code and new password to getPsw. The presenter reports back
 * through requestSendSMSSuccess and requestGetPswSuccess. The latter toasts a message and closes
 * this screen.
 */
package com.raltevik.art.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.raltevik.art.R
import com.raltevik.art.app.onClick
import com.raltevik.art.di.component.DaggerForgetPasswordComponent
import com.raltevik.art.di.module.ForgetPasswordModule
import com.raltevik.art.mvp.contract.ForgetPasswordContract
import com.raltevik.art.mvp.presenter.ForgetPasswordPresenter

/**
 * 忘记密码: 手机号, 短信验证码, 新密码; 重置后回到登录
 */
class ForgetPasswordActivity : BaseActivity<ForgetPasswordPresenter>(), ForgetPasswordContract.View {

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerForgetPasswordComponent
            .builder()
            .appComponent(appComponent)
            .forgetPasswordModule(ForgetPasswordModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_forget_password

    override fun initData(savedInstanceState: Bundle?) {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationIcon(R.drawable.ic_back_white)
        toolbar.setNavigationOnClickListener { killMyself() }
        // The number field is read when a button is clicked, so both buttons use whatever is typed
        // at that moment.
        val mobile = findViewById<EditText>(R.id.et_mobile)
        findViewById<View>(R.id.tv_send_code).onClick { mPresenter?.sendSMS(mobile.text.toString().trim()) }
        findViewById<View>(R.id.btn_submit).onClick {
            // The number and code are trimmed, but the password is passed as typed, so leading or
            // trailing spaces stay part of it.
            mPresenter?.getPsw(mobile.text.toString().trim(),
                findViewById<EditText>(R.id.et_code).text.toString().trim(),
                findViewById<EditText>(R.id.et_password).text.toString())
        }
    }

    override fun requestSendSMSSuccess() {
        ArmsUtils.makeText(application, "验证码已发送")
    }

    override fun requestGetPswSuccess() {
        // A toast on the application context stays visible after killMyself finishes this
        // activity.
        ArmsUtils.makeText(application, "密码重置成功, 请重新登录")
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
