/*
 * Backs the motto editor with one model per activity scope. A profile update becomes a
 * CustomerService call made through the repository manager, and the resulting Observable goes back
 * untouched. Gson and Application are filled in by field injection after construction.
 */
package com.raltevik.art.mvp.model

import android.app.Application

import com.raltevik.art.mvp.contract.ModifyMottoContract
import com.raltevik.art.mvp.model.api.service.CustomerService
import com.raltevik.art.mvp.model.entity.BaseJson
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class ModifyMottoModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ModifyMottoContract.Model {

    /**
     * Set by field injection after the constructor finishes, so reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * All seven arguments reach CustomerService.updateCustomer in the same order, nulls included.
     * No scheduler or error handling is added here, so the subscriber chooses both.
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
