/*
 * Retrofit interface for the account. login and register return a RegisterBean, and every other
 * call here sends its sessionId back. login, register and getPsw take key instead, because they
 * serve users without a session. Each method is a form-encoded POST that returns an Observable of
 * the BaseJson envelope. A reply that arrives is judged by its code, while transport or HTTP
 * failures reach onError instead.
 */
package com.raltevik.art.mvp.model.api.service

import com.raltevik.art.mvp.model.entity.BaseJson
import com.raltevik.art.mvp.model.entity.RegisterBean
import com.raltevik.art.mvp.model.entity.SessionIdBean
import com.raltevik.art.mvp.model.entity.UserInfoBean
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 账号和个人资料. 参数为 null 时不放进表单
 */
interface CustomerService {
    /**
     * pushId and deviceNo may be null and are then left out of the form. channel and versionCode
     * are non-null Ints and are always sent.
     */
    @FormUrlEncoded
    @POST("api/customer/login")
    fun login(
        @Field("key") key: String,
        @Field("mobile") mobile: String,
        @Field("password") password: String,
        @Field("channel") channel: Int,
        @Field("pushId") pushId: String?,
        @Field("deviceNo") deviceNo: String?,
        @Field("versionCode") versionCode: Int
    ): Observable<BaseJson<RegisterBean>>

    /** 注册成功即登录 */
    @FormUrlEncoded
    @POST("api/customer/register")
    fun register(
        @Field("key") key: String,
        @Field("mobile") mobile: String,
        @Field("code") code: String,
        @Field("password") password: String
    ): Observable<BaseJson<RegisterBean>>

    /** 忘记密码: 用短信验证码设置新密码 */
    @FormUrlEncoded
    @POST("api/customer/getPsw")
    fun getPsw(
        @Field("key") key: String,
        @Field("mobile") mobile: String,
        @Field("code") code: String,
        @Field("newPsw") newPsw: String
    ): Observable<BaseJson<Any>>

    /**
     * Takes no key, only the sessionId saved from login or register. The splash screen's model
     * calls it.
     */
    @FormUrlEncoded
    @POST("api/customer/checkSessionId")
    fun checkSessionId(@Field("sessionId") sessionId: String): Observable<BaseJson<SessionIdBean>>

    /**
     * The only field is sessionId, so the profile returned is that of the session's user.
     */
    @FormUrlEncoded
    @POST("api/customer/getCustomerInfo")
    fun getCustomerInfo(@Field("sessionId") sessionId: String): Observable<BaseJson<UserInfoBean>>

    /** 只修改不为 null 的字段 */
    @FormUrlEncoded
    @POST("api/customer/updateCustomer")
    fun updateCustomer(
        @Field("sessionId") sessionId: String,
        @Field("image") image: String?,
        @Field("realName") realName: String?,
        @Field("nickName") nickName: String?,
        @Field("sex") sex: Int?,
        @Field("birthday") birthday: String?,
        @Field("motto") motto: String?
    ): Observable<BaseJson<Any>>

    /**
     * Unlike getPsw, this needs a live session and the current password instead of an SMS code.
     */
    @FormUrlEncoded
    @POST("api/customer/changePsw")
    fun changePsw(
        @Field("sessionId") sessionId: String,
        @Field("oldPsw") oldPsw: String,
        @Field("newPsw") newPsw: String
    ): Observable<BaseJson<Any>>

    @FormUrlEncoded
    @POST("api/customer/logout")
    fun logout(@Field("sessionId") sessionId: String): Observable<BaseJson<Any>>

    /** 注销账号: 结束会话并删除账号 */
    @FormUrlEncoded
    @POST("api/customer/cancelAccount")
    fun cancelAccount(@Field("sessionId") sessionId: String): Observable<BaseJson<Any>>
}
