/*
 * Asks the server for the latest Android version info using the app key and hands it to the view
 * on the main thread. The request runs on the io thread and is registered through addDispose. A
 * reply without success or without data shows the server message instead. A transport error goes
 * to the injected RxErrorHandler and produces no view callback.
 */
package com.raltevik.art.mvp.presenter

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.raltevik.art.mvp.contract.MainContract
import com.raltevik.art.mvp.model.api.Api
import com.raltevik.art.mvp.model.entity.BaseJson
import com.raltevik.art.mvp.model.entity.VersionBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

/**
 * 首页: 检查新版本
 */
@ActivityScope
class MainPresenter @Inject constructor(model: MainContract.Model, rootView: MainContract.View) :
    BasePresenter<MainContract.Model, MainContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    fun getVersionInfo() {
        // systemType 1: Android
        mModel.getVersionInfo(Api.APP_KEY, 1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ErrorHandleSubscriber<BaseJson<VersionBean>>(mErrorHandler) {
                override fun onSubscribe(d: Disposable) = addDispose(d)
                override fun onNext(t: BaseJson<VersionBean>) {
                    // The !! is covered by the null check earlier in the same condition.
                    if (t.isSuccess && t.data != null) mRootView.requestVersionInfoSuccess(t.data!!)
                    else mRootView.showMessage(t.msg ?: "")
                }
            })
    }
}
