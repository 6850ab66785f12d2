/*
 * Contract for resetting a forgotten password: the model has one call that sends an SMS for a
 * mobile number and type, and one that submits mobile, code and new password. The view has a
 * matching success callback for each.
 */
package com.raltevik.art.mvp.contract

import com.raltevik.art.mvp.model.entity.BaseJson
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

interface ForgetPasswordContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View : IView {
        fun requestGetPswSuccess()
        fun requestSendSMSSuccess()
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model : IModel {
        fun sendSMS(key: String, mobile: String, type: Int): Observable<BaseJson<Any>>
        fun getPsw(key: String, mobile: String, code: String, newPsw: String): Observable<BaseJson<Any>>
    }
}
