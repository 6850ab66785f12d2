/*
 * Model behind the study-circle list fragment. It pages shares, deletes the user's own shares, and
 * files reports or blocks. The share calls use ShareService and report uses CommonService. Each
 * returns an unsubscribed Observable, so the fragment's presenter chooses the threads and
 * lifetime. Unlike the detail model, sessionId is non-null here, so every request carries it.
 */
package com.raltevik.art.mvp.model

import android.app.Application
import com.raltevik.art.mvp.contract.StudyCircleContract
import com.raltevik.art.mvp.model.api.service.CommonService
import com.raltevik.art.mvp.model.api.service.ShareService
import com.raltevik.art.mvp.model.entity.BaseJson
import com.raltevik.art.mvp.model.entity.ShareBean
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Scoped to the fragment, as StudyCircleModule is.
 */
@FragmentScope
class StudyCircleModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), StudyCircleContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application
    /**
     * 分享列表
     */
    override fun getShareList(sessionId: String, isMy: Int, start: Int, size: Int): Observable<BaseJson<List<ShareBean>>> {
        // start is an item offset, not a page number. With size 10, the second page is requested
        // with start 10 and the third with start 20.
        return mRepositoryManager.obtainRetrofitService(ShareService::class.java).getShareList(sessionId, isMy, start, size)
    }
    /**
     * 删除自己的分享
     */
    override fun delShare(sessionId: String, shareId: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ShareService::class.java).delShare(sessionId, shareId)
    }
    /**
     * 举报或屏蔽
     */
    override fun report(sessionId: String, shareId: String?, userId: String?, type: Int, content: String): Observable<BaseJson<Any>> {
        // shareId and userId are nullable because a block of a whole user sends only userId. Null
        // fields are left out of the form.
        return mRepositoryManager.obtainRetrofitService(CommonService::class.java).report(sessionId, shareId, userId, type, content)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
