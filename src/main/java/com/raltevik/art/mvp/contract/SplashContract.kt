/*
 * Contract for the splash screen: the model checks a session id. The view receives the
 * SessionIdBean it returns through requestCheckSessionIdSuccess.
 */
package com.raltevik.art.mvp.contract

import com.raltevik.art.mvp.model.entity.BaseJson
import com.raltevik.art.mvp.model.entity.SessionIdBean
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

interface SplashContract {
    interface View : IView {
        fun requestCheckSessionIdSuccess(data: SessionIdBean)
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model : IModel {
        fun checkSessionId(sessionId:String):Observable<BaseJson<SessionIdBean>>
    }

}
