/*
 * Loads and edits the current user's profile: getCustomerInfo fetches it, and updateCustomer sends
 * an avatar or birth date change. Both run the call on io, fire showLoading on the main thread
 * through the second subscribeOn and hide it in doFinally. A non-success reply shows msg, and
 * errors go to RxErrorHandler without any view callback.
 */
package com.raltevik.art.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.raltevik.art.app.Preference
import com.raltevik.art.mvp.contract.PersonInfoContract
import com.raltevik.art.mvp.model.entity.BaseJson
import com.raltevik.art.mvp.model.entity.UserInfoBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class PersonInfoPresenter @Inject constructor(model: PersonInfoContract.Model, rootView: PersonInfoContract.View) :
    BasePresenter<PersonInfoContract.Model, PersonInfoContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    private val sessionId by Preference("sessionId", "")

    /**
     * 获取个人信息
     */
    fun getCustomerInfo() {
        mModel.getCustomerInfo(sessionId)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .subscribe(object : ErrorHandleSubscriber<BaseJson<UserInfoBean>>(mErrorHandler) {
                override fun onSubscribe(d: Disposable) = addDispose(d)
                override fun onNext(t: BaseJson<UserInfoBean>) {
                    // Unlike MinePresenter, data is passed on even when null, so the view method
                    // has to accept a null UserInfoBean.
                    if (t.isSuccess) mRootView.requestGetCustomerInfoSuccess(t.data) else mRootView.showMessage(t.msg ?: "")
                }
            })
    }

    /**
     * 修改头像 (Base64) 或出生日期: 只发送不为 null 的一项
     */
    fun updateCustomer(image: String? = null, date: String? = null) {
        // image goes in the second argument and date in the sixth. Calling with both left at their
        // null defaults still sends a request with every profile field null.
        mModel.updateCustomer(sessionId, image, null, null, null, date, null)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                override fun onSubscribe(d: Disposable) = addDispose(d)
                override fun onNext(t: BaseJson<Any>) {
                    // Only the success signal reaches the view; no returned data is passed along.
                    if (t.isSuccess) mRootView.requestUpdateCustomer() else mRootView.showMessage(t.msg ?: "")
                }
            })
    }
}
