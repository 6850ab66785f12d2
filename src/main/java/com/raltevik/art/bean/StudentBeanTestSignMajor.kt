/*
 * Immutable record tying a test entry to a major and level, with upload start and end dates,
 * grading and certificate flags, a score, time-limit values and a list of StudentBeanMusicVideo
 * entries.
 */
package com.raltevik.art.bean

/**
 * score is typed Any, so readers must check its runtime type before use, while remaTime is a Long
 * and the two limit fields are Int.
 */
data class StudentBeanTestSignMajor(
    val endUploadDate: String,
    val getCert: Boolean,
    val grading: Boolean,
    val id: String,
    val majorId: String,
    val majorLevelId: String,
    val majorLevelName: String,
    val majorName: String,
    val musicVideoList: List<StudentBeanMusicVideo>,
    val score: Any,
    val startUploadDate: String,
    val testId: String,
    val testMajorResultId: String,
    val testName: String,
    val testNumber: String,
    val testSignId: String,
    val remaTime:Long,
    val isLimitTime: Int,
    val uploadLimitTime:Int
)
