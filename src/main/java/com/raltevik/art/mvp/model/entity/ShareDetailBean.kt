/*
 * Immutable value pairing a list of Comment items with two integer fields.
 */
package com.raltevik.art.mvp.model.entity

data class ShareDetailBean(val commentList: List<Comment>, val isLike: Int, val isMy: Int)
