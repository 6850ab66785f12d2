/*
 * Submits the old and new passwords with the stored session id and tells the view when the change
 * succeeds. The network call runs on io, while showLoading runs on the main thread because the
 * second subscribeOn decides where doOnSubscribe fires. doFinally hides the loading view after
 * success, error or disposal.
 */
package com.raltevik.art.mvp.presenter

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.raltevik.art.app.Preference
import com.raltevik.art.mvp.contract.ModifyPasswordContract
import com.raltevik.art.mvp.model.entity.BaseJson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class ModifyPasswordPresenter @Inject constructor(model: ModifyPasswordContract.Model, rootView: ModifyPasswordContract.View) :
    BasePresenter<ModifyPasswordContract.Model, ModifyPasswordContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    private val sessionId by Preference("sessionId", "")

    /**
     * 修改密码: 原密码错误时显示服务器的提示
     */
    fun changePsw(oldPsw: String, newPsw: String) {
        mModel.changePsw(sessionId, oldPsw, newPsw)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                override fun onSubscribe(d: Disposable) = addDispose(d)
                override fun onNext(t: BaseJson<Any>) {
                    // A non-success reply shows the server's msg, or an empty string when it is
                    // null. Transport errors never reach here; they go to RxErrorHandler.
                    if (t.isSuccess) mRootView.requestChangePswSuccess() else mRootView.showMessage(t.msg ?: "")
                }
            })
    }
}
