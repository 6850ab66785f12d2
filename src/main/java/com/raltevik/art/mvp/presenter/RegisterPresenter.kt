/*
 * Handles sign-up in two steps: sendSMS asks the server to text a code to the mobile number, and
 * register submits the number, code and password with the app key. Both run on io and reply on the
 * main thread. A successful register writes the returned session id through the "sessionId"
 * Preference delegate before telling the view. Failed replies show msg, and errors go to
 * RxErrorHandler.
 */
package com.raltevik.art.mvp.presenter

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.raltevik.art.app.Preference
import com.raltevik.art.mvp.contract.RegisterContract
import com.raltevik.art.mvp.model.api.Api
import com.raltevik.art.mvp.model.entity.BaseJson
import com.raltevik.art.mvp.model.entity.RegisterBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

/**
 * 注册: 短信验证码 (type 1), 注册成功即登录, 保存 sessionId
 */
@ActivityScope
class RegisterPresenter @Inject constructor(model: RegisterContract.Model, rootView: RegisterContract.View) :
    BasePresenter<RegisterContract.Model, RegisterContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    /**
     * Declared var, unlike most presenters here, because register writes it.
     */
    private var sessionId by Preference("sessionId", "")

    fun sendSMS(mobile: String) {
        mModel.sendSMS(Api.APP_KEY, mobile, 1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                override fun onSubscribe(d: Disposable) = addDispose(d)
                override fun onNext(t: BaseJson<Any>) {
                    if (t.isSuccess) mRootView.requestSendSMSSuccess() else mRootView.showMessage(t.msg ?: "")
                }
            })
    }

    fun register(mobile: String, code: String, password: String) {
        mModel.register(Api.APP_KEY, mobile, code, password)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ErrorHandleSubscriber<BaseJson<RegisterBean>>(mErrorHandler) {
                override fun onSubscribe(d: Disposable) = addDispose(d)
                override fun onNext(t: BaseJson<RegisterBean>) {
                    // Success without data counts as a failure, so sessionId is never written from
                    // a null body.
                    if (t.isSuccess && t.data != null) {
                        sessionId = t.data!!.sessionId
                        mRootView.requestRegisterSuccess()
                    } else mRootView.showMessage(t.msg ?: "")
                }
            })
    }
}
