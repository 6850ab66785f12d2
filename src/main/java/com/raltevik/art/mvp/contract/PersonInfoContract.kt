/*
 * Contract for the personal info screen: the model can load the customer's UserInfoBean and send
 * updateCustomer with nullable profile fields. The view has one callback for the loaded info and
 * one for the update.
 */
package com.raltevik.art.mvp.contract

import com.raltevik.art.mvp.model.entity.BaseJson
import com.raltevik.art.mvp.model.entity.UserInfoBean
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

interface PersonInfoContract {

    interface View : IView {
        /**
         * data is nullable here, unlike the non-null UserInfoBean in MineContract, so a missing
         * body has to be handled.
         */
        fun requestGetCustomerInfoSuccess(data: UserInfoBean?)

        fun requestUpdateCustomer()
    }

    interface Model : IModel {
        fun updateCustomer(sessionId: String,
                           image: String?,
                           realName: String?,
                           nickName: String?,
                           sex: Int?,
                           birthday: String?,
                           motto: String?): Observable<BaseJson<Any>>

        fun getCustomerInfo(sessionId: String): Observable<BaseJson<UserInfoBean>>
    }
}
