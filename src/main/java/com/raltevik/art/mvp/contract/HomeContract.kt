/*
 * Contract for the home screen: the model exposes three list requests, all wrapped in BaseJson:
 * graded items by key, banners by session id, and news by session id, type, start and size. The
 * view has only a callback for the banner list.
 */
package com.raltevik.art.mvp.contract

import com.raltevik.art.mvp.model.entity.BannerBean
import com.raltevik.art.mvp.model.entity.BaseJson
import com.raltevik.art.mvp.model.entity.GradeBean
import com.raltevik.art.mvp.model.entity.NewsBean
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

interface HomeContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View : IView {
        /**
         * data is nullable, so the view has to cope with a missing banner list.
         */
        fun requestBannerListSuccess(data:List<BannerBean>?)
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model : IModel {
        fun gradedList(key: String): Observable<BaseJson<MutableList<GradeBean>>>
        fun bannerList(sessionId: String): Observable<BaseJson<MutableList<BannerBean>>>
        fun newsList(sessionId: String, type: Int, start: Int,size: Int): Observable<BaseJson<MutableList<NewsBean>>>
    }
}
