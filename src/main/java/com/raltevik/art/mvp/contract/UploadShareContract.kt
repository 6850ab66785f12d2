/*
 * MVP contract for posting a share. The Model uploads files as multipart parts and saves a share
 * record, and the View is told when saving succeeds. Both Model calls return BaseJson-wrapped
 * Observables.
 */
package com.raltevik.art.mvp.contract

import com.raltevik.art.app.UploadFileRequestBody
import com.raltevik.art.mvp.model.entity.BaseJson
import com.raltevik.art.mvp.model.entity.UploadInfoBean
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

/**
 * The files are uploaded first; their keys then go into the share.
 */
interface UploadShareContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View : IView {
        fun requestSaveShareSuccess()
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model : IModel {
        /**
         * options holds text fields, whose values may be null. externalFileParameters maps each
         * part name to a body that streams its file from disk.
         */
        fun uploadFile(options: Map<String, String?>,
                       externalFileParameters: Map<String, UploadFileRequestBody>): Observable<BaseJson<UploadInfoBean>>

        /**
         * urls is a single string, and previewImage may be null when the share has no preview.
         */
        fun saveShare(sessionId: String, shareType: Int, remark: String, urls: String, previewImage: String?): Observable<BaseJson<Any>>
    }
}
