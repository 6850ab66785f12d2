/*
 * Runs the home screen, which has a banner carousel, a two-column grade grid and a news list.
 * setupFragmentComponent builds the Dagger component and injects the presenter and both adapters.
 * initData then sets up the views and listeners and asks the presenter for banners, grades and
 * news. The presenter sends banner data back through requestBannerListSuccess. Clicks open either
 * CommonWebActivity or MusicDanceTestActivity, and banner autoplay follows the fragment's resume
 * and pause.
 */
package com.raltevik.art.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltevik.art.R
import com.raltevik.art.app.BannerImageLoader
import com.raltevik.art.app.getPx
import com.raltevik.art.di.component.DaggerHomeComponent
import com.raltevik.art.di.module.HomeModule
import com.raltevik.art.mvp.contract.HomeContract
import com.raltevik.art.mvp.model.entity.BannerBean
import com.raltevik.art.mvp.presenter.HomePresenter
import com.raltevik.art.mvp.ui.activity.CommonWebActivity
import com.raltevik.art.mvp.ui.activity.MusicDanceTestActivity
import com.raltevik.art.mvp.ui.adapter.HomeAdapter
import com.raltevik.art.mvp.ui.adapter.HomeGradeAdapter
import com.raltevik.art.mvp.ui.decoration.DividerDecoration
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.youth.banner.Banner
import javax.inject.Inject

class HomeFragment : BaseFragment<HomePresenter>(), HomeContract.View {
    @Inject
    lateinit var mAdapter: HomeAdapter

    @Inject
    lateinit var mHomeGradeAdapter: HomeGradeAdapter

    /**
     * bannerImages and bannerList are filled in the same order from the same data, so index i in
     * one matches index i in the other. The banner click listener depends on this.
     */
    private var bannerImages: MutableList<String> = ArrayList()
    private val bannerList: MutableList<BannerBean> = ArrayList()
    /**
     * If data is null, nothing is added to either list, but the banner is still given the current
     * image list and started.
     */
    override fun requestBannerListSuccess(data: List<BannerBean>?) {
        if (data!= null) {
            bannerList.addAll(data)
        }
        if (data != null) {
            for (bean in data) {
                // Each image URL is a fixed prefix joined to bean.image. For example, three beans
                // add three URLs at the same indices as the three beans added to bannerList.
                bannerImages.add("https://images.example" + bean.image)
            }
        }
        view!!.findViewById<Banner>(R.id.banner).setImages(bannerImages).start()
    }

    override fun setData(data: Any?) {}

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {

        view!!.findViewById<Banner>(R.id.banner).setImageLoader(BannerImageLoader())
        // The position the Banner reports is used as an index into bannerList. A banner with an
        // empty url does nothing when tapped.
        view!!.findViewById<Banner>(R.id.banner).setOnBannerListener{position ->
            val url = bannerList[position].url
            val title = bannerList[position].title
            if (!TextUtils.isEmpty(url)) {
                loadWebUrl(url, title)
            }
        }
        // With nested scrolling off, the grid does not take part in nested scrolling with an
        // enclosing scrolling parent.
        view!!.findViewById<RecyclerView>(R.id.rvGrade).isNestedScrollingEnabled =false
        view!!.findViewById<RecyclerView>(R.id.rvGrade).layoutManager = GridLayoutManager(context, 2)

        view!!.findViewById<RecyclerView>(R.id.rvGrade).adapter =mHomeGradeAdapter.also {
            // The tapped position, the item's cityList and its gradedNamae are passed as extras.
            // An item that getItem returns as null opens nothing.
            it.setOnItemClickListener{adapter, view, position ->
                val baseInfo = mHomeGradeAdapter.getItem(position)
                if (baseInfo != null) {
                    val intent = Intent(context,
                        MusicDanceTestActivity::class.java)
                    intent.putExtra("test_position_extra", position)
                    intent.putParcelableArrayListExtra(
                        "test_cities_extra",
                        baseInfo.cityList
                    )
                    intent.putExtra("test_title_extra", baseInfo.gradedNamae)
                    context?.startActivity(intent)
                }
            }
        }

        // One value is passed as both of the last two DividerDecoration arguments. The colour
        // comes from R.color.color_d6d6d6, and 1 is passed as the second argument.
        val dividerSpace = 8.getPx()
        val itemDecoration = DividerDecoration(
            resources.getColor(R.color.color_d6d6d6),
            1,
            dividerSpace,
            dividerSpace
        )
        itemDecoration.setDrawLastItem(false)

        view!!.findViewById<RecyclerView>(R.id.recyclerView).isNestedScrollingEnabled =false
        view!!.findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(itemDecoration)
        view!!.findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter.also {
            // A news item opens in the web screen with a fixed title, and only when its url is not
            // empty.
            it.setOnItemClickListener{adapter, view, position ->
                val baseInfo = mAdapter.getItem(position)
                if (baseInfo != null) {
                    if (!TextUtils.isEmpty(baseInfo.url)) {
                        loadWebUrl(baseInfo.url, "资讯")
                    }
                }
            }
        }
        // These requests run only after both adapters and the banner are set up, so results that
        // come back have configured views to fill.
        mPresenter?.bannerList()
        mPresenter?.gradeList()
        mPresenter?.newsList(true)
    }

    /**
     * Both callers check that the url is not empty before calling this. The title may be null.
     */
    private fun loadWebUrl(url: String?, title: String?) {
        val intent = Intent(mContext, CommonWebActivity::class.java)
        intent.putExtra("url_extra", url)
        intent.putExtra("title_extra", title)
        mContext.startActivity(intent)
    }

    /**
     * The lateinit adapters and mPresenter are empty until inject(this) runs. initData reads the
     * adapters, so this injection must come first.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerHomeComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .homeModule(HomeModule(this))
            .build()
            .inject(this)
    }

    /**
     * Autoplay starts on resume and stops on pause, so the carousel only advances while the
     * fragment is in the foreground.
     */
    override fun onResume() {
        super.onResume()
        view!!.findViewById<Banner>(R.id.banner).startAutoPlay()
    }

    override fun onPause() {
        super.onPause()
        view!!.findViewById<Banner>(R.id.banner).stopAutoPlay()
    }

    override fun showLoading() {}

    override fun hideLoading() {}

    /**
     * Presenter messages are shown through ArmsUtils as a snackbar.
     */
    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {}

    companion object {
        /**
         * Creates a fragment with no arguments. All of its data comes from the presenter after
         * initData.
         */
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }
}
