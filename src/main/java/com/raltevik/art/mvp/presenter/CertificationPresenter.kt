/*
 * Presenter for identity verification, run as a chain. uploadFile sends the ID photo as a
 * multipart file; on success it calls saveCer with the returned fileKey, the name and the ID
 * number. Each request runs on the io scheduler, shows loading while active, and registers its
 * Disposable with BasePresenter. The view hears requestSaveCerSuccess only after both steps
 * succeed. A non-200 reply in either step shows the server's message, and a thrown error goes to
 * RxErrorHandler.
 */
package com.raltevik.art.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.raltevik.art.app.Preference
import com.raltevik.art.app.UploadFileRequestBody
import com.raltevik.art.mvp.contract.CertificationContract
import com.raltevik.art.mvp.model.entity.BaseJson
import com.raltevik.art.mvp.model.entity.UploadInfoBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import java.io.File
import javax.inject.Inject

@ActivityScope
class CertificationPresenter @Inject constructor(model: CertificationContract.Model, rootView: CertificationContract.View) :
    BasePresenter<CertificationContract.Model, CertificationContract.View>(model, rootView) {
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
     * 先上传证件照, 成功后用它的 fileKey 提交认证资料
     */
    fun uploadFile(name: String, idNumber: String, photo: File) {
        // Retrofit writes a PartMap key inside name="...". This key closes that quote early to add
        // a file name, so photo a.jpg yields name="file"; filename="a.jpg".
        val files = mapOf("file\"; filename=\"" + photo.name to UploadFileRequestBody(photo))
        // sessionId is the only text part.
        mModel.uploadFile(mapOf("sessionId" to sessionId), files)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .subscribe(object : ErrorHandleSubscriber<BaseJson<UploadInfoBean>>(mErrorHandler) {
                override fun onSubscribe(d: Disposable) = addDispose(d)
                override fun onNext(t: BaseJson<UploadInfoBean>) {
                    // The upload's fileKey is passed on as phonePath, so saveCer starts only after
                    // the photo is stored.
                    if (t.isSuccess) saveCer(name, idNumber, t.data!!.fileKey) else mRootView.showMessage(t.msg ?: "")
                }
            })
    }

    /**
     * 资料认证
     */
    fun saveCer(name: String, idNumber: String, phonePath: String) {
        // Public, so a caller that already holds a file key can submit directly and skip the
        // upload.
        mModel.saveCer(sessionId, name, idNumber, phonePath)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                override fun onSubscribe(d: Disposable) = addDispose(d)
                override fun onNext(t: BaseJson<Any>) {
                    if (t.isSuccess) mRootView.requestSaveCerSuccess() else mRootView.showMessage(t.msg ?: "")
                }
            })
    }
}
