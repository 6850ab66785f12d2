/*
 * Model for publishing a share, used in two steps. First, uploadFile sends the pictures, recording
 * or video as multipart parts, and its UploadInfoBean yields file keys. Then saveShare posts those
 * keys as urls with shareType and remark. uploadFile goes through CommonService and saveShare
 * through ShareService, and both return unsubscribed Observables.
 */
package com.raltevik.art.mvp.model

import android.app.Application
import com.raltevik.art.mvp.contract.UploadShareContract
import com.raltevik.art.app.UploadFileRequestBody
import com.raltevik.art.mvp.model.api.service.CommonService
import com.raltevik.art.mvp.model.api.service.ShareService
import com.raltevik.art.mvp.model.entity.BaseJson
import com.raltevik.art.mvp.model.entity.UploadInfoBean
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class UploadShareModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), UploadShareContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application
    /**
     * 上传图片, 录音或视频
     */
    override fun uploadFile(options: Map<String, String?>, externalFileParameters: Map<String, UploadFileRequestBody>): Observable<BaseJson<UploadInfoBean>> {
        return mRepositoryManager.obtainRetrofitService(CommonService::class.java).uploadFile(options, externalFileParameters)
    }
    /**
     * 发布分享
     */
    override fun saveShare(sessionId: String, shareType: Int, remark: String, urls: String, previewImage: String?): Observable<BaseJson<Any>> {
        // urls joins several keys with commas, e.g. "k1,k2" for two pictures. previewImage only
        // applies to video (shareType 3) and is null for the other types, which leaves it out of
        // the form.
        return mRepositoryManager.obtainRetrofitService(ShareService::class.java).saveShare(sessionId, shareType, remark, urls, previewImage)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
