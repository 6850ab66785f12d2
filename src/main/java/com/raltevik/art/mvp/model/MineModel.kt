/*
 * Model behind the "mine" fragment. Each method fetches a Retrofit service from the repository
 * manager and returns that service's Observable unchanged, so any threading, mapping or error
 * handling happens wherever it is subscribed. Customer calls go to CustomerService, the about-us
 * text to CommonService and certification status to CerStuService. Every call takes the session id
 * as its only argument.
 */
package com.raltevik.art.mvp.model

import android.app.Application
import com.raltevik.art.mvp.contract.MineContract
import com.raltevik.art.mvp.model.api.service.CerStuService
import com.raltevik.art.mvp.model.api.service.CommonService
import com.raltevik.art.mvp.model.api.service.CustomerService
import com.raltevik.art.mvp.model.entity.AboutUsBean
import com.raltevik.art.mvp.model.entity.BaseJson
import com.raltevik.art.mvp.model.entity.CheckCerBean
import com.raltevik.art.mvp.model.entity.UserInfoBean
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Scoped to the fragment, as MineModule is.
 */
@FragmentScope
class MineModel @Inject
/**
 * The constructor hands the repository manager to BaseModel, which keeps it as mRepositoryManager
 * for the service lookups below.
 */
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), MineContract.Model {

    // These are field-injected after the constructor runs, so they cannot be used during
    // construction.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application
    override fun getCustomerInfo(sessionId: String): Observable<BaseJson<UserInfoBean>> {
        return mRepositoryManager.obtainRetrofitService(CustomerService::class.java).getCustomerInfo(sessionId)
    }
    /**
     * 注销账号
     */
    override fun cancelAccount(sessionId: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(CustomerService::class.java).cancelAccount(sessionId)
    }
    /**
     * 关于我们
     */
    override fun aboutUs(sessionId: String): Observable<BaseJson<AboutUsBean>> {
        return mRepositoryManager.obtainRetrofitService(CommonService::class.java).aboutUs(sessionId)
    }
    /**
     * 实名认证状态
     */
    override fun checkCer(sessionId: String): Observable<BaseJson<CheckCerBean>> {
        return mRepositoryManager.obtainRetrofitService(CerStuService::class.java).checkCer(sessionId)
    }
    /**
     * 退出登录
     */
    override fun logout(sessionId: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(CustomerService::class.java).logout(sessionId)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
