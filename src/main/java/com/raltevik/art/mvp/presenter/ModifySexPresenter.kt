/*
 * Sends a new sex value for the current user and tells the view on success. As in the other
 * profile editors, the call runs on io, showLoading fires on the main thread through the second
 * subscribeOn, and doFinally hides it on success, error or disposal.
 */
package com.raltevik.art.mvp.presenter

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.raltevik.art.app.Preference
import com.raltevik.art.mvp.contract.ModifySexContract
import com.raltevik.art.mvp.model.entity.BaseJson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class ModifySexPresenter @Inject constructor(model: ModifySexContract.Model, rootView: ModifySexContract.View) :
    BasePresenter<ModifySexContract.Model, ModifySexContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    private val sessionId by Preference("sessionId", "")

    /**
     * 修改性别: 1 男, 0 女
     */
    fun updateCustomer(sex: Int) {
        // sex fills the fifth argument, and every other field except the session id is null. The
        // value is passed on without checking that it is 0 or 1.
        mModel.updateCustomer(sessionId, null, null, null, sex, null, null)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                override fun onSubscribe(d: Disposable) = addDispose(d)
                override fun onNext(t: BaseJson<Any>) {
                    if (t.isSuccess) mRootView.requestUpdateCustomerSuccess() else mRootView.showMessage(t.msg ?: "")
                }
            })
    }
}
