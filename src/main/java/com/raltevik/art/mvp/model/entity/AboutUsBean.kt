package com.raltevik.art.mvp.model.entity

/**
 * 关于我们, 用户协议和隐私政策的文字; 显示哪一段由调用方的 type 决定
 */
data class AboutUsBean(val aboutUs: String = "", val userAgreement: String = "", val privacyPolicy: String = "")
