package com.raltevik.art.mvp.presenter

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.raltevik.art.mvp.contract.PianoContract
import javax.inject.Inject

/**
 * 钢琴页面: 网页由页面加载, 没有请求
 */
@ActivityScope
class PianoPresenter @Inject constructor(model: PianoContract.Model, rootView: PianoContract.View) :
    BasePresenter<PianoContract.Model, PianoContract.View>(model, rootView)
