/*
 * MVP contract for registration. The Model can send an SMS code and register, and the View has one
 * success callback for each step. Both Model calls return BaseJson-wrapped Observables.
 */
package com.raltevik.art.mvp.contract

import com.raltevik.art.mvp.model.entity.BaseJson
import com.raltevik.art.mvp.model.entity.RegisterBean
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

interface RegisterContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View : IView {
        fun requestSendSMSSuccess()
        fun requestRegisterSuccess()
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model : IModel {
        /**
         * type is passed through as an Int; its values are decided outside this contract.
         */
        fun sendSMS(key: String, mobile: String, type: Int): Observable<BaseJson<Any>>
        /**
         * Registering signs in: the result carries the new session.
         */
        fun register(key: String, mobile: String, code: String, password: String): Observable<BaseJson<RegisterBean>>
    }
}
