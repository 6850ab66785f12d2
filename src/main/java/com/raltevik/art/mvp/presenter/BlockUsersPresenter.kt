/*
 * Presenter for the list of the user's reports and blocks. myReport pages records from the model
 * into the injected mData list, then notifies mAdapter and sets its load-more footer. delReport
 * revokes one record and drops it from that same list. Both requests run on the io scheduler and
 * show the view's loading state while active. Each registers its Disposable with BasePresenter, so
 * it is disposed when the presenter is destroyed.
 */
package com.raltevik.art.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.raltevik.art.app.Preference
import com.raltevik.art.mvp.contract.BlockUsersContract
import com.raltevik.art.mvp.model.entity.BaseJson
import com.raltevik.art.mvp.model.entity.BlockUserBean
import com.raltevik.art.mvp.ui.adapter.BlockUsersAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class BlockUsersPresenter @Inject constructor(model: BlockUsersContract.Model, rootView: BlockUsersContract.View) :
    BasePresenter<BlockUsersContract.Model, BlockUsersContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mAdapter: BlockUsersAdapter
    @Inject
    lateinit var mData: MutableList<BlockUserBean>

    private val sessionId by Preference("sessionId", "")
    /**
     * This is both the request size and the end-of-list test: a page with fewer than 10 records
     * means nothing follows.
     */
    private val pageSize = 10

    /**
     * 我的举报/屏蔽: refresh 为 true 时从头加载, 否则接着已有的条数加载下一页
     */
    fun myReport(refresh: Boolean) {
        // The offset is the number of records already loaded. After two full pages mData holds 20,
        // so the next request asks for start 20, size 10, while a refresh restarts at 0.
        // doOnSubscribe sits below the io subscribeOn and above the main-thread one, so
        // showLoading runs on the main thread.
        mModel.myReport(sessionId, if (refresh) 0 else mData.size, pageSize)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .subscribe(object : ErrorHandleSubscriber<BaseJson<MutableList<BlockUserBean>>>(mErrorHandler) {
                override fun onSubscribe(d: Disposable) = addDispose(d)
                override fun onNext(t: BaseJson<MutableList<BlockUserBean>>) {
                    // A non-200 code marks the footer as failed so load-more can be retried, and
                    // leaves mData untouched.
                    if (!t.isSuccess) {
                        mAdapter.loadMoreFail()
                        mRootView.showMessage(t.msg ?: "")
                        return
                    }
                    // A success with null data counts as an empty page, which then ends paging
                    // below.
                    val page = t.data ?: mutableListOf()
                    // The list is cleared only once the new page has arrived. A refresh that fails
                    // therefore leaves the old rows in place.
                    if (refresh) mData.clear()
                    mData.addAll(page)
                    mAdapter.notifyDataSetChanged()
                    // A page of 7 records ends paging. A full page of 10 lets the adapter ask for
                    // another.
                    if (page.size < pageSize) mAdapter.loadMoreEnd() else mAdapter.loadMoreComplete()
                }

                override fun onError(t: Throwable) {
                    // super.onError passes the error to RxErrorHandler. The footer is then set to
                    // failed so loading more can be retried.
                    super.onError(t)
                    mAdapter.loadMoreFail()
                }
            })
    }

    /**
     * 撤销第 position 条举报或屏蔽
     */
    fun delReport(position: Int) {
        // The record is read before the request and later removed by data-class equality, not by
        // index. Positions that shift while the call is in flight therefore do not change which
        // entry is removed.
        val report = mData[position]
        mModel.delReport(sessionId, report.id)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                override fun onSubscribe(d: Disposable) = addDispose(d)
                override fun onNext(t: BaseJson<Any>) {
                    if (t.isSuccess) {
                        mData.remove(report)
                        mAdapter.notifyDataSetChanged()
                    }
                    // The server's message is shown after success and failure alike.
                    mRootView.showMessage(t.msg ?: "")
                }
            })
    }
}
