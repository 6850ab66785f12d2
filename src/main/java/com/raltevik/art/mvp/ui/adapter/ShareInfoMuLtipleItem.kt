/*
 * Holds one row of a topic's detail list, either the topic summary or a single comment. The type
 * field decides which, and getItemType hands it to the multi-item adapter to pick the layout.
 */
package com.raltevik.art.mvp.ui.adapter

import com.chad.library.adapter.base.entity.MultiItemEntity

/*
 * 话题内容
 */
class ShareInfoMuLtipleItem(
    var userImg: String? = null,
    var userName: String? = null,
    var content: String? = null,
    var commentTime: String? = null,//评论时间
    var likeScore: Int = 0,//点赞分数
    var likeCount: Int = 0,//点赞数
    var isMy: Int = 0,//是否是自己发表的话题（1：是   0：不是）
    var isLike: Int = 0,
    var id: String? = null,
    var viewCount: Int = 0,//浏览量
    var userNames: String? = null,// 所有点赞人昵称
    var type: Int = 0
) : MultiItemEntity {

    /**
     * type defaults to 0, so an item built without it is treated as FIRST_TYPE.
     */
    override fun getItemType(): Int = type

    companion object {
        //内容
        val FIRST_TYPE = 0
        //评论
        val SECOND_TYPE = 1
    }
}
