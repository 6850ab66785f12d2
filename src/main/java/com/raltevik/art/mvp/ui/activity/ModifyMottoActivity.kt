/*
 * Edits the personal signature. initData fills the field from the "motto" extra and wires the
 * toolbar save item to the presenter's updateCustomer with the current text. When the presenter
 * reports success, requestUpdateCustomerSuccess puts the field's text back into the launching
 * intent under "motto", returns it with RESULT_OK and finishes.
 */
package com.raltevik.art.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.raltevik.art.R
import com.raltevik.art.di.component.DaggerModifyMottoComponent
import com.raltevik.art.di.module.ModifyMottoModule
import com.raltevik.art.mvp.contract.ModifyMottoContract
import com.raltevik.art.mvp.presenter.ModifyMottoPresenter
import me.jessyan.autosize.internal.CancelAdapt

/**
 * 修改个性签名: 保存成功后以 "motto" 返回新的签名
 */
class ModifyMottoActivity : BaseActivity<ModifyMottoPresenter>(), ModifyMottoContract.View, CancelAdapt {
    private lateinit var etMotto: EditText

    override fun requestUpdateCustomerSuccess() {
        ArmsUtils.makeText(application, "修改成功")
        // The launching intent itself is reused as the result, so any extras the caller sent come
        // back along with the new "motto".
        val i = intent
        i.putExtra("motto", etMotto.text.toString())
        setResult(Activity.RESULT_OK, i)
        finish()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerModifyMottoComponent
                .builder()
                .appComponent(appComponent)
                .modifyMottoModule(ModifyMottoModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_modify_motto
    }

    override fun initData(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_name).text = "个性签名"
        etMotto = findViewById(R.id.et_motto)
        // With no "motto" extra this is null, and the field starts empty.
        etMotto.setText(intent.getCharSequenceExtra("motto"))

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        // Drawable alpha runs from 0 to 255, so this draws the toolbar background fully opaque.
        toolbar.background.alpha = 255
        toolbar.setNavigationIcon(R.drawable.ic_back_white)
        toolbar.setNavigationOnClickListener { killMyself() }
        toolbar.inflateMenu(R.menu.menu_name_save)
        toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.save) {
                mPresenter?.updateCustomer(etMotto.text.toString())
            }
            // Returning false reports the click as not consumed by this listener.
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
