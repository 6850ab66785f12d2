/*
 * Contract for changing the password: the model sends the session id with the old and new
 * passwords. The view gets a no-argument callback once the change succeeds.
 */
package com.raltevik.art.mvp.contract

import com.raltevik.art.mvp.model.entity.BaseJson
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

interface ModifyPasswordContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View : IView {
        fun requestChangePswSuccess()
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model : IModel {
        fun changePsw(sessionId:String, oldPsw:String, newPsw:String): Observable<BaseJson<Any>>
    }
}
