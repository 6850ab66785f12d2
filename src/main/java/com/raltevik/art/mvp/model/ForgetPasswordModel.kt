/*
 * Sends the forgotten-password requests. sendSMS goes to the common service, and getPsw, which
 * sets a new password from a mobile number, a code and newPsw, goes to the customer service. Each
 * method only obtains the service and returns its Observable unchanged, leaving subscription,
 * threading and errors to the presenter.
 */
package com.raltevik.art.mvp.model

import android.app.Application
import com.raltevik.art.mvp.contract.ForgetPasswordContract
import com.raltevik.art.mvp.model.api.service.CommonService
import com.raltevik.art.mvp.model.api.service.CustomerService
import com.raltevik.art.mvp.model.entity.BaseJson
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class ForgetPasswordModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ForgetPasswordContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application
    /**
     * 忘记密码 设置新密码
     */
    override fun getPsw(key: String, mobile: String, code: String, newPsw: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(CustomerService::class.java).getPsw(key,mobile,code,newPsw)
    }
    /**
     * 发送短信验证码
     */
    override fun sendSMS(key: String, mobile: String, type: Int): Observable<BaseJson<Any>> {
        // type is an Int passed on untouched; its meaning is set by the service and is not checked
        // here.
        return mRepositoryManager.obtainRetrofitService(CommonService::class.java).sendSMS(key, mobile, type)
    }
    override fun onDestroy() {
        super.onDestroy()
    }

}
