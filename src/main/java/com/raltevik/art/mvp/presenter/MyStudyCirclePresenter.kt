/*
 * Pages through the user's own shares and deletes them, keeping the injected mData list and
 * ShareAdapter in step. Each page is requested from offset mData.size with PAGE_SIZE rows, then
 * appended, and the page length sets the adapter's load-more state. A row is removed only after
 * the server confirms the delete. Only refresh loads show and hide the loading view, and for a
 * load-more both a failed reply and an error mark load-more as failed so it can be retried.
 */
package com.raltevik.art.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.raltevik.art.app.Preference
import com.raltevik.art.mvp.contract.MyStudyCircleContract
import com.raltevik.art.mvp.model.entity.BaseJson
import com.raltevik.art.mvp.model.entity.ShareBean
import com.raltevik.art.mvp.ui.adapter.ShareAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

/**
 * 我的学习圈: 自己的分享 (isMy = 1), 分页, 删除
 */
@ActivityScope
class MyStudyCirclePresenter @Inject constructor(model: MyStudyCircleContract.Model, rootView: MyStudyCircleContract.View) :
    BasePresenter<MyStudyCircleContract.Model, MyStudyCircleContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mAdapter: ShareAdapter
    @Inject
    lateinit var mData: MutableList<ShareBean>

    private val sessionId by Preference("sessionId", "")

    /** true: 第一次加载或下拉刷新; false: 加载下一页 */
    fun getShareList(refresh: Boolean) {
        // The offset comes from the list size at call time: after two pages of 10, a load-more
        // asks from 20, and a refresh always asks from 0.
        val start = if (refresh) 0 else mData.size
        mModel.getShareList(sessionId, 1, start, PAGE_SIZE)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { if (refresh) mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { if (refresh) mRootView?.hideLoading() }
            .subscribe(object : ErrorHandleSubscriber<BaseJson<List<ShareBean>>>(mErrorHandler) {
                override fun onSubscribe(d: Disposable) = addDispose(d)
                override fun onNext(t: BaseJson<List<ShareBean>>) {
                    if (t.isSuccess) {
                        val page = t.data ?: emptyList()
                        if (refresh) mData.clear()
                        mData.addAll(page)
                        mAdapter.notifyDataSetChanged()
                        // Example: a page of 10 calls loadMoreComplete, while a page of 3 calls
                        // loadMoreEnd; a null or empty page also ends paging.
                        if (page.size < PAGE_SIZE) mAdapter.loadMoreEnd() else mAdapter.loadMoreComplete()
                    } else {
                        mRootView.showMessage(t.msg ?: "")
                        if (!refresh) mAdapter.loadMoreFail()
                    }
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    if (!refresh) mAdapter.loadMoreFail()
                }
            })
    }

    /** 服务器确认删除后去掉那一行 */
    fun delShare(id: String?, position: Int) {
        // A null id is sent as an empty string; the request is not skipped.
        mModel.delShare(sessionId, id.orEmpty())
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                override fun onSubscribe(d: Disposable) = addDispose(d)
                override fun onNext(t: BaseJson<Any>) {
                    if (t.isSuccess) {
                        // position must still index the same row when the reply arrives, because
                        // it is applied to mData and the adapter exactly as given.
                        mData.removeAt(position)
                        mAdapter.notifyItemRemoved(position)
                    }
                    // msg is shown on success and failure alike.
                    mRootView.showMessage(t.msg ?: "")
                }
            })
    }

    companion object {
        /**
         * Also the size below which a page counts as the last one.
         */
        const val PAGE_SIZE = 10
    }
}
