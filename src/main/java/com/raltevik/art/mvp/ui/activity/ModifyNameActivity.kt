/*
 * Edits either the real name or the nickname, chosen by the "nameType" extra. A value of 0, which
 * is also the default when the extra is absent, means real name; any other value means nickname,
 * and that choice sets the heading and the hint. Save sends the field text and that type to the
 * presenter's updateCustomer. On success the launching intent is returned with RESULT_OK and the
 * new text under "name", and the screen finishes.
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
import com.raltevik.art.di.component.DaggerModifyNameComponent
import com.raltevik.art.di.module.ModifyNameModule
import com.raltevik.art.mvp.contract.ModifyNameContract
import com.raltevik.art.mvp.presenter.ModifyNamePresenter
import me.jessyan.autosize.internal.CancelAdapt

/**
 * 修改姓名: "nameType" 0 真实姓名, 1 昵称; 保存成功后以 "name" 返回新的名字
 */
class ModifyNameActivity : BaseActivity<ModifyNamePresenter>(), ModifyNameContract.View, CancelAdapt {
    private lateinit var etName: EditText

    override fun requestUpdateCustomerSuccess() {
        ArmsUtils.makeText(application, "修改成功")
        // Reusing the caller's intent returns its extras, including "nameType", alongside "name".
        val i = intent
        i.putExtra("name", etName.text.toString())
        setResult(Activity.RESULT_OK, i)
        finish()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerModifyNameComponent
                .builder()
                .appComponent(appComponent)
                .modifyNameModule(ModifyNameModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_modify_name
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Read once and captured by the save listener below, so the type sent to the presenter is
        // always the one the screen was opened with.
        val nameType = intent.getIntExtra("nameType", 0)
        findViewById<TextView>(R.id.tv_name).text = if (nameType == 0) "修改真实姓名" else "修改昵称"
        etName = findViewById(R.id.et_name)
        etName.hint = if (nameType == 0) "请输入真实姓名" else "请输入昵称"
        etName.setText(intent.getCharSequenceExtra("name"))

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        // Drawable alpha ranges from 0 to 255, so the toolbar background is drawn fully opaque.
        toolbar.background.alpha = 255
        toolbar.setNavigationIcon(R.drawable.ic_back_white)
        toolbar.setNavigationOnClickListener { killMyself() }
        toolbar.inflateMenu(R.menu.menu_name_save)
        toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.save) {
                mPresenter?.updateCustomer(etName.text.toString(), nameType)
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
