/*
 * Sends the two requests of the block/report list screen to the common Retrofit service: one
 * fetches the user's report list a page at a time and one deletes a single report. Both methods
 * return the service's Observable unchanged, so threading, errors and subscription are left to the
 * presenter.
 */
package com.raltevik.art.mvp.model

import android.app.Application
import com.raltevik.art.mvp.contract.BlockUsersContract
import com.raltevik.art.mvp.model.api.service.CommonService
import com.raltevik.art.mvp.model.entity.BaseJson
import com.raltevik.art.mvp.model.entity.BlockUserBean
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class BlockUsersModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), BlockUsersContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application
    /**
     * 获取我的举报列表
     */
    override fun myReport(sessionId: String, start: Int, size: Int): Observable<BaseJson<MutableList<BlockUserBean>>> {
        // start and size are passed through without bound checks, so the caller must supply a
        // valid paging window.
        return mRepositoryManager.obtainRetrofitService(CommonService::class.java).myReport(sessionId, start, size)
    }
    /**
     * 移除我的举报
     */
    override fun delReport(sessionId: String, reportId: String): Observable<BaseJson<Any>> {
        return   mRepositoryManager.obtainRetrofitService(CommonService::class.java).delReport(sessionId,reportId)
    }
    // Only hands off to BaseModel's teardown; any release logic added here should keep the super
    // call.
    override fun onDestroy() {
        super.onDestroy()
    }

}
