/*
 * Sends a change of either the real name or the nickname for the current user, using the same
 * loading and threading chain as the other profile editors. The upstream subscribeOn(io) runs the
 * call, the later subscribeOn(mainThread) fires showLoading on the main thread, and doFinally
 * hides it however the request ends.
 */
package com.raltevik.art.mvp.presenter

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.raltevik.art.app.Preference
import com.raltevik.art.mvp.contract.ModifyNameContract
import com.raltevik.art.mvp.model.entity.BaseJson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class ModifyNamePresenter @Inject constructor(model: ModifyNameContract.Model, rootView: ModifyNameContract.View) :
    BasePresenter<ModifyNameContract.Model, ModifyNameContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    private val sessionId by Preference("sessionId", "")

    /**
     * 修改姓名: nameType 0 真实姓名, 1 昵称
     */
    fun updateCustomer(name: String, nameType: Int) {
        // nameType picks the slot: 0 puts name in the third argument and 1 puts it in the fourth.
        // Any other value leaves both null and still sends the request.
        mModel.updateCustomer(sessionId, null, if (nameType == 0) name else null, if (nameType == 1) name else null, null, null, null)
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
