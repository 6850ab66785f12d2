/*
 * Shows the user's own shares in a list with pull-to-refresh, load-more and delete.
 * getShareList(true) reloads from the start, and getShareList(false) fetches the next page. It is
 * called on start, on pull, on reaching the end of the list and whenever the activity restarts.
 * The presenter drives the spinner through showLoading and hideLoading, and gets the host activity
 * from getMActivity. Adapter positions are used as indexes into mData, so the adapter must show
 * mData in the same order.
 */
package com.raltevik.art.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.raltevik.art.R
import com.raltevik.art.di.component.DaggerMyStudyCircleComponent
import com.raltevik.art.di.module.MyStudyCircleModule
import com.raltevik.art.mvp.contract.MyStudyCircleContract
import com.raltevik.art.mvp.model.entity.ShareBean
import com.raltevik.art.mvp.presenter.MyStudyCirclePresenter
import com.raltevik.art.mvp.ui.adapter.ShareAdapter
import com.raltevik.art.mvp.ui.widget.WrapContentLinearLayoutManager
import com.raltevik.art.util.startActivityForResult
import javax.inject.Inject

/**
 * 我的学习圈: 自己发的分享, 下拉刷新, 上拉加载, 删除; 点一条看详情
 */
class MyStudyCircleActivity : BaseActivity<MyStudyCirclePresenter>(), MyStudyCircleContract.View {
    @Inject
    lateinit var mAdapter: ShareAdapter
    @Inject
    lateinit var mData: MutableList<ShareBean>

    /**
     * First read in initData, after the layout from initView has been set.
     */
    private val swipeRefreshLayout by lazy { findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout) }

    override fun getMActivity(): FragmentActivity = this

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMyStudyCircleComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .myStudyCircleModule(MyStudyCircleModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_my_study_circle
    }

    override fun initData(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_name).text = "我的学习圈"
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationIcon(R.drawable.ic_back_white)
        toolbar.setNavigationOnClickListener { killMyself() }

        swipeRefreshLayout.setOnRefreshListener { mPresenter?.getShareList(true) }
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.ib_share_delete) {
                // Deletion waits for the "是" button. The presenter receives both the share's id
                // and its list position.
                AlertDialog.Builder(this).setTitle("是否删除该分享?")
                    .setNegativeButton("否", null)
                    .setPositiveButton("是") { _, _ -> mPresenter?.delShare(mData[position].id, position) }
                    .show()
            }
        }
        // Opens the detail screen with this share. When a result comes back, its "shareinfo" extra
        // replaces the entry at the same position, and only that row is redrawn.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            startActivityForResult<StudyCircleInfoActivity>("share" to mData[position]) {
                mData[position] = it.getSerializableExtra("shareinfo") as ShareBean
                adapter.notifyItemChanged(position)
            }
        }
        // The load-more callback asks for the next page, not a full reload.
        mAdapter.setOnLoadMoreListener({ mPresenter?.getShareList(false) }, recyclerView)
        mAdapter.isEnableLoadMore = true
        recyclerView.adapter = mAdapter
        mPresenter?.getShareList(true)
    }

    /** 从分享详情回来时重新加载, 在那里删掉的分享不再显示 */
    override fun onRestart() {
        super.onRestart()
        mPresenter?.getShareList(true)
    }

    override fun showLoading() {
        // Drives the swipe spinner, so a loading call from the presenter shows the same indicator
        // as a user pull.
        swipeRefreshLayout.isRefreshing = true
    }

    override fun hideLoading() {
        swipeRefreshLayout.isRefreshing = false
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
