/*
 * Presenter for resetting a password without a session: both calls send Api.APP_KEY instead of a
 * sessionId. The view calls sendSMS first and getPsw once the user has the code. The presenter
 * keeps no state between the two, so the mobile number is passed again. Neither chain shows or
 * hides a loading state. Each hands its subscription to BasePresenter to be disposed with the
 * presenter.
 */
package com.raltevik.art.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.raltevik.art.mvp.contract.ForgetPasswordContract
import com.raltevik.art.mvp.model.api.Api
import com.raltevik.art.mvp.model.entity.BaseJson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

/**
 * 忘记密码: 短信验证码 (type 2), 再用验证码设置新密码
 */
@ActivityScope
class ForgetPasswordPresenter @Inject constructor(model: ForgetPasswordContract.Model, rootView: ForgetPasswordContract.View) :
    BasePresenter<ForgetPasswordContract.Model, ForgetPasswordContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    fun sendSMS(mobile: String) {
        // Type 2 is fixed here, so this screen can only request reset codes, never registration
        // codes.
        mModel.sendSMS(Api.APP_KEY, mobile, 2)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                override fun onSubscribe(d: Disposable) = addDispose(d)
                override fun onNext(t: BaseJson<Any>) {
                    if (t.isSuccess) mRootView.requestSendSMSSuccess() else mRootView.showMessage(t.msg ?: "")
                }
            })
    }

    fun getPsw(mobile: String, code: String, newPsw: String) {
        // Success only calls requestGetPswSuccess. No session comes back, so the user still has to
        // log in with the new password afterwards.
        mModel.getPsw(Api.APP_KEY, mobile, code, newPsw)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                override fun onSubscribe(d: Disposable) = addDispose(d)
                override fun onNext(t: BaseJson<Any>) {
                    if (t.isSuccess) mRootView.requestGetPswSuccess() else mRootView.showMessage(t.msg ?: "")
                }
            })
    }
}
