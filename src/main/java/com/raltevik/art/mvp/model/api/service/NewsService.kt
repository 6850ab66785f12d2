/*
 * Retrofit interface for the home page. bannerList has no paging parameters and returns its list
 * in one response. newsList pages articles of one type by offset and count, e.g. start 20 and size
 * 10 for the third page of ten.
 */
package com.raltevik.art.mvp.model.api.service

import com.raltevik.art.mvp.model.entity.BannerBean
import com.raltevik.art.mvp.model.entity.BaseJson
import com.raltevik.art.mvp.model.entity.NewsBean
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 首页的轮播图和资讯
 */
interface NewsService {
    @FormUrlEncoded
    @POST("api/news/bannerList")
    fun bannerList(@Field("sessionId") sessionId: String): Observable<BaseJson<MutableList<BannerBean>>>

    /** 按 type 分类, 最新的在前; start: 从第几条开始 (0 起), size: 条数 */
    @FormUrlEncoded
    @POST("api/news/newsList")
    fun newsList(
        @Field("sessionId") sessionId: String,
        @Field("type") type: Int,
        @Field("start") start: Int,
        @Field("size") size: Int
    ): Observable<BaseJson<MutableList<NewsBean>>>
}
