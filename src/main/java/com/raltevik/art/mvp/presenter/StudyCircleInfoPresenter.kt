/*
 * Loads a share's detail and sends comments, likes and the deletion of one's own share for the
 * detail screen. Each public method builds one model call with the stored sessionId and hands it
 * to request. request runs the call on the io thread, shows and hides the view's loading state on
 * the main thread, and registers the subscription through addDispose. Results come back as
 * BaseJson, where isSuccess picks between the view's success callback and a message. Only
 * shareDetail also reports failure to the view on network errors.
 */
package com.raltevik.art.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.ArmsUtils
import com.raltevik.art.app.Preference
import com.raltevik.art.mvp.contract.StudyCircleInfoContract
import com.raltevik.art.mvp.model.entity.BaseJson
import com.raltevik.art.mvp.model.entity.ShareDetailBean
import com.raltevik.art.mvp.model.entity.ShareLikeBean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import java.net.URLEncoder
import javax.inject.Inject

/**
 * 分享详情: 评论和点赞, 写评论, 点赞, 删除自己的分享
 */
@ActivityScope
class StudyCircleInfoPresenter @Inject constructor(model: StudyCircleInfoContract.Model, rootView: StudyCircleInfoContract.View) :
    BasePresenter<StudyCircleInfoContract.Model, StudyCircleInfoContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Read through the Preference delegate under the key "sessionId", falling back to an empty
     * string; every request below sends it.
     */
    private val sessionId by Preference("sessionId", "")

    /** isRefresh: 写完评论后重新加载 */
    fun shareDetail(shareId: String, isRefresh: Boolean) {
        // isRefresh is passed unchanged to requestShareDetailSuccess, so the view can tell a
        // reload after commenting from the first load.
        request(mModel.shareDetail(sessionId, shareId), object : ErrorHandleSubscriber<BaseJson<ShareDetailBean>>(mErrorHandler) {
            override fun onSubscribe(d: Disposable) = addDispose(d)
            override fun onNext(t: BaseJson<ShareDetailBean>) {
                if (t.isSuccess) {
                    mRootView.requestShareDetailSuccess(t.data, isRefresh)
                } else {
                    // A server-side failure toasts msg (empty text when msg is null) and also
                    // tells the view, so the view handles it the same way as a network error
                    // below.
                    ArmsUtils.makeText(mApplication, t.msg ?: "")
                    mRootView.requestShareDetailFail()
                }
            }

            override fun onError(t: Throwable) {
                // super lets mErrorHandler handle the exception first; only then is the view told
                // that the load failed.
                super.onError(t)
                mRootView.requestShareDetailFail()
            }
        })
    }

    /** 评论内容以 URL 编码发送 (显示时解码) */
    fun shareComment(shareId: String, comment: String) {
        // The comment is URL-encoded as UTF-8 before it is sent, e.g. "a b" goes out as "a+b".
        request(mModel.shareComment(sessionId, shareId, URLEncoder.encode(comment, "UTF-8")), object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
            override fun onSubscribe(d: Disposable) = addDispose(d)
            override fun onNext(t: BaseJson<Any>) {
                if (t.isSuccess) mRootView.requestShareCommentSuccess() else mRootView.showMessage(t.msg ?: "")
            }
        })
    }

    fun shareLike(shareId: String) {
        request(mModel.shareLike(sessionId, shareId), object : ErrorHandleSubscriber<BaseJson<ShareLikeBean>>(mErrorHandler) {
            override fun onSubscribe(d: Disposable) = addDispose(d)
            override fun onNext(t: BaseJson<ShareLikeBean>) {
                val data = t.data
                // A success with null data is treated as a failure and shows msg, so
                // requestShareLikeSuccess never receives null.
                if (t.isSuccess && data != null) mRootView.requestShareLikeSuccess(data) else mRootView.showMessage(t.msg ?: "")
            }
        })
    }

    fun delShare(shareId: String) {
        request(mModel.delShare(sessionId, shareId), object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
            override fun onSubscribe(d: Disposable) = addDispose(d)
            override fun onNext(t: BaseJson<Any>) {
                if (t.isSuccess) {
                    ArmsUtils.makeText(mApplication, t.msg ?: "")
                    mRootView.requestDelShareSuccess()
                } else {
                    mRootView.showMessage(t.msg ?: "")
                }
            }
        })
    }

    private fun <T> request(call: Observable<T>, subscriber: ErrorHandleSubscriber<T>) {
        // subscribeOn(io) puts the network call off the main thread. The later
        // subscribeOn(mainThread) makes doOnSubscribe, and so showLoading, run on the main thread.
        // doFinally hides loading after completion, error or dispose.
        call.subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView?.hideLoading() }
            .subscribe(subscriber)
    }
}
