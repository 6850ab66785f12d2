/*
 * Checks the stored session id with the server at start-up, running the call on io and answering
 * on the main thread. Both a reply and a transport error end in requestCheckSessionIdSuccess, so
 * the view moves on either way. A reply that reports failure first shows msg and then forwards its
 * data. A transport error forwards a default SessionIdBean after RxErrorHandler has handled it.
 */
package com.raltevik.art.mvp.presenter

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.raltevik.art.app.Preference
import com.raltevik.art.mvp.contract.SplashContract
import com.raltevik.art.mvp.model.entity.BaseJson
import com.raltevik.art.mvp.model.entity.SessionIdBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

/**
 * 启动页: 检查保存的登录会话
 */
@ActivityScope
class SplashPresenter @Inject constructor(model: SplashContract.Model, rootView: SplashContract.View) :
    BasePresenter<SplashContract.Model, SplashContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    private val sessionId by Preference("sessionId", "")

    fun checkSessionId() {
        mModel.checkSessionId(sessionId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ErrorHandleSubscriber<BaseJson<SessionIdBean>>(mErrorHandler) {
                override fun onSubscribe(d: Disposable) = addDispose(d)
                // without an answer the session counts as invalid: on to the login screen
                override fun onNext(t: BaseJson<SessionIdBean>) {
                    if (!t.isSuccess) mRootView.showMessage(t.msg ?: "")
                    // Example: a success with data passes that data on. A failure with null data
                    // shows msg and then passes SessionIdBean(), so the view decides from the bean
                    // alone.
                    mRootView.requestCheckSessionIdSuccess(t.data ?: SessionIdBean())
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    mRootView.requestCheckSessionIdSuccess(SessionIdBean())
                }
            })
    }
}
