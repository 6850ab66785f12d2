/*
 * Supplies the home fragment with banners, paged news and grade lists. Banners and news come from
 * the news service, and grades come from the common service. Each method fetches its service from
 * the repository manager on every call and returns its Observable unchanged. FragmentScope ties
 * one instance to the fragment's component, while the other models here are activity scoped.
 */
package com.raltevik.art.mvp.model

import android.app.Application
import com.raltevik.art.mvp.contract.HomeContract
import com.raltevik.art.mvp.model.api.service.CommonService
import com.raltevik.art.mvp.model.api.service.NewsService
import com.raltevik.art.mvp.model.entity.BannerBean
import com.raltevik.art.mvp.model.entity.BaseJson
import com.raltevik.art.mvp.model.entity.GradeBean
import com.raltevik.art.mvp.model.entity.NewsBean
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class HomeModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), HomeContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun bannerList(sessionId: String): Observable<BaseJson<MutableList<BannerBean>>> {
        //获取banner列表
        return mRepositoryManager.obtainRetrofitService(NewsService::class.java).bannerList(sessionId)
    }
    /**
     * 新闻列表
     */
    override fun newsList(sessionId: String, type: Int, start: Int, size: Int): Observable<BaseJson<MutableList<NewsBean>>> {
        // type, start and size pass through unchecked, so the caller picks the news category and
        // the paging window.
        return  mRepositoryManager.obtainRetrofitService(NewsService::class.java).newsList(sessionId,type,start,size)
    }

    // Takes key rather than sessionId, unlike the two news calls above.
    override fun gradedList(key: String): Observable<BaseJson<MutableList<GradeBean>>> {
        return  mRepositoryManager.obtainRetrofitService(CommonService::class.java).gradedList(key)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
