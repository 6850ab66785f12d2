/*
 * Adds no methods to BasePresenter. Within the activity scope, Dagger sets its four lateinit
 * fields after construction: the error handler, application, image loader and app manager.
 */
package com.raltevik.art.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.raltevik.art.mvp.contract.ImageDetailsContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

/**
 * 图片详情: 图片只在本地翻看和删除, 没有请求
 */
@ActivityScope
class ImageDetailsPresenter @Inject constructor(model: ImageDetailsContract.Model, rootView: ImageDetailsContract.View) :
    BasePresenter<ImageDetailsContract.Model, ImageDetailsContract.View>(model, rootView) {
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
