/*
 * A screen for choosing one of two sex values, shown as radio buttons and held as 0 or 1 in the
 * `sex` field. The starting choice comes from the launching intent's "sex" extra. Pressing save
 * sends `sex` to the presenter. On the success callback, the activity returns the value to its
 * caller and closes.
 */
package com.raltevik.art.mvp.ui.activity

import android.app.Activity
import android.os.Bundle
import android.content.Intent
import android.view.MenuItem
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.raltevik.art.R
import com.raltevik.art.di.component.DaggerModifySexComponent
import com.raltevik.art.di.module.ModifySexModule
import com.raltevik.art.mvp.contract.ModifySexContract
import com.raltevik.art.mvp.presenter.ModifySexPresenter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils

import me.jessyan.autosize.internal.CancelAdapt

class ModifySexActivity : BaseActivity<ModifySexPresenter>(), ModifySexContract.View, CancelAdapt {
    private var sex = 0

    /**
     * The presenter calls this after a successful update, so `sex` already holds the saved value.
     */
    override fun requestUpdateCustomerSuccess() {
        ArmsUtils.makeText(application, "修改成功")
        // Reuses the launching intent, so the caller reads the result under the same "sex" key it
        // passed in.
        intent.putExtra("sex", sex)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Builds the Dagger component with a module bound to this view, then injects the presenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerModifySexComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .modifySexModule(ModifySexModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_modify_sex
    }

    override fun initData(savedInstanceState: Bundle?) {
        val tvName = findViewById<TextView>(R.id.tv_name)
        tvName.text = "选择性别"

        val toolbar = findViewById<Toolbar>(R.id.toolbar)

        // 255 makes the toolbar background fully opaque.
        toolbar.background.alpha = 255
        toolbar.setNavigationIcon(R.drawable.ic_back_white)
        toolbar.setNavigationOnClickListener { killMyself() }
        toolbar.inflateMenu(R.menu.menu_name_save)
        toolbar.setOnMenuItemClickListener { item: MenuItem ->
            if (item.itemId == R.id.save) {
                mPresenter?.updateCustomer(sex)
            }
            false
        }

        val radioGroup = findViewById<RadioGroup>(R.id.rg_modify_sex)
        // Checking `rb_modify_man` gives 1. Any other checked button gives 0.
        radioGroup.setOnCheckedChangeListener { _: RadioGroup?, checkedId: Int ->
            sex = if (checkedId == findViewById<RadioButton>(R.id.rb_modify_man).id) {
                1
            } else {
                0
            }
        }

        // The listener is registered first, so checking a button here also sets `sex`. An extra of
        // 1 checks `rb_modify_man` and sets `sex` to 1. Any value other than 0 or 1 checks
        // nothing, and `sex` stays 0.
        when (intent.getIntExtra("sex", 0)) {
            0 -> {
                findViewById<RadioButton>(R.id.rb_modify_male).isChecked = true
            }
            1 -> {
                findViewById<RadioButton>(R.id.rb_modify_man).isChecked = true
            }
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
