/*
 * Runs the login and about-us requests for the login screen, each on the io thread with the reply
 * handled on the main thread and the subscription registered through addDispose. A successful
 * login writes the returned session id through the "sessionId" Preference delegate and only then
 * notifies the view. Both requests treat a success flag without data as a failure and show the
 * server message. Transport errors go to the injected RxErrorHandler, and the view gets no
 * callback for them.
 */
package com.raltevik.art.mvp.presenter

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.raltevik.art.BuildConfig
import com.raltevik.art.app.Preference
import com.raltevik.art.mvp.contract.LoginContract
import com.raltevik.art.mvp.model.api.Api
import com.raltevik.art.mvp.model.entity.AboutUsBean
import com.raltevik.art.mvp.model.entity.BaseJson
import com.raltevik.art.mvp.model.entity.RegisterBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

/**
 * 登录: 成功后保存 sessionId
 */
@ActivityScope
class LoginPresenter @Inject constructor(model: LoginContract.Model, rootView: LoginContract.View) :
    BasePresenter<LoginContract.Model, LoginContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    private var sessionId by Preference("sessionId", "")

    /**
     * Channel and version code are sent with every login. On success the session id is stored
     * before requestLoginSuccess runs, so it is already set when the view reacts.
     */
    fun login(mobile: String, password: String) {
        // channel 1: Android; pushId and deviceNo are not used
        mModel.login(Api.APP_KEY, mobile, password, 1, null, null, BuildConfig.VERSION_CODE)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ErrorHandleSubscriber<BaseJson<RegisterBean>>(mErrorHandler) {
                override fun onSubscribe(d: Disposable) = addDispose(d)
                override fun onNext(t: BaseJson<RegisterBean>) {
                    // A success flag with null data falls into the else branch and shows msg, or
                    // an empty string when msg is null.
                    if (t.isSuccess && t.data != null) {
                        sessionId = t.data!!.sessionId
                        mRootView.requestLoginSuccess()
                    } else mRootView.showMessage(t.msg ?: "")
                }
            })
    }

    /**
     * type is handed back with the text: which part of AboutUsBean the view shows
     */
    fun aboutUs(type: Int) {
        // Sends whatever session id is stored at call time, which is the delegate's default if
        // nothing has been written yet.
        mModel.aboutUs(sessionId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ErrorHandleSubscriber<BaseJson<AboutUsBean>>(mErrorHandler) {
                override fun onSubscribe(d: Disposable) = addDispose(d)
                override fun onNext(t: BaseJson<AboutUsBean>) {
                    if (t.isSuccess && t.data != null) mRootView.requestAboutUsSuccess(t.data!!, type)
                    else mRootView.showMessage(t.msg ?: "")
                }
            })
    }
}
