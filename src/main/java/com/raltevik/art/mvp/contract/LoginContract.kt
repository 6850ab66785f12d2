/*
 * Contract for the login screen: the model fetches about-us content by session id and performs a
 * login that replies with a RegisterBean. The view has a callback for each of the two results.
 */
package com.raltevik.art.mvp.contract

import com.raltevik.art.mvp.model.entity.AboutUsBean
import com.raltevik.art.mvp.model.entity.BaseJson
import com.raltevik.art.mvp.model.entity.RegisterBean
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

interface LoginContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View : IView {
        /**
         * type arrives alongside the AboutUsBean and is handed to the view unchanged by this
         * signature.
         */
        fun requestAboutUsSuccess(data: AboutUsBean, type: Int)
        /**
         * Takes no arguments, so the RegisterBean from login is not passed to the view through
         * this callback.
         */
        fun requestLoginSuccess()
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model : IModel {
        fun aboutUs(sessionId:String):Observable<BaseJson<AboutUsBean>>
        /**
         * pushId and deviceNo may be null.
         */
        fun login(key:String,
                  mobile:String,
                  password:String,
                  channel:Int,
                  pushId:String?,
                  deviceNo:String?,
                  versionCode:Int):Observable<BaseJson<RegisterBean>>
    }
}
