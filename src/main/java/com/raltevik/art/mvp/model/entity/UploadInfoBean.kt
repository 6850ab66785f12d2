/*
 * Immutable pair of a file key string and a file URL string.
 */
package com.raltevik.art.mvp.model.entity

data class UploadInfoBean(val fileKey: String, val fileUrl: String)
