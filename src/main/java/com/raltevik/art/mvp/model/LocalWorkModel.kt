/*
 * Makes no requests for the local work screen. It holds injected Gson and Application fields and
 * hands teardown to BaseModel, one instance per activity scope.
 */
package com.raltevik.art.mvp.model

import android.app.Application
import com.raltevik.art.mvp.contract.LocalWorkContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class LocalWorkModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), LocalWorkContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application
    override fun onDestroy() {
        super.onDestroy()
    }

}
