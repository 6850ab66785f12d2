/*
 * Backs the music and dance test screen by loading TestCityBean entries from CommonService. One
 * per-activity instance gets the service from the repository manager and returns the Observable
 * directly, so callers own threading and errors.
 */
package com.raltevik.art.mvp.model

import android.app.Application

import com.raltevik.art.mvp.contract.MusicDanceTestContract
import com.raltevik.art.mvp.model.api.service.CommonService
import com.raltevik.art.mvp.model.entity.BaseJson
import com.raltevik.art.mvp.model.entity.TestCityBean
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class MusicDanceTestModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), MusicDanceTestContract.Model {

    /**
     * Field-injected after construction, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application
    /**
     * sessionId and type pass straight to CommonService.cityList. The result is a mutable list
     * wrapped in BaseJson, so callers can edit it in place.
     */
    override fun cityList(sessionId: String, type: Int): Observable<BaseJson<MutableList<TestCityBean>>> {
        return mRepositoryManager.obtainRetrofitService(CommonService::class.java).cityList(sessionId,type)

    }
    override fun onDestroy() {
        super.onDestroy()
    }
}
