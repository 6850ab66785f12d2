/*
 * Signs in with a phone number and password, and links to registration, password reset and the two
 * legal texts. The text buttons pass TYPE_USER_AGREEMENT or TYPE_PRIVACY_POLICY to aboutUs. The
 * presenter hands that type back with the fetched AboutUsBean, so one dialog method picks the
 * matching title and text. A successful login opens MainActivity and finishes this screen.
 */
package com.raltevik.art.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.raltevik.art.R
import com.raltevik.art.app.onClick
import com.raltevik.art.di.component.DaggerLoginComponent
import com.raltevik.art.di.module.LoginModule
import com.raltevik.art.mvp.contract.LoginContract
import com.raltevik.art.mvp.model.entity.AboutUsBean
import com.raltevik.art.mvp.presenter.LoginPresenter

/**
 * 登录: 手机号和密码; 注册, 忘记密码; 用户协议和隐私政策
 */
class LoginActivity : BaseActivity<LoginPresenter>(), LoginContract.View {

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLoginComponent
            .builder()
            .appComponent(appComponent)
            .loginModule(LoginModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_login

    override fun initData(savedInstanceState: Bundle?) {
        findViewById<View>(R.id.btn_login).onClick {
            // The number is trimmed, but the password is sent as typed.
            mPresenter?.login(findViewById<EditText>(R.id.et_mobile).text.toString().trim(),
                findViewById<EditText>(R.id.et_password).text.toString())
        }
        findViewById<View>(R.id.tv_register).onClick { launchActivity(Intent(this, RegisterActivity::class.java)) }
        findViewById<View>(R.id.tv_forget_password).onClick { launchActivity(Intent(this, ForgetPasswordActivity::class.java)) }
        findViewById<View>(R.id.tv_user_agreement).onClick { mPresenter?.aboutUs(TYPE_USER_AGREEMENT) }
        findViewById<View>(R.id.tv_privacy_policy).onClick { mPresenter?.aboutUs(TYPE_PRIVACY_POLICY) }
    }

    /**
     * Any type other than TYPE_USER_AGREEMENT shows the privacy policy, e.g. 2 selects the "隐私政策"
     * title and privacyPolicy text.
     */
    override fun requestAboutUsSuccess(data: AboutUsBean, type: Int) {
        AlertDialog.Builder(this)
            .setTitle(if (type == TYPE_USER_AGREEMENT) "用户协议" else "隐私政策")
            .setMessage(if (type == TYPE_USER_AGREEMENT) data.userAgreement else data.privacyPolicy)
            .setPositiveButton("知道了", null)
            .show()
    }

    override fun requestLoginSuccess() {
        launchActivity(Intent(this, MainActivity::class.java))
        // Finishing after the launch keeps the back key from returning to the login form.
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

    /**
     * Codes passed to aboutUs and echoed back in requestAboutUsSuccess to choose which text to
     * show.
     */
    companion object {
        const val TYPE_USER_AGREEMENT = 1
        const val TYPE_PRIVACY_POLICY = 2
    }
}
