/*
 * Makes no requests for the local video list screen. It holds two field-injected lateinit values
 * and passes onDestroy straight to BaseModel, one instance per activity component.
 */
package com.raltevik.art.mvp.model

import android.app.Application
import com.raltevik.art.mvp.contract.LocalVideoListContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class LocalVideoListModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), LocalVideoListContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application
    override fun onDestroy() {
        super.onDestroy()
    }

}
