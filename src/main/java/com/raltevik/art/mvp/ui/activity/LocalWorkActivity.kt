/*
 * Lists the locally saved videos read from LitePal's VideoList table and plays the one tapped.
 * Rows are loaded once in initData on the main thread. An empty table swaps in EmptyAdapter and
 * skips the divider and click setup. Each row shows the stored path in a plain one-line layout,
 * and a tap hands that path to UploadVideoPlayActivity.
 */
package com.raltevik.art.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.raltevik.art.R
import com.raltevik.art.adapter.EmptyAdapter
import com.raltevik.art.db.VideoList
import com.raltevik.art.di.component.DaggerLocalWorkComponent
import com.raltevik.art.di.module.LocalWorkModule
import com.raltevik.art.mvp.contract.LocalWorkContract
import com.raltevik.art.mvp.presenter.LocalWorkPresenter
import org.litepal.LitePal

/**
 * 本地作品: 保存在本机的考级视频, 点击播放
 */
class LocalWorkActivity : BaseActivity<LocalWorkPresenter>(), LocalWorkContract.View {

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLocalWorkComponent
                .builder()
                .appComponent(appComponent)
                .localWorkModule(LocalWorkModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_local_work
    }

    override fun initData(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_name).text = "本地作品"
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationIcon(R.drawable.ic_back_white)
        toolbar.setNavigationOnClickListener { killMyself() }

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        // where() with no conditions returns every row. It is read only here, so videos saved
        // later appear only when the screen is created again.
        val videos = LitePal.where().find(VideoList::class.java)
        if (videos.isEmpty()) {
            recyclerView.adapter = EmptyAdapter(this, listOf(""))
            return
        }
        recyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        recyclerView.adapter = object : BaseQuickAdapter<VideoList, BaseViewHolder>(android.R.layout.simple_list_item_1, videos) {
            override fun convert(helper: BaseViewHolder, item: VideoList) {
                helper.setText(android.R.id.text1, item.path)
            }
        }.apply {
            // data is the adapter's own list of the rows shown, so position indexes it directly.
            setOnItemClickListener { _, _, position ->
                UploadVideoPlayActivity.startUploadVideoPlayActivity(this@LocalWorkActivity, data[position].path)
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
