/*
 * Presenter contract for the upload flow: fetching a song list, an upload path, an image score and
 * the key from getTencentKey, and saving the uploaded video's details. IUploadView declares the
 * matching result callbacks.
 */
package com.raltevik.art.mvp.ui.activity.presenter

interface IUploadPresenter {
    /**
     * 获取歌曲列表
     */
    fun getSongList(id: String)

    fun getVideoGoon(id: String)

    /**
     * 保存上传视频信息
     */
    fun saveUpload(
        id: String,
        organId: String,
        videoPath: String,
        score: Double,
        majorLevelSongId: String,
        videoSize: String,
        videoCreateTime: String,
        isAudit: String,
        videoTime: String
    )

    /**
     * 获取上传路径
     */
    fun uploadPath(id: String, fileName: String)

    /**
     * 获取图片识别分数
     */
    fun getFaceScore(id: String, image: String)

    /**
     * 获取腾讯云key
     */
    fun getTencentKey()

}
