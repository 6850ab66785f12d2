/*
 * Piano screen model with no data methods. It only satisfies PianoContract.Model, is scoped to the
 * activity, holds injected Gson and Application fields, and defers teardown to BaseModel.
 */
package com.raltevik.art.mvp.model

import android.app.Application

import com.raltevik.art.mvp.contract.PianoContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

@ActivityScope
class PianoModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PianoContract.Model {

    /**
     * Filled in by injection after construction, so it is unavailable inside the constructor.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
