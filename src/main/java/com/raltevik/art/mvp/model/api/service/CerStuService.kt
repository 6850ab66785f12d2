/*
 * Retrofit interface for identity verification. Both calls are form-encoded POSTs under
 * api/cerStu. saveCer submits the name, the ID number and the photo's file key. checkCer reads
 * back, as a CheckCerBean, whether the session's user is verified.
 */
package com.raltevik.art.mvp.model.api.service

import com.raltevik.art.mvp.model.entity.BaseJson
import com.raltevik.art.mvp.model.entity.CheckCerBean
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 实名认证
 */
interface CerStuService {
    /** phonePath: 证件照 (uploadFile 返回的 fileKey) */
    @FormUrlEncoded
    @POST("api/cerStu/saveCer")
    fun saveCer(
        @Field("sessionId") sessionId: String,
        @Field("name") name: String,
        @Field("idNumber") idNumber: String,
        @Field("phonePath") phonePath: String
    ): Observable<BaseJson<Any>>

    @FormUrlEncoded
    @POST("api/cerStu/checkCer")
    fun checkCer(@Field("sessionId") sessionId: String): Observable<BaseJson<CheckCerBean>>
}
