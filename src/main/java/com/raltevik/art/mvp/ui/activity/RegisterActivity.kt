/*
 * Registers a new account with a phone number, an SMS code and a password. The send-code tap asks
 * the presenter's sendSMS to text the trimmed number. The register tap passes the number, code and
 * password to register. The presenter reports back through requestSendSMSSuccess and
 * requestRegisterSuccess.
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
import com.raltevik.art.di.component.DaggerRegisterComponent
import com.raltevik.art.di.module.RegisterModule
import com.raltevik.art.mvp.contract.RegisterContract
import com.raltevik.art.mvp.presenter.RegisterPresenter

/**
 * 注册: 手机号, 短信验证码, 密码; 注册成功后进入首页
 */
class RegisterActivity : BaseActivity<RegisterPresenter>(), RegisterContract.View {

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerRegisterComponent
            .builder()
            .appComponent(appComponent)
            .registerModule(RegisterModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_register

    override fun initData(savedInstanceState: Bundle?) {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationIcon(R.drawable.ic_back_white)
        toolbar.setNavigationOnClickListener { killMyself() }
        val mobile = findViewById<EditText>(R.id.et_mobile)
        // The number is read at tap time, so an edit made after one request is picked up by the
        // next.
        findViewById<View>(R.id.tv_send_code).onClick { mPresenter?.sendSMS(mobile.text.toString().trim()) }
        findViewById<View>(R.id.btn_register).onClick {
            // The number and code are trimmed, but the password is sent exactly as typed, spaces
            // included.
            mPresenter?.register(mobile.text.toString().trim(),
                findViewById<EditText>(R.id.et_code).text.toString().trim(),
                findViewById<EditText>(R.id.et_password).text.toString())
        }
    }

    override fun requestSendSMSSuccess() {
        ArmsUtils.makeText(application, "验证码已发送")
    }

    override fun requestRegisterSuccess() {
        ArmsUtils.makeText(application, "注册成功")
        // signed in: the main screen replaces login and register
        launchActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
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
