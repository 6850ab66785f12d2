/*
 * Backs the name editor with one model per activity. It sends profile updates to CustomerService
 * through the repository manager and returns the Observable unaltered, leaving threading and error
 * handling to the caller.
 */
package com.raltevik.art.mvp.model

import android.app.Application

import com.raltevik.art.mvp.contract.ModifyNameContract
import com.raltevik.art.mvp.model.api.service.CustomerService
import com.raltevik.art.mvp.model.entity.BaseJson
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class ModifyNameModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ModifyNameContract.Model {

    /**
     * Injected after construction, so it must not be read from the constructor or an init block.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * Uses the same seven-field updateCustomer signature as the motto and sex models. Arguments
     * are forwarded positionally, so swapping two String parameters at a call site would send a
     * value to the wrong field without any compile error.
     */
    override fun updateCustomer(
            sessionId: String,
            image: String?,
            realName: String?,
            nickName: String?,
            sex: Int?,
            birthday: String?,
            motto: String?
    ): Observable<BaseJson<Any>> =mRepositoryManager.obtainRetrofitService(CustomerService::class.java).updateCustomer(sessionId,image,realName,nickName,sex,birthday,motto)

    override fun onDestroy() {
        super.onDestroy()
    }
}
