package com.raltevik.art.mvp.presenter

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.raltevik.art.mvp.contract.LocalWorkContract
import javax.inject.Inject

/**
 * 本地作品: 视频记录在本机数据库, 页面直接读取, 没有请求
 */
@ActivityScope
class LocalWorkPresenter @Inject constructor(model: LocalWorkContract.Model, rootView: LocalWorkContract.View) :
    BasePresenter<LocalWorkContract.Model, LocalWorkContract.View>(model, rootView)
