/*
 * Backs the personal info screen. It reads the customer's UserInfoBean and writes profile changes,
 * and both calls go to CustomerService through the repository manager. Each method returns its
 * Observable directly, with no shared state, so callers choose threading and the order of read and
 * write.
 */
package com.raltevik.art.mvp.model

import android.app.Application

import com.raltevik.art.mvp.contract.PersonInfoContract
import com.raltevik.art.mvp.model.api.service.CustomerService
import com.raltevik.art.mvp.model.entity.BaseJson
import com.raltevik.art.mvp.model.entity.UserInfoBean
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class PersonInfoModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PersonInfoContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application
    /**
     * The result comes back wrapped in BaseJson, so callers must unwrap and check that envelope
     * before using the UserInfoBean.
     */
    override fun getCustomerInfo(sessionId: String): Observable<BaseJson<UserInfoBean>> =mRepositoryManager.obtainRetrofitService(CustomerService::class.java).getCustomerInfo(sessionId)

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Every argument is forwarded positionally, nulls included, exactly like the single-field
     * editors. This one screen can therefore send several fields in one request.
     */
    override fun updateCustomer(
            sessionId: String,
            image: String?,
            realName: String?,
            nickName: String?,
            sex: Int?,
            birthday: String?,
            motto: String?
    ): Observable<BaseJson<Any>> = mRepositoryManager.obtainRetrofitService(CustomerService::class.java).updateCustomer(sessionId,image,realName,nickName,sex,birthday,motto)

}
