/*
 * Sends the certification screen's requests. uploadFile goes through the common service, and
 * saveCer sends a name, an ID number and a photo path to the certification service. Each call
 * fetches its service from the repository manager and returns that Observable as is, leaving
 * subscription, threading and error handling to the presenter.
 */
package com.raltevik.art.mvp.model

import android.app.Application
import com.raltevik.art.app.UploadFileRequestBody
import com.raltevik.art.mvp.contract.CertificationContract
import com.raltevik.art.mvp.model.api.service.CerStuService
import com.raltevik.art.mvp.model.api.service.CommonService
import com.raltevik.art.mvp.model.entity.BaseJson
import com.raltevik.art.mvp.model.entity.UploadInfoBean
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class CertificationModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), CertificationContract.Model {

    // Both lateinit fields are filled by field injection after the constructor runs, so reading
    // them from the constructor would throw UninitializedPropertyAccessException.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application
    /**
     * 多文件上传
     */
    override fun uploadFile(options: Map<String, String?>, externalFileParameters: Map<String, UploadFileRequestBody>): Observable<BaseJson<UploadInfoBean>> {
        // Both maps are forwarded as given with no checks; the type allows null values in options,
        // and they pass straight through.
        return mRepositoryManager.obtainRetrofitService(CommonService::class.java).uploadFile(options,externalFileParameters)
    }
    /**
     * 资料认证
     */
    override fun saveCer(sessionId: String, name: String, idNumber: String, phonePath: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(CerStuService::class.java).saveCer(sessionId, name, idNumber, phonePath)
    }
    override fun onDestroy() {
        super.onDestroy()
    }

}
