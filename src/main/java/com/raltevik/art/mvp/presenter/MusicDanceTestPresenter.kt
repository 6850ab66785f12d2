/*
 * Loads the test cities for one grade category and shows them through the injected adapter. The
 * request runs on io, with showLoading fired on the main thread by the second subscribeOn and
 * hidden again by doFinally. On success the injected mDatas list is refilled in place and the
 * adapter is notified. A failed reply shows msg and leaves the previous rows, and an error goes
 * only to RxErrorHandler.
 */
package com.raltevik.art.mvp.presenter

import android.app.Application
import com.raltevik.art.app.Preference
import com.raltevik.art.mvp.contract.MusicDanceTestContract
import com.raltevik.art.mvp.model.entity.BaseJson
import com.raltevik.art.mvp.model.entity.TestCityBean
import com.raltevik.art.mvp.ui.adapter.MusicDanceTestAdapter
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class MusicDanceTestPresenter @Inject constructor(model: MusicDanceTestContract.Model, rootView: MusicDanceTestContract.View) :
    BasePresenter<MusicDanceTestContract.Model, MusicDanceTestContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mAdapter: MusicDanceTestAdapter
    @Inject
    lateinit var mDatas: MutableList<TestCityBean>

    /**
     * Read-only here and sent with every city request.
     */
    private val sessionId by Preference("sessionId", "")

    /** 考点城市; type 为考级类别在首页列表中的位置 */
    fun cityList(type: Int) {
        mModel.cityList(sessionId, type)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .subscribe(object : ErrorHandleSubscriber<BaseJson<MutableList<TestCityBean>>>(mErrorHandler) {
                override fun onSubscribe(d: Disposable) = addDispose(d)
                override fun onNext(t: BaseJson<MutableList<TestCityBean>>) {
                    if (t.isSuccess) {
                        // The list is cleared before filling, so calling cityList again replaces
                        // the rows rather than appending; null data leaves the list empty.
                        mDatas.clear()
                        t.data?.let { mDatas.addAll(it) }
                        mAdapter.notifyDataSetChanged()
                    } else {
                        mRootView.showMessage(t.msg ?: "")
                    }
                }
            })
    }
}
