/*
 * Sends a new personal signature for the current user and tells the view when the server accepts
 * it. The first subscribeOn keeps the network call on io. The later subscribeOn(mainThread) makes
 * doOnSubscribe, and so showLoading, run on the main thread. doFinally hides the loading view on
 * success, error or disposal.
 */
package com.raltevik.art.mvp.presenter

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.raltevik.art.app.Preference
import com.raltevik.art.mvp.contract.ModifyMottoContract
import com.raltevik.art.mvp.model.entity.BaseJson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class ModifyMottoPresenter @Inject constructor(model: ModifyMottoContract.Model, rootView: ModifyMottoContract.View) :
    BasePresenter<ModifyMottoContract.Model, ModifyMottoContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    private val sessionId by Preference("sessionId", "")

    /**
     * 修改个性签名
     */
    fun updateCustomer(motto: String) {
        // Only the last argument is filled; the other five profile fields are sent as null. The
        // name, sex and info presenters fill other positions of this same call.
        mModel.updateCustomer(sessionId, null, null, null, null, null, motto)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                override fun onSubscribe(d: Disposable) = addDispose(d)
                override fun onNext(t: BaseJson<Any>) {
                    // Transport errors skip this method and go to RxErrorHandler, so the view gets
                    // hideLoading but neither callback.
                    if (t.isSuccess) mRootView.requestUpdateCustomerSuccess() else mRootView.showMessage(t.msg ?: "")
                }
            })
    }
}
