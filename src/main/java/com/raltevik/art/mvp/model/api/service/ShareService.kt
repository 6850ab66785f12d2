/*
 * Retrofit interface for study-circle shares. All calls are form-encoded POSTs returning the
 * BaseJson envelope. getShareList takes an offset and a count. shareDetail, shareLike,
 * shareComment and delShare address one share by shareId, and saveShare publishes keys obtained
 * from the upload call. sessionId is nullable on those four per-share calls but non-null on
 * getShareList and saveShare.
 */
package com.raltevik.art.mvp.model.api.service

import com.raltevik.art.mvp.model.entity.BaseJson
import com.raltevik.art.mvp.model.entity.ShareBean
import com.raltevik.art.mvp.model.entity.ShareDetailBean
import com.raltevik.art.mvp.model.entity.ShareLikeBean
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 学习圈的分享. 参数为 null 时不放进表单 (没有 sessionId 的请求服务器按未登录处理)
 */
interface ShareService {
    /** 最新的在前; isMy 1 只要自己的分享; start: 从第几条开始 (0 起), size: 条数 */
    @FormUrlEncoded
    @POST("api/share/getShareList")
    fun getShareList(
        @Field("sessionId") sessionId: String,
        @Field("isMy") isMy: Int,
        @Field("start") start: Int,
        @Field("size") size: Int
    ): Observable<BaseJson<List<ShareBean>>>

    /** 只能删除自己的分享 */
    @FormUrlEncoded
    @POST("api/share/delShare")
    fun delShare(
        @Field("sessionId") sessionId: String?,
        @Field("shareId") shareId: String
    ): Observable<BaseJson<Any>>

    /** 评论和自己是否点过赞; 每次查看浏览量加一 */
    @FormUrlEncoded
    @POST("api/share/shareDetail")
    fun shareDetail(
        @Field("sessionId") sessionId: String?,
        @Field("shareId") shareId: String
    ): Observable<BaseJson<ShareDetailBean>>

    /**
     * The response carries no comment data. Showing the new comment therefore needs another
     * shareDetail call, which also adds a view.
     */
    @FormUrlEncoded
    @POST("api/share/shareComment")
    fun shareComment(
        @Field("sessionId") sessionId: String?,
        @Field("shareId") shareId: String,
        @Field("comment") comment: String
    ): Observable<BaseJson<Any>>

    /**
     * 发布分享: shareType 1 图片, 2 录音, 3 视频; urls 为 uploadFile 返回的 fileKey (多个以逗号分隔);
     * previewImage 为视频封面的 fileKey
     */
    @FormUrlEncoded
    @POST("api/share/saveShare")
    fun saveShare(
        @Field("sessionId") sessionId: String,
        @Field("shareType") shareType: Int,
        @Field("remark") remark: String,
        @Field("urls") urls: String,
        @Field("previewImage") previewImage: String?
    ): Observable<BaseJson<Any>>

    /** 点赞; 已赞过时取消 */
    @FormUrlEncoded
    @POST("api/share/shareLike")
    fun shareLike(
        @Field("sessionId") sessionId: String?,
        @Field("shareId") shareId: String
    ): Observable<BaseJson<ShareLikeBean>>
}
