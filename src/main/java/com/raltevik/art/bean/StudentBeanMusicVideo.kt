/*
 * Describes uploaded music video records and turns a JSON array string into a list of them through
 * Gson.
 */
package com.raltevik.art.bean

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Fields typed Any take whatever JSON value Gson meets, so a number arrives as Double and text as
 * String, and callers must check the type.
 */
data class StudentBeanMusicVideo(
    val statusText: String,
    val auditDate: Any,
    val auditUser: String,
    val createTime: String,
    val id: String,
    val imgA: String,
    val imgAScore: Int,
    val imgB: String,
    val imgBScore: Int,
    val isAudit: Any,
    val majorId: String,
    val majorLevelId: String,
    val majorLevelSongId: String,
    val majorLevelSongImg: String,
    val musicSongId: String,
    val studentId: String,
    val testId: String,
    val testSignId: String,
    val testSignMajorId: String,
    val typeId: String,
    val uploadDate: Any,
    val uploadNum: Any,
    val videoCreateData: String,
    val videoPath: String,
    val videoSize: String,
    val videoTransPath: String
) {

    companion object {
        /**
         * The TypeToken keeps the element type, so items come back as StudentBeanMusicVideo
         * instead of generic maps.
         */
        fun getListData(result: String): ArrayList<StudentBeanMusicVideo> = Gson().fromJson<ArrayList<StudentBeanMusicVideo>>(
            result, object : TypeToken<ArrayList<StudentBeanMusicVideo>>() {}.type
        )
    }
}
