/*
 * Satisfies UploadVideoPreviewContract.Model for the video preview screen with only BaseModel's
 * behaviour. It receives the repository manager but obtains no service from it, and its onDestroy
 * simply calls the base teardown.
 */
package com.raltevik.art.mvp.model

import android.app.Application
import com.raltevik.art.mvp.contract.UploadVideoPreviewContract

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

/**
 * Defines no requests.
 */
@ActivityScope
class UploadVideoPreviewModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), UploadVideoPreviewContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

}
