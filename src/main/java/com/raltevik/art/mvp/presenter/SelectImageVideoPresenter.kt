/*
 * Adds nothing to BasePresenter except four lateinit fields that Dagger sets after construction
 * within the activity scope: the error handler, application, image loader and app manager.
 */
package com.raltevik.art.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.raltevik.art.mvp.contract.SelectImageVideoContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

/**
 * 选择图片和视频: 文件从手机读取, 没有请求
 */
@ActivityScope
class SelectImageVideoPresenter @Inject constructor(model: SelectImageVideoContract.Model, rootView: SelectImageVideoContract.View) :
    BasePresenter<SelectImageVideoContract.Model, SelectImageVideoContract.View>(model, rootView) {
    /**
     * Reading any of these fields before injection has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager
}
