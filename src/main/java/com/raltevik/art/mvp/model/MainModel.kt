/*
 * Runs the main activity's version check. getVersionInfo sends key and systemType to the common
 * service and returns its Observable unchanged for the presenter to subscribe to.
 */
package com.raltevik.art.mvp.model

import android.app.Application
import com.raltevik.art.mvp.contract.MainContract
import com.raltevik.art.mvp.model.api.service.CommonService
import com.raltevik.art.mvp.model.entity.BaseJson
import com.raltevik.art.mvp.model.entity.VersionBean
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class MainModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), MainContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun getVersionInfo(key: String, systemType: Int): Observable<BaseJson<VersionBean>> {
        //更新接口
        return mRepositoryManager.obtainRetrofitService(CommonService::class.java).getVersionInfo(key ,systemType)
    }

    // Only hands off to BaseModel's teardown; any release logic added here should keep the super
    // call.
    override fun onDestroy() {
        super.onDestroy()
    }

}
