/*
 * Shows each image path string as a Glide-loaded picture in item_image, with the fixed base URL
 * put in front of it. ShareAdapter uses this adapter for the picture grid of a topic.
 */
package com.raltevik.art.mvp.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.raltevik.art.R

/**
 * 内容评论：图片
 */
class ImageItemAdapter(data: List<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_image, data) {

    override fun convert(helper: BaseViewHolder, item: String) {
        val imageView = helper.getView<ImageView>(R.id.iv_item_image)
        // A failed load shows avatar_default instead of the picture.
        val options = RequestOptions().error(R.drawable.avatar_default)
        Glide.with(mContext)
            .load("https://cdn.example" + item)
            .apply(options)
            .into(imageView)
    }
}
