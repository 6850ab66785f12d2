/*
 * MVP contract for the user's own share list. The View gives the share adapter its activity. The
 * Model loads a page of shares and deletes one share, and each call returns a BaseJson-wrapped
 * Observable.
 */
package com.raltevik.art.mvp.contract

import androidx.fragment.app.FragmentActivity
import com.raltevik.art.mvp.model.entity.BaseJson
import com.raltevik.art.mvp.model.entity.ShareBean
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

interface MyStudyCircleContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View : IView {
        /**
         * The share list's adapter needs the activity, as in StudyCircleContract.
         */
        fun getMActivity(): FragmentActivity
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model : IModel {
        /**
         * start and size select the page, and isMy is passed through as given.
         */
        fun getShareList(sessionId: String, isMy: Int, start: Int, size: Int): Observable<BaseJson<List<ShareBean>>>
        fun delShare(sessionId: String, shareId: String): Observable<BaseJson<Any>>
    }
}
