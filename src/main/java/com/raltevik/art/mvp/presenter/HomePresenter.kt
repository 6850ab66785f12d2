/*
 * Loads the home screen's banners, grade categories and paged news list. Each request goes through
 * the shared request helper, which subscribes on the io thread, delivers on the main thread and
 * registers the subscription through addDispose. Banners go straight to the view, while grades and
 * news are written into injected lists whose adapters are then told to redraw. News paging keeps
 * its next offset in start, which moves forward only after a page has been added, and the first
 * successful refresh installs the adapter's load-more callback.
 */
package com.raltevik.art.mvp.presenter

import android.app.Application
import com.raltevik.art.app.Preference
import com.raltevik.art.mvp.contract.HomeContract
import com.raltevik.art.mvp.model.api.Api
import com.raltevik.art.mvp.model.entity.BannerBean
import com.raltevik.art.mvp.model.entity.BaseJson
import com.raltevik.art.mvp.model.entity.GradeBean
import com.raltevik.art.mvp.model.entity.NewsBean
import com.raltevik.art.mvp.ui.adapter.HomeAdapter
import com.raltevik.art.mvp.ui.adapter.HomeGradeAdapter
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class HomePresenter @Inject constructor(model: HomeContract.Model, rootView: HomeContract.View) :
    BasePresenter<HomeContract.Model, HomeContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mHomeGradAdapter: HomeGradeAdapter
    @Inject
    lateinit var mGrades: MutableList<GradeBean>
    @Inject
    lateinit var mAdapter: HomeAdapter
    @Inject
    lateinit var mDatas: MutableList<NewsBean>

    private val sessionId by Preference("sessionId", "")

    /** 下一页从第几条开始 */
    private var start = 0

    /** 轮播图 */
    fun bannerList() {
        // The payload may be null and is handed to the view unchecked; a failed reply only shows
        // its message.
        request(mModel.bannerList(sessionId)) { mRootView.requestBannerListSuccess(it) }
    }

    /** 考级类别 */
    fun gradeList() {
        request(mModel.gradedList(Api.APP_KEY)) {
            // The list is cleared and refilled in place, so the injected list object stays the
            // same; a null payload leaves it empty.
            mGrades.clear()
            it?.let { grades -> mGrades.addAll(grades) }
            mHomeGradAdapter.notifyDataSetChanged()
        }
    }

    /** 资讯: refresh 为 true 时加载第一页, 否则加载下一页; 列表滑到底时加载更多 */
    fun newsList(refresh: Boolean) {
        if (refresh) {
            start = 0
        }
        // The failure callback matters only for load-more. A failed refresh just shows the
        // message, while a failed next page marks load-more as failed, and start is unchanged, so
        // a retry asks for the same offset.
        request(mModel.newsList(sessionId, NEWS_TYPE, start, PAGE_SIZE), { if (!refresh) mAdapter.loadMoreFail() }) {
            val page = it ?: ArrayList()
            if (refresh) {
                mDatas.clear()
                mAdapter.setOnLoadMoreListener { newsList(false) }
            }
            mDatas.addAll(page)
            // Example: a refresh returning 10 rows sets start to 10 and calls loadMoreComplete. A
            // next page of 4 makes the list 14 long, sets start to 14 and calls loadMoreEnd.
            start = mDatas.size
            mAdapter.notifyDataSetChanged()
            if (page.size < PAGE_SIZE) mAdapter.loadMoreEnd() else mAdapter.loadMoreComplete()
        }
    }

    /**
     * The non-success branch and onError both end in failed(), so callers get a single failure
     * signal either way; success receives data that may be null.
     */
    private fun <T> request(observable: Observable<BaseJson<T>>, failed: () -> Unit = {}, success: (T?) -> Unit) {
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ErrorHandleSubscriber<BaseJson<T>>(mErrorHandler) {
                override fun onSubscribe(d: Disposable) = addDispose(d)
                override fun onNext(t: BaseJson<T>) {
                    if (t.isSuccess) {
                        success(t.data)
                    } else {
                        mRootView.showMessage(t.msg ?: "")
                        failed()
                    }
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    failed()
                }
            })
    }

    companion object {
        /** 首页资讯的类别 */
        private const val NEWS_TYPE = 1
        /**
         * Page length for news requests, and the size below which a page counts as the last one.
         */
        private const val PAGE_SIZE = 10
    }
}
