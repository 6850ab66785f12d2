/*
 * Backs the study circle screen. It lists ShareBean entries and deletes a share, and both calls go
 * to ShareService through the repository manager. The Observables return without added threading,
 * and the two calls share no state, so they can run in any order.
 */
package com.raltevik.art.mvp.model

import android.app.Application

import com.raltevik.art.mvp.contract.MyStudyCircleContract
import com.raltevik.art.mvp.model.api.service.ShareService
import com.raltevik.art.mvp.model.entity.BaseJson
import com.raltevik.art.mvp.model.entity.ShareBean
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class MyStudyCircleModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), MyStudyCircleContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * start and size are forwarded unchanged, so any paging arithmetic lives with the caller. isMy
     * is an Int passed exactly as received.
     */
    override fun getShareList(sessionId: String, isMy: Int, start: Int, size: Int): Observable<BaseJson<List<ShareBean>>> =mRepositoryManager.obtainRetrofitService(ShareService::class.java).getShareList(sessionId,isMy,start,size)

    override fun onDestroy() {
        super.onDestroy()

    }

    /**
     * Only sessionId and shareId travel with the request. Refreshing the list after a deletion is
     * left to whoever subscribes.
     */
    override fun delShare(sessionId: String, shareId: String): Observable<BaseJson<Any>> =mRepositoryManager.obtainRetrofitService(ShareService::class.java).delShare(sessionId,shareId)

}
