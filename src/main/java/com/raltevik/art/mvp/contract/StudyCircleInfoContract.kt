/*
 * Contract for a share's detail screen in the study circle: the model loads, comments on, likes
 * and deletes a share by its id. The view has a success callback for each request, plus one
 * failure callback for loading the detail.
 */
package com.raltevik.art.mvp.contract

import com.raltevik.art.mvp.model.entity.BaseJson
import com.raltevik.art.mvp.model.entity.ShareDetailBean
import com.raltevik.art.mvp.model.entity.ShareLikeBean
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

interface StudyCircleInfoContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View : IView {
        /**
         * Both data and isRefresh are nullable, so the view has to handle a missing detail and a
         * missing refresh flag.
         */
        fun requestShareDetailSuccess(data: ShareDetailBean?, isRefresh: Boolean?)
        fun requestDelShareSuccess()
        fun requestShareCommentSuccess()
        /**
         * Detail loading is the only request in this contract with its own failure callback.
         */
        fun requestShareDetailFail()
        fun requestShareLikeSuccess(data: ShareLikeBean)
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model : IModel {
        /**
         * sessionId is nullable in all four calls, unlike most contracts in this package, where it
         * is required.
         */
        fun shareComment(sessionId: String?, shareId: String, comment: String): Observable<BaseJson<Any>>
        fun shareDetail(sessionId: String?, shareId: String): Observable<BaseJson<ShareDetailBean>>
        fun delShare(sessionId: String?, shareId: String): Observable<BaseJson<Any>>
        fun shareLike(sessionId: String?, shareId: String): Observable<BaseJson<ShareLikeBean>>

    }
}
