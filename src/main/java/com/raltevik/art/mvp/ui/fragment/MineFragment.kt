/*
 * Builds the profile tab: it wires fixed links to other screens, shows the user's nickname, avatar
 * and verification state, and handles about-us, logout and account removal. initData only attaches
 * click handlers. onResume asks the presenter for the user info and verification status each time
 * the tab comes back, and the matching success callbacks fill the views. Logout and account
 * removal go through a confirm dialog and then the presenter, and both success callbacks open
 * login in a cleared task.
 */
package com.raltevik.art.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.raltevik.art.R
import com.raltevik.art.app.JHCImageConfig
import com.raltevik.art.app.loadImage
import com.raltevik.art.app.onClick
import com.raltevik.art.di.component.DaggerMineComponent
import com.raltevik.art.di.module.MineModule
import com.raltevik.art.mvp.contract.MineContract
import com.raltevik.art.mvp.model.entity.AboutUsBean
import com.raltevik.art.mvp.model.entity.CheckCerBean
import com.raltevik.art.mvp.model.entity.UserInfoBean
import com.raltevik.art.mvp.presenter.MinePresenter
import com.raltevik.art.mvp.ui.activity.BlockUsersActivity
import com.raltevik.art.mvp.ui.activity.CertificationActivity
import com.raltevik.art.mvp.ui.activity.FeedbackActivity
import com.raltevik.art.mvp.ui.activity.LocalWorkActivity
import com.raltevik.art.mvp.ui.activity.LoginActivity
import com.raltevik.art.mvp.ui.activity.ModifyPasswordActivity
import com.raltevik.art.mvp.ui.activity.MyStudyCircleActivity
import com.raltevik.art.mvp.ui.activity.PersonInfoActivity
import com.raltevik.art.mvp.ui.activity.PianoActivity
import com.raltevik.art.mvp.ui.activity.RecordVideoActivity

/**
 * 我的: 头像和昵称, 实名认证状态, 个人中心各页面的入口, 关于我们, 退出登录, 注销账号
 */
class MineFragment : BaseFragment<MinePresenter>(), MineContract.View {

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerMineComponent
            .builder()
            .appComponent(appComponent)
            .mineModule(MineModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_mine, container, false)

    override fun initData(savedInstanceState: Bundle?) {
        // requireView throws if the view does not exist yet.
        val view = requireView()
        // 个人中心各页面的入口
        mapOf(
            R.id.tv_person_info to PersonInfoActivity::class.java,
            R.id.tv_my_study_circle to MyStudyCircleActivity::class.java,
            R.id.tv_block_users to BlockUsersActivity::class.java,
            R.id.ll_certification to CertificationActivity::class.java,
            R.id.tv_modify_password to ModifyPasswordActivity::class.java,
            R.id.tv_feedback to FeedbackActivity::class.java,
            R.id.tv_record_video to RecordVideoActivity::class.java,
            R.id.tv_local_work to LocalWorkActivity::class.java,
            R.id.tv_piano to PianoActivity::class.java
        ).forEach { (id, screen) -> view.findViewById<View>(id).onClick { launchActivity(Intent(mContext, screen)) } }
        // The presenter gets TYPE_ABOUT_US, and the answer arrives in requestAboutUsSuccess, which
        // shows the text in a dialog.
        view.findViewById<View>(R.id.tv_about_us).onClick { mPresenter?.aboutUs(TYPE_ABOUT_US) }
        // confirm runs the action only on the positive button; cancel just closes the dialog.
        view.findViewById<View>(R.id.tv_logout).onClick {
            confirm("确定退出登录吗?") { mPresenter?.logout() }
        }
        view.findViewById<View>(R.id.tv_cancel_account).onClick {
            confirm("注销后账号及其数据将被删除且无法恢复, 确定注销账号吗?") { mPresenter?.cancelAccount() }
        }
    }

    override fun onResume() {
        super.onResume()
        // again on each return, so changes made on the profile screens show
        mPresenter?.getCustomerInfo()
        mPresenter?.checkCer()
    }

    /**
     * The dialog uses the host activity; requireActivity throws if the fragment is detached.
     */
    private fun confirm(message: String, action: () -> Unit) {
        AlertDialog.Builder(requireActivity())
            .setMessage(message)
            .setPositiveButton("确定") { _, _ -> action() }
            .setNegativeButton("取消", null)
            .show()
    }

    override fun requestGetCustomerInfoSuccess(data: UserInfoBean) {
        // A reply can arrive after the view is gone; then nothing is touched.
        val view = view ?: return
        view.findViewById<TextView>(R.id.tv_nick_name).text = data.nickName
        val avatar = view.findViewById<ImageView>(R.id.iv_avatar)
        avatar.loadImage(JHCImageConfig.Builder()
            .imageView(avatar)
            .url("https://images.example" + data.imagePath)
            .isCircle(true)
            .errorPic(R.drawable.avatar_default)
            .placeholder(R.drawable.avatar_default).build())
    }

    override fun requestCheckCerSuccess(data: CheckCerBean) {
        // Only isCer == 1 counts as verified; any other value, 0 included, shows as not verified.
        view?.findViewById<TextView>(R.id.tv_cer_status)?.text = if (data.isCer == 1) "已认证" else "未认证"
    }

    /**
     * The type argument is not used; only data.aboutUs is shown.
     */
    override fun requestAboutUsSuccess(data: AboutUsBean, type: Int) {
        AlertDialog.Builder(requireActivity())
            .setTitle("关于我们")
            .setMessage(data.aboutUs)
            .setPositiveButton("知道了", null)
            .show()
    }

    /**
     * Logout and account removal end the same way.
     */
    override fun requestLogoutSuccess() = toLogin()

    override fun requestCancelAccount() = toLogin()

    /** the session is gone: login replaces every screen */
    private fun toLogin() {
        // NEW_TASK with CLEAR_TASK finishes every activity in the task, so back from login cannot
        // reach this tab.
        launchActivity(Intent(mContext, LoginActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    override fun setData(data: Any?) {}

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    /**
     * Empty, so a request to close does nothing here.
     */
    override fun killMyself() {}

    companion object {
        /**
         * Sent with the about-us request; requestAboutUsSuccess does not look at the type that
         * comes back.
         */
        const val TYPE_ABOUT_US = 1

        fun newInstance(): MineFragment {
            return MineFragment()
        }
    }
}
