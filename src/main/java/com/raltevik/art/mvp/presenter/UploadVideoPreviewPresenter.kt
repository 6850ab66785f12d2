/*
 * Presenter for the video preview screen. It only receives the error handler, application, image
 * loader and app manager by injection and defines no methods of its own, so it issues no requests.
 */
package com.raltevik.art.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.raltevik.art.mvp.contract.UploadVideoPreviewContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

/**
 * 视频预览: 播放由页面完成, 没有请求
 */
@ActivityScope
class UploadVideoPreviewPresenter @Inject constructor(model: UploadVideoPreviewContract.Model, rootView: UploadVideoPreviewContract.View) :
    BasePresenter<UploadVideoPreviewContract.Model, UploadVideoPreviewContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager
}
