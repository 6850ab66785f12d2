/*
 * Immutable profile record of six strings plus an integer sex field.
 */
package com.raltevik.art.mvp.model.entity

data class UserInfoBean(
    val birthday: String,
    val imagePath: String,
    val mobile: String,
    val motto: String,
    val nickName: String,
    val realName: String,
    val sex: Int
)
