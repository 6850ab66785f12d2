/*
 * Binds each VideoListItem to a row showing its path and a selection icon. Clicks on the scan and
 * delete views are registered as child clicks, which the BaseQuickAdapter passes to its
 * child-click listener.
 */
package com.raltevik.art.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.raltevik.art.R
import com.raltevik.art.db.VideoListItem

/**
 * 视频列表: 选中标记, 路径, 预览, 删除
 */
class VideoListAdapter(data: MutableList<VideoListItem>) :
    BaseQuickAdapter<VideoListItem, BaseViewHolder>(R.layout.item_videolist, data) {

    override fun convert(helper: BaseViewHolder, item: VideoListItem) {
        helper.setText(R.id.item_videolist_path, item.path)
            .addOnClickListener(R.id.item_videolist_scan)
            .addOnClickListener(R.id.item_videolist_delete)
        // The icon is chosen on every bind, so a change to isSelect appears only after the row is
        // bound again.
        helper.getView<ImageView>(R.id.item_videolist_select)
            .setImageResource(if (item.isSelect) R.mipmap.ic_select_true else R.mipmap.ic_select_false)
    }
}
