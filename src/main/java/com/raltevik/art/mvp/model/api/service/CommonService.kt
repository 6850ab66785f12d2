package com.raltevik.art.mvp.model.api.service

import com.raltevik.art.app.UploadFileRequestBody
import com.raltevik.art.mvp.model.entity.AboutUsBean
import com.raltevik.art.mvp.model.entity.BaseJson
import com.raltevik.art.mvp.model.entity.BlockUserBean
import com.raltevik.art.mvp.model.entity.GradeBean
import com.raltevik.art.mvp.model.entity.TestCityBean
import com.raltevik.art.mvp.model.entity.UploadInfoBean
import com.raltevik.art.mvp.model.entity.VersionBean
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap

/**
 * 公共接口: 短信, 关于我们, 版本, 考级类别和城市, 举报和屏蔽, 文件上传. 参数为 null 时不放进表单
 */
interface CommonService {
    /** type: 1 注册, 2 找回密码 */
    @FormUrlEncoded
    @POST("api/common/sendSMS")
    fun sendSMS(
        @Field("key") key: String,
        @Field("mobile") mobile: String,
        @Field("type") type: Int
    ): Observable<BaseJson<Any>>

    /** 登录前也可调用, 不检查会话 */
    @FormUrlEncoded
    @POST("api/common/aboutUs")
    fun aboutUs(@Field("sessionId") sessionId: String): Observable<BaseJson<AboutUsBean>>

    /** systemType: 1 Android, 2 iOS */
    @FormUrlEncoded
    @POST("api/common/getVersionInfo")
    fun getVersionInfo(
        @Field("key") key: String,
        @Field("systemType") systemType: Int
    ): Observable<BaseJson<VersionBean>>

    @FormUrlEncoded
    @POST("api/common/gradedList")
    fun gradedList(@Field("key") key: String): Observable<BaseJson<MutableList<GradeBean>>>

    /** type: 考级类别在 gradedList 中的位置 (0 起, 即 GradeBean.type) */
    @FormUrlEncoded
    @POST("api/common/cityList")
    fun cityList(
        @Field("sessionId") sessionId: String,
        @Field("type") type: Int
    ): Observable<BaseJson<MutableList<TestCityBean>>>

    /**
     * 举报 (type 1-4, 带 shareId 和 content) 或屏蔽 (type 0: 屏蔽 shareId 这条分享, 或只带 userId 时屏蔽
     * 这个用户的全部分享); 之后这些分享不再出现在举报人的列表里
     */
    @FormUrlEncoded
    @POST("api/common/report")
    fun report(
        @Field("sessionId") sessionId: String,
        @Field("shareId") shareId: String?,
        @Field("userId") userId: String?,
        @Field("type") type: Int,
        @Field("content") content: String
    ): Observable<BaseJson<Any>>

    /** start: 从第几条开始 (0 起), size: 条数 */
    @FormUrlEncoded
    @POST("api/common/myReport")
    fun myReport(
        @Field("sessionId") sessionId: String,
        @Field("start") start: Int,
        @Field("size") size: Int
    ): Observable<BaseJson<MutableList<BlockUserBean>>>

    /** 撤销一条举报或屏蔽 (BlockUserBean.id) */
    @FormUrlEncoded
    @POST("api/common/delReport")
    fun delReport(
        @Field("sessionId") sessionId: String,
        @Field("reportId") reportId: String
    ): Observable<BaseJson<Any>>

    /**
     * 上传文件: options 为文字字段 (须含 sessionId; 值不能为 null), externalFileParameters 为文件,
     * 键是表单字段名, 可写成 `file"; filename="a.jpg` 带上文件名. 上传多个文件时 fileKey/fileUrl
     * 以逗号分隔
     */
    @Multipart
    @POST("api/common/uploadFile")
    fun uploadFile(
        @PartMap options: Map<String, String?>,
        @PartMap externalFileParameters: Map<String, UploadFileRequestBody>
    ): Observable<BaseJson<UploadInfoBean>>
}
