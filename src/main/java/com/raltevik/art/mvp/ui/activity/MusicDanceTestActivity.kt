/*
 * Lists the exam cities for one exam category and opens a city's page in the web screen. The title
 * and a first batch of cities come from the launching intent. The cities are added to the injected
 * list, the adapter is attached with a click handler, and then the presenter's cityList is called
 * with the category position so the list can be refreshed from the server.
 */
package com.raltevik.art.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltevik.art.R
import com.raltevik.art.di.component.DaggerMusicDanceTestComponent
import com.raltevik.art.di.module.MusicDanceTestModule
import com.raltevik.art.mvp.contract.MusicDanceTestContract
import com.raltevik.art.mvp.model.entity.TestCityBean
import com.raltevik.art.mvp.presenter.MusicDanceTestPresenter
import com.raltevik.art.mvp.ui.adapter.MusicDanceTestAdapter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import javax.inject.Inject

/**
 * 音乐舞蹈等级考试: 首页点中的考级类别的考点城市, 点城市打开它的网页
 */
class MusicDanceTestActivity : BaseActivity<MusicDanceTestPresenter>(), MusicDanceTestContract.View {
    @Inject
    lateinit var mAdapter: MusicDanceTestAdapter

    @Inject
    lateinit var mDatas: MutableList<TestCityBean>

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMusicDanceTestComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .musicDanceTestModule(MusicDanceTestModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_music_dance_test
    }

    override fun initData(savedInstanceState: Bundle?) {
        // getStringExtra is null when "test_title_extra" is missing, which leaves the heading
        // empty.
        findViewById<TextView>(R.id.tv_name).text = intent.getStringExtra("test_title_extra")
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationIcon(R.drawable.ic_back_white)
        toolbar.setNavigationOnClickListener { killMyself() }

        // 先显示首页带来的城市, 再从服务器刷新
        intent.getParcelableArrayListExtra<TestCityBean>("test_cities_extra")?.let { mDatas.addAll(it) }
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = mAdapter.also {
            // The city is read back from mAdapter at the clicked position rather than from mDatas.
            it.setOnItemClickListener { _, _, position ->
                val city = mAdapter.getItem(position)
                // A null item or an empty url is ignored. Any other city opens CommonWebActivity
                // with the city's url and its name as the page title.
                if (city != null && !TextUtils.isEmpty(city.url)) {
                    val web = Intent(this, CommonWebActivity::class.java)
                    web.putExtra("url_extra", city.url)
                    web.putExtra("title_extra", city.cityName)
                    startActivity(web)
                }
            }
        }
        // A missing "test_position_extra" falls back to position 0.
        mPresenter?.cityList(intent.getIntExtra("test_position_extra", 0))
    }

    /**
     * Loading callbacks do nothing, so no progress indicator is shown on this screen.
     */
    override fun showLoading() {}

    override fun hideLoading() {}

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
