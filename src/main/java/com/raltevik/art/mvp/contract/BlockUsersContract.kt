/*
 * MVP contract for the blocked-users screen: the view adds nothing beyond IView. The model offers
 * two Observable calls: one removes a report by id, and one loads a page of BlockUserBean.
 */
package com.raltevik.art.mvp.contract

import com.raltevik.art.mvp.model.entity.BaseJson
import com.raltevik.art.mvp.model.entity.BlockUserBean
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

interface BlockUsersContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View : IView {

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model : IModel {
        /**
         * The reply body is typed Any, so no typed payload comes back from a removal.
         */
        fun delReport(sessionId: String,
                      reportId: String
        ): Observable<BaseJson<Any>>

        fun myReport(sessionId: String,
                     start: Int,
                     size: Int
        ): Observable<BaseJson<MutableList<BlockUserBean>>>
    }
}
