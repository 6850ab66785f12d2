/*
 * Backs the password change screen. One per-activity instance asks the repository manager for
 * CustomerService and returns its changePsw Observable directly, so the caller owns subscription,
 * threading and error handling.
 */
package com.raltevik.art.mvp.model

import android.app.Application

import com.raltevik.art.mvp.contract.ModifyPasswordContract
import com.raltevik.art.mvp.model.api.service.CustomerService
import com.raltevik.art.mvp.model.entity.BaseJson
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class ModifyPasswordModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ModifyPasswordContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * Both passwords are forwarded exactly as given. No trimming or checking happens here, so any
     * validation must run before this call.
     */
    override fun changePsw(sessionId: String, oldPsw: String, newPsw: String): Observable<BaseJson<Any>> =
            mRepositoryManager.obtainRetrofitService(CustomerService::class.java).changePsw(sessionId, oldPsw, newPsw)


    /**
     * Only BaseModel's teardown runs. Anything this model starts holding later has to be released
     * here.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
