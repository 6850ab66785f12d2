/*
 * Serves the login screen with two requests: aboutUs through the common service and login through
 * the customer service. Each returns the service's Observable unchanged, so the presenter
 * subscribes and handles errors and threads.
 */
package com.raltevik.art.mvp.model

import android.app.Application
import com.raltevik.art.mvp.contract.LoginContract
import com.raltevik.art.mvp.model.api.service.CommonService
import com.raltevik.art.mvp.model.api.service.CustomerService
import com.raltevik.art.mvp.model.entity.AboutUsBean
import com.raltevik.art.mvp.model.entity.BaseJson
import com.raltevik.art.mvp.model.entity.RegisterBean
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class LoginModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), LoginContract.Model {

    // Filled by field injection after construction, so reading either lateinit field from the
    // constructor would throw UninitializedPropertyAccessException.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application
    /**
     * 关于我们
     */
    override fun aboutUs(sessionId: String): Observable<BaseJson<AboutUsBean>> {
        return mRepositoryManager.obtainRetrofitService(CommonService::class.java).aboutUs(sessionId)
    }
    /**
     * 登陆
     */
    override fun login(key: String, mobile: String, password: String, channel: Int, pushId: String?, deviceNo: String?, versionCode: Int)
            : Observable<BaseJson<RegisterBean>> {

        // pushId and deviceNo may be null and are forwarded as null, not replaced by defaults;
        // channel and versionCode also pass unchanged.
        return mRepositoryManager.obtainRetrofitService(CustomerService::class.java).login(
                key, mobile, password, channel, pushId, deviceNo, versionCode)
    }
    override fun onDestroy() {
        super.onDestroy()
    }

}
