/*
 * Backs the profile tab. Each action sends the stored session id through a small Observable
 * extension that runs the call on io, replies on the main thread and shows msg when the server
 * reports failure. The success handlers differ only in how they treat null data and whether they
 * reset the stored session id. Errors are passed to RxErrorHandler and reach no view method.
 */
package com.raltevik.art.mvp.presenter

import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter
import com.raltevik.art.app.Preference
import com.raltevik.art.mvp.contract.MineContract
import com.raltevik.art.mvp.model.entity.AboutUsBean
import com.raltevik.art.mvp.model.entity.BaseJson
import com.raltevik.art.mvp.model.entity.CheckCerBean
import com.raltevik.art.mvp.model.entity.UserInfoBean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

/**
 * 我的: 用户信息, 实名认证状态, 关于我们, 退出登录, 注销账号
 */
@FragmentScope
class MinePresenter @Inject constructor(model: MineContract.Model, rootView: MineContract.View) :
    BasePresenter<MineContract.Model, MineContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    private var sessionId by Preference("sessionId", "")

    /** subscribes on the io thread, replies on the main thread; a failed reply shows its msg */
    private fun <T> Observable<BaseJson<T>>.request(success: (T?) -> Unit) {
        subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ErrorHandleSubscriber<BaseJson<T>>(mErrorHandler) {
                override fun onSubscribe(d: Disposable) = addDispose(d)
                override fun onNext(t: BaseJson<T>) {
                    if (t.isSuccess) success(t.data) else mRootView.showMessage(t.msg ?: "")
                }
            })
    }

    /**
     * When the data is null, the view is not called at all.
     */
    fun getCustomerInfo() = mModel.getCustomerInfo(sessionId).request { it?.let(mRootView::requestGetCustomerInfoSuccess) }

    /**
     * Null data is replaced by a default CheckCerBean(), so every successful reply reaches the
     * view.
     */
    fun checkCer() = mModel.checkCer(sessionId).request { mRootView.requestCheckCerSuccess(it ?: CheckCerBean()) }

    fun aboutUs(type: Int) = mModel.aboutUs(sessionId).request { it?.let { data -> mRootView.requestAboutUsSuccess(data, type) } }

    /** the stored session is cleared once the server has ended it */
    fun logout() = mModel.logout(sessionId).request {
        // The session id is written only after a successful reply, so a failed logout keeps the
        // old one; account cancellation below resets it the same way.
        sessionId = ""
        mRootView.requestLogoutSuccess()
    }

    fun cancelAccount() = mModel.cancelAccount(sessionId).request {
        sessionId = ""
        mRootView.requestCancelAccount()
    }
}
