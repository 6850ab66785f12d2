/*
 * Model for the splash screen with a single call. checkSessionId wraps CustomerService's endpoint
 * and returns the Observable unsubscribed, so the request runs only when the presenter subscribes.
 * The SessionIdBean in data should be read only after BaseJson.isSuccess, because data stays null
 * when the code is not 200.
 */
package com.raltevik.art.mvp.model

import android.app.Application
import com.raltevik.art.mvp.contract.SplashContract
import com.raltevik.art.mvp.model.api.service.CustomerService
import com.raltevik.art.mvp.model.entity.BaseJson
import com.raltevik.art.mvp.model.entity.SessionIdBean
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class SplashModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), SplashContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application
    /**
     * 检查保存的登录会话是否仍然有效
     */
    override fun checkSessionId(sessionId: String): Observable<BaseJson<SessionIdBean>> {
        return mRepositoryManager.obtainRetrofitService(CustomerService::class.java).checkSessionId(sessionId)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
