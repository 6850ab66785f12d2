/*
 * View callbacks for the upload screen, each taking a raw response string. Saving and face scoring
 * have separate failure callbacks, while the song list, upload path and key requests each have a
 * single result method.
 */
package com.raltevik.art.mvp.ui.activity.view

interface IUploadView {
    /**
     * 获取歌曲列表
     */
    fun getSongListResult(result: String)

    /**
     * 获取保存上传视频结果
     */
    fun saveUploadResult(result: String)

    /**
     * 获取保存上传视频失败结果
     */
    fun saveUploadFailedResult(result: String)

    /**
     * 获取上传路径结果
     */
    fun uploadPathResult(result: String)

    /**
     * 获取人脸识别分数失败结果
     */
    fun getFaceScoreResultFailed(result: String)

    /**
     * 获取人脸识别分数结果
     */
    fun getFaceScoreResult(result: String)

    /**
     * 获取腾讯云key结果
     */
    fun getTencentKeyResult(result: String)


}
