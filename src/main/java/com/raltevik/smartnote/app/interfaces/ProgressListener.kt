/*
 * Single-method callback that reports the written length against the total length, plus a finished
 * flag.
 */
package com.raltevik.smartnote.app.interfaces

interface ProgressListener {
    fun onProgress(hasWrittenLen: Long, totalLen: Long, hasFinish: Boolean)
}
