/*
 * Hosts three tab fragments in one container and checks for a newer app version at start. The
 * radio group's checked-change listener turns the checked id into an index through tabs, and
 * showTab adds, shows or hides the injected fragments to match. Fragments get the tags "tab0" to
 * "tab2" when first added. initData looks those tags up, so a recreated activity works with the
 * fragments the manager restored instead of adding new ones.
 */
package com.raltevik.art.mvp.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.raltevik.art.BuildConfig
import com.raltevik.art.R
import com.raltevik.art.di.component.DaggerMainComponent
import com.raltevik.art.di.module.MainModule
import com.raltevik.art.mvp.contract.MainContract
import com.raltevik.art.mvp.model.entity.VersionBean
import com.raltevik.art.mvp.presenter.MainPresenter
import com.raltevik.art.mvp.ui.fragment.HomeFragment
import com.raltevik.art.mvp.ui.fragment.MineFragment
import com.raltevik.art.mvp.ui.fragment.StudyCircleFragment
import javax.inject.Inject

/**
 * 主页面: 首页, 学习圈, 我的 三个标签; 启动时检查新版本
 */
class MainActivity : BaseActivity<MainPresenter>(), MainContract.View {
    @Inject
    lateinit var mHomeFragment: HomeFragment

    @Inject
    lateinit var mStudyCircleFragment: StudyCircleFragment

    @Inject
    lateinit var mMineFragment: MineFragment

    /**
     * The index of an id here is the index of its fragment in showTab's list, so both lists must
     * keep the same order.
     */
    private val tabs = listOf(R.id.rb_home, R.id.rb_circle, R.id.rb_mine)

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMainComponent
            .builder()
            .appComponent(appComponent)
            .mainModule(MainModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_main

    override fun initData(savedInstanceState: Bundle?) {
        // after a restart the fragment manager brings back the fragments it had
        supportFragmentManager.findFragmentByTag("tab0")?.let { mHomeFragment = it as HomeFragment }
        supportFragmentManager.findFragmentByTag("tab1")?.let { mStudyCircleFragment = it as StudyCircleFragment }
        supportFragmentManager.findFragmentByTag("tab2")?.let { mMineFragment = it as MineFragment }
        val group = findViewById<RadioGroup>(R.id.rg_main)
        // Set before the default check below, so that check already goes through showTab. An id
        // not in tabs gives -1, and every added fragment is then hidden.
        group.setOnCheckedChangeListener { _, checkedId -> showTab(tabs.indexOf(checkedId)) }
        // Skipped when a button is already checked.
        if (group.checkedRadioButtonId == -1) findViewById<RadioButton>(R.id.rb_home).isChecked = true
        mPresenter?.getVersionInfo()
    }

    /** a tab's fragment is added the first time it is chosen, and hidden while another one shows */
    private fun showTab(index: Int) {
        // Example: checking rb_circle gives index 1. An added home fragment is hidden, the study
        // circle fragment is added as "tab1" the first time and shown after that, and a mine
        // fragment that was never added is left alone.
        val fragments = listOf<Fragment>(mHomeFragment, mStudyCircleFragment, mMineFragment)
        val transaction = supportFragmentManager.beginTransaction()
        fragments.forEachIndexed { i, fragment ->
            when {
                i == index && !fragment.isAdded -> transaction.add(R.id.fl_container, fragment, "tab$i")
                i == index -> transaction.show(fragment)
                fragment.isAdded -> transaction.hide(fragment)
            }
        }
        transaction.commit()
    }

    override fun requestVersionInfoSuccess(data: VersionBean) {
        // Example: a server code of 13 against an installed 12 shows the dialog; 12 or lower shows
        // nothing.
        if (data.versionCode <= BuildConfig.VERSION_CODE) return
        AlertDialog.Builder(this)
            .setTitle("发现新版本 " + data.versionName)
            .setMessage(data.content)
            .setPositiveButton("立即更新") { _, _ -> launchActivity(Intent(Intent.ACTION_VIEW, Uri.parse(data.url))) }
            .setNegativeButton("以后再说", null)
            .show()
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
