/*
 * Model for the registration screen. Each method obtains a Retrofit service from the repository
 * manager and returns that service's Observable without subscribing, so no request is sent until
 * the presenter subscribes and picks the threads. sendSMS goes through CommonService and register
 * through CustomerService. Both return the server's BaseJson envelope, so success is judged by its
 * code, and data can be null on failure.
 */
package com.raltevik.art.mvp.model

import android.app.Application
import com.raltevik.art.mvp.contract.RegisterContract
import com.raltevik.art.mvp.model.api.service.CommonService
import com.raltevik.art.mvp.model.api.service.CustomerService
import com.raltevik.art.mvp.model.entity.BaseJson
import com.raltevik.art.mvp.model.entity.RegisterBean
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class RegisterModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), RegisterContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application
    /**
     * 发送短信验证码
     */
    override fun sendSMS(key: String, mobile: String, type: Int): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(CommonService::class.java).sendSMS(key, mobile, type)
    }
    /**
     * 注册
     */
    override fun register(key: String, mobile: String, code: String, password: String): Observable<BaseJson<RegisterBean>> {
        return mRepositoryManager.obtainRetrofitService(CustomerService::class.java).register(key, mobile, code, password)
    }

    // Holds nothing of its own to release, so teardown is only BaseModel's.
    override fun onDestroy() {
        super.onDestroy()
    }

}
