/*
 * Changes the password using three fields: the old password and the new one typed twice. The
 * toolbar save item compares the two new entries. Only when they match does it call the
 * presenter's changePsw with the old and new text. requestChangePswSuccess is the presenter's
 * callback; it shows a toast and closes the screen without setting a result.
 */
package com.raltevik.art.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.raltevik.art.R
import com.raltevik.art.di.component.DaggerModifyPasswordComponent
import com.raltevik.art.di.module.ModifyPasswordModule
import com.raltevik.art.mvp.contract.ModifyPasswordContract
import com.raltevik.art.mvp.presenter.ModifyPasswordPresenter
import me.jessyan.autosize.internal.CancelAdapt

/**
 * 修改密码: 原密码, 新密码输入两次
 */
class ModifyPasswordActivity : BaseActivity<ModifyPasswordPresenter>(), ModifyPasswordContract.View, CancelAdapt {

    override fun requestChangePswSuccess() {
        ArmsUtils.makeText(application, "修改成功")
        finish()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerModifyPasswordComponent
                .builder()
                .appComponent(appComponent)
                .modifyPasswordModule(ModifyPasswordModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_modify_password
    }

    override fun initData(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_name).text = "修改密码"
        val oldPsw = findViewById<EditText>(R.id.et_old_psw)
        val newPsw = findViewById<EditText>(R.id.et_new_psw)
        val newPswAgain = findViewById<EditText>(R.id.et_new_psw_again)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        // Drawable alpha ranges from 0 to 255, so the toolbar background is drawn fully opaque.
        toolbar.background.alpha = 255
        toolbar.setNavigationIcon(R.drawable.ic_back_white)
        toolbar.setNavigationOnClickListener { killMyself() }
        toolbar.inflateMenu(R.menu.menu_name_save)
        toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.save) {
                // The only check made here is that the two new entries are equal as strings. For
                // example, "abc123" and "abc124" show the mismatch message and send nothing, while
                // two empty fields pass and are sent.
                if (newPsw.text.toString() != newPswAgain.text.toString()) {
                    showMessage("两次输入的新密码不一致")
                } else {
                    // Neither value is trimmed, so leading or trailing spaces reach the presenter
                    // as typed.
                    mPresenter?.changePsw(oldPsw.text.toString(), newPsw.text.toString())
                }
            }
            // Returning false leaves the click unconsumed.
            false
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
