/*
 * Drives the study circle share list: paged loading into the injected mData and mAdapter, deleting
 * a row, and reporting or blocking. getShareList either replaces mData from offset 0 or appends
 * the next page at offset mData.size, then tells the adapter whether more pages may exist.
 * delShare and reportShare run behind a dialog loading indicator, and a successful report reloads
 * the first page. A lifecycle observer registered in init reloads the first page whenever the view
 * starts again after being stopped. Rows are changed in mData and then announced to mAdapter
 * through notify calls, so both have to refer to the same rows.
 */
package com.raltevik.art.mvp.presenter

import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.raltevik.art.app.Preference
import com.raltevik.art.mvp.contract.StudyCircleContract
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
 * 学习圈: 分享列表 (下拉刷新和分页), 删除自己的分享, 举报和屏蔽
 */
@FragmentScope
class StudyCirclePresenter @Inject constructor(model: StudyCircleContract.Model, rootView: StudyCircleContract.View) :
    BasePresenter<StudyCircleContract.Model, StudyCircleContract.View>(model, rootView) {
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
    /**
     * Rows are changed here directly, and the offset for the next page comes from its size.
     */
    @Inject
    lateinit var mData: MutableList<ShareBean>

    private val sessionId by Preference("sessionId", "")

    /**
     * The cast requires the view to be a LifecycleOwner; otherwise construction throws
     * ClassCastException.
     */
    init {
        // 从别的页面 (发布分享, 分享详情) 回来时重新加载, 新发的分享在最上面, 删掉的不再显示
        (rootView as LifecycleOwner).lifecycle.addObserver(object : DefaultLifecycleObserver {
            // Starts false so the first onStart does not load. It is never reset, so every onStart
            // after any stop reloads the first page.
            private var stopped = false
            override fun onStop(owner: LifecycleOwner) {
                stopped = true
            }

            override fun onStart(owner: LifecycleOwner) {
                if (stopped) getShareList(true)
            }
        })
    }

    /**
     * true: 第一次加载或下拉刷新, 换掉整个列表; false: 加载更多, 从已有的条数往后接一页
     */
    fun getShareList(refresh: Boolean) {
        // Offset for the request is 0 on refresh, otherwise the number of rows already held, e.g.
        // after two full pages mData.size is 20 and the next request starts at 20.
        val start = if (refresh) 0 else mData.size
        mModel.getShareList(sessionId, 0, start, PAGE_SIZE)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { if (refresh) mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            // not on dispose: the fragment's view is gone by then
            .doAfterTerminate { if (refresh) mRootView.hideLoading() }
            .subscribe(object : ErrorHandleSubscriber<BaseJson<List<ShareBean>>>(mErrorHandler) {
                override fun onSubscribe(d: Disposable) = addDispose(d)
                override fun onNext(t: BaseJson<List<ShareBean>>) {
                    if (t.isSuccess) {
                        // A null data list counts as an empty page, so a refresh with no data
                        // clears the list and ends paging.
                        val page = t.data ?: emptyList()
                        if (refresh) mData.clear()
                        mData.addAll(page)
                        mAdapter.notifyDataSetChanged()
                        // A short page ends paging: 7 rows with PAGE_SIZE 10 calls loadMoreEnd. A
                        // full page of 10 calls loadMoreComplete, and an empty next page then ends
                        // it.
                        if (page.size < PAGE_SIZE) mAdapter.loadMoreEnd() else mAdapter.loadMoreComplete()
                    } else {
                        mRootView.showMessage(t.msg ?: "")
                        // A failed refresh keeps the old rows and only shows the message; a failed
                        // load-more marks the footer as failed.
                        if (!refresh) mAdapter.loadMoreFail()
                    }
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    if (!refresh) mAdapter.loadMoreFail()
                }
            })
    }

    /**
     * 删除自己的分享; 服务器确认后去掉那一行
     */
    fun delShare(id: String?, position: Int) {
        // A null id is sent as an empty string.
        mModel.delShare(sessionId, id.orEmpty())
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView.showDialogLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView?.dismissDialogLoading() }
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                override fun onSubscribe(d: Disposable) = addDispose(d)
                override fun onNext(t: BaseJson<Any>) {
                    if (t.isSuccess) {
                        // position is the row index given by the caller. The row is removed only
                        // after the server confirms, and msg is shown in both cases.
                        mData.removeAt(position)
                        mAdapter.notifyItemRemoved(position)
                    }
                    mRootView.showMessage(t.msg ?: "")
                }
            })
    }

    /**
     * 举报 (type 1-4) 或屏蔽 (type 0) 一条分享, 或只带 userId 时屏蔽这个用户; 之后重新加载列表,
     * 这些分享就不在了
     */
    fun reportShare(shareId: String?, userId: String?, type: Int, content: String) {
        mModel.report(sessionId, shareId, userId, type, content)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView.showDialogLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView?.dismissDialogLoading() }
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                override fun onSubscribe(d: Disposable) = addDispose(d)
                override fun onNext(t: BaseJson<Any>) {
                    // The message is shown whatever the outcome; only a success reloads from the
                    // first page.
                    mRootView.showMessage(t.msg ?: "")
                    if (t.isSuccess) getShareList(true)
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        /**
         * Rows per request, and also the size below which a page is taken as the last one.
         */
        const val PAGE_SIZE = 10
    }
}
