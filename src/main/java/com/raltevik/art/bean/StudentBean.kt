/*
 * Holds one parsed student record and builds it from a JSON string through Gson.
 */
package com.raltevik.art.bean

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

data class StudentBean(
    val CosPrefix: String,
    val remaTime: Int,
    val remark: String,
    val student: StudentBeanStudent,
    val testSignMajorList: List<StudentBeanTestSignMajor>
) {

    companion object {
        /**
         * Reads the whole response text as a single object; malformed JSON makes Gson throw a
         * JsonSyntaxException.
         */
        fun getData(result: String): StudentBean = Gson().fromJson<StudentBean>(
            result, object : TypeToken<StudentBean>() {}.type
        )
    }
}
