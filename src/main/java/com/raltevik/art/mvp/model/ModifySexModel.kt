/*
 * Backs the sex editor with one model per activity. It routes profile updates through the
 * repository manager to CustomerService and hands back the Observable without adding threads or
 * error handling.
 */
package com.raltevik.art.mvp.model

import android.app.Application

import com.raltevik.art.mvp.contract.ModifySexContract
import com.raltevik.art.mvp.model.api.service.CustomerService
import com.raltevik.art.mvp.model.entity.BaseJson
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class ModifySexModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ModifySexContract.Model {

    /**
     * Both lateinit fields are filled by injection after the constructor, so neither can be used
     * during construction.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * sex is a nullable Int forwarded as is, and the other six arguments keep their positions. The
     * same argument order serves every profile editor that shares this call.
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
