/*
 * Shows the reported or blocked shares and users with paging, pull-to-refresh and a cancel button
 * on each row. Dagger injects the presenter, adapter and row list in setupActivityComponent.
 * initData then wires the adapter's load-more and child-click callbacks and the swipe gesture to
 * presenter calls, and starts the first load. The presenter signals the end of loading through
 * hideLoading, which stops the refresh spinner.
 */
package com.raltevik.art.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.raltevik.art.R
import com.raltevik.art.di.component.DaggerBlockUsersComponent
import com.raltevik.art.di.module.BlockUsersModule
import com.raltevik.art.mvp.contract.BlockUsersContract
import com.raltevik.art.mvp.model.entity.BlockUserBean
import com.raltevik.art.mvp.presenter.BlockUsersPresenter
import com.raltevik.art.mvp.ui.adapter.BlockUsersAdapter
import me.jessyan.autosize.internal.CancelAdapt
import javax.inject.Inject

/**
 * 屏蔽用户: 我举报或屏蔽的分享和用户, 分页加载, 下拉刷新; 点"取消屏蔽"撤销一条
 */
class BlockUsersActivity : BaseActivity<BlockUsersPresenter>(), BlockUsersContract.View, CancelAdapt {
    @Inject
    lateinit var mAdapter: BlockUsersAdapter
    @Inject
    lateinit var mData: MutableList<BlockUserBean>

    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerBlockUsersComponent
                .builder()
                .appComponent(appComponent)
                .blockUsersModule(BlockUsersModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_block_users
    }

    override fun initData(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_name).text = "屏蔽用户"
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.background.alpha = 255
        toolbar.setNavigationIcon(R.drawable.ic_back_white)
        toolbar.setNavigationOnClickListener { killMyself() }

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = mAdapter
        val empty = LayoutInflater.from(this).inflate(R.layout.base_no_data, recyclerView, false)
        empty.findViewById<TextView>(R.id.tv_nodata_hint).text = "暂无屏蔽的用户"
        mAdapter.setEmptyView(empty)
        // Load-more asks for the next page with false; pull-to-refresh and the first load below
        // pass true.
        mAdapter.setOnLoadMoreListener({ mPresenter?.myReport(false) }, recyclerView)
        // Only the cancel button reacts, and it hands the row position to delReport, which works
        // by index.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.btnCancelBlock) mPresenter?.delReport(position)
        }

        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout)
        swipeRefreshLayout.setOnRefreshListener { mPresenter?.myReport(true) }
        mPresenter?.myReport(true)
    }

    /**
     * Empty: the refresh spinner comes from the swipe gesture itself, so the first load shows no
     * indicator.
     */
    override fun showLoading() {
    }

    override fun hideLoading() {
        // Stops the pull-to-refresh spinner. swipeRefreshLayout is assigned in initData, so this
        // must not run before it.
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
