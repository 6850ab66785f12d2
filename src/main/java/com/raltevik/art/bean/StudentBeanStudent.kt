/*
 * Immutable holder of a student's birthday, name, photo and sex strings.
 */
package com.raltevik.art.bean

data class StudentBeanStudent(
    val birthday: String,
    val name: String,
    val photo: String,
    val sex: String
)
