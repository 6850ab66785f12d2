package com.raltevik.art.mvp.model.entity

/**
 * 考级类别及其考点城市; type 是 cityList 接口按类别查询城市时用的值
 */
data class GradeBean(
    val type: Int = 0,
    val gradedNamae: String = "",
    val logoImg: String = "",
    val cityList: ArrayList<TestCityBean> = ArrayList()
)
