/*
 * Contract for the user's own profile page: the model has five calls, each taking only a session
 * id. They fetch customer info, about-us content and certification status, or cancel the account
 * or log out. The view has one callback per call.
 */
package com.raltevik.art.mvp.contract

import com.raltevik.art.mvp.model.entity.AboutUsBean
import com.raltevik.art.mvp.model.entity.BaseJson
import com.raltevik.art.mvp.model.entity.CheckCerBean
import com.raltevik.art.mvp.model.entity.UserInfoBean
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

interface MineContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View : IView {
        fun requestGetCustomerInfoSuccess(data: UserInfoBean)
        /**
         * Takes no data, matching cancelAccount, whose reply body is typed Any.
         */
        fun requestCancelAccount()
        fun requestAboutUsSuccess(data: AboutUsBean, type: Int)
        fun requestCheckCerSuccess(data: CheckCerBean)
        /**
         * Also takes no data; logout likewise replies with BaseJson<Any>.
         */
        fun requestLogoutSuccess()
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model : IModel {
        fun getCustomerInfo(sessionId: String): Observable<BaseJson<UserInfoBean>>
        fun cancelAccount(sessionId: String): Observable<BaseJson<Any>>
        fun aboutUs(sessionId: String): Observable<BaseJson<AboutUsBean>>
        fun checkCer(sessionId: String): Observable<BaseJson<CheckCerBean>>
        fun logout(sessionId: String): Observable<BaseJson<Any>>
    }
}
