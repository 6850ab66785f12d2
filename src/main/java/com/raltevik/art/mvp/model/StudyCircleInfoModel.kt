/*
 * Model for one share's detail screen. All four calls go to ShareService through the repository
 * manager, and each returns an unsubscribed Observable that the presenter schedules. sessionId is
 * nullable on every method and is passed straight through. Under the form rules ShareService
 * states, a null session drops the field and the request is handled as logged out.
 */
package com.raltevik.art.mvp.model

import android.app.Application
import com.raltevik.art.mvp.contract.StudyCircleInfoContract
import com.raltevik.art.mvp.model.api.service.ShareService
import com.raltevik.art.mvp.model.entity.BaseJson
import com.raltevik.art.mvp.model.entity.ShareDetailBean
import com.raltevik.art.mvp.model.entity.ShareLikeBean
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class StudyCircleInfoModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), StudyCircleInfoContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application
    /**
     * 评论
     */
    override fun shareComment(sessionId: String?, shareId: String, comment: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ShareService::class.java).shareComment(sessionId, shareId, comment)
    }
    /**
     * 分享详情
     */
    override fun shareDetail(sessionId: String?, shareId: String): Observable<BaseJson<ShareDetailBean>> {
        // The server adds a view each time this is fetched, so calling it again only to refresh
        // the screen also raises the count.
        return mRepositoryManager.obtainRetrofitService(ShareService::class.java).shareDetail(sessionId, shareId)
    }
    /**
     * 删除自己的分享
     */
    override fun delShare(sessionId: String?, shareId: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ShareService::class.java).delShare(sessionId, shareId)
    }
    /**
     * 点赞或取消点赞
     */
    override fun shareLike(sessionId: String?, shareId: String): Observable<BaseJson<ShareLikeBean>> {
        // The same request likes or unlikes depending on the current state. The returned
        // ShareLikeBean, not a local flip, is the state to show.
        return mRepositoryManager.obtainRetrofitService(ShareService::class.java).shareLike(sessionId, shareId)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
