/*
 * Publishes a share in two chained requests. All files, with the optional cover last, go up in one
 * multipart upload. The comma-separated keys that come back are split so that the content keys and
 * the cover key go separately to saveShare. flatMap runs saveShare only after a successful upload.
 * A failed upload becomes a BaseJson carrying its code and msg, so one subscriber handles both
 * outcomes.
 */
package com.raltevik.art.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.raltevik.art.app.Preference
import com.raltevik.art.app.UploadFileRequestBody
import com.raltevik.art.mvp.contract.UploadShareContract
import com.raltevik.art.mvp.model.entity.BaseJson
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import java.io.File
import javax.inject.Inject

/**
 * 发布分享: 先上传文件 (图片, 录音或视频, 视频再加封面), 再用返回的 fileKey 保存分享
 */
@ActivityScope
class UploadSharePresenter @Inject constructor(model: UploadShareContract.Model, rootView: UploadShareContract.View) :
    BasePresenter<UploadShareContract.Model, UploadShareContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    private val sessionId by Preference("sessionId", "")

    /** shareType 1 图片, 2 录音, 3 视频; cover: 视频封面, 没有时为 null */
    fun uploadShare(shareType: Int, remark: String, files: List<File>, cover: File?) {
        // LinkedHashMap keeps insertion order, so the content files go out in their given order
        // and the cover goes last, which the key split below depends on.
        val parts = LinkedHashMap<String, UploadFileRequestBody>()
        (files + listOfNotNull(cover)).forEachIndexed { i, file ->
            parts["file$i\"; filename=\"${file.name}"] = UploadFileRequestBody(file)
        }
        mModel.uploadFile(mapOf("sessionId" to sessionId), parts)
            .flatMap { uploaded ->
                val data = uploaded.data
                if (!uploaded.isSuccess || data == null) {
                    // A failed upload, or a success without data, becomes an Any-typed result with
                    // the same code and msg, so saveShare is skipped and the subscriber shows msg.
                    Observable.just(BaseJson<Any>().apply { code = uploaded.code; msg = uploaded.msg })
                } else {
                    // Relies on the keys coming back in upload order. For two images and a cover,
                    // "a,b,c" gives content keys "a,b" and cover key "c". Without a cover, all
                    // keys go to the content.
                    val keys = data.fileKey.split(",")
                    mModel.saveShare(sessionId, shareType, remark, keys.take(files.size).joinToString(","),
                        if (cover != null) keys.last() else null)
                }
            }
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView?.hideLoading() }
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                override fun onSubscribe(d: Disposable) = addDispose(d)
                override fun onNext(t: BaseJson<Any>) {
                    if (t.isSuccess) mRootView.requestSaveShareSuccess() else mRootView.showMessage(t.msg ?: "")
                }
            })
    }
}
