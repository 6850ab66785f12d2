/*
 * Shows each string item as an image in a grid cell. An item equal to
 * UploadShareActivity.ADD_PHOTO_STR gets the add-photo icon, and every other item is read as a
 * file path and loaded with Glide.
 */
package com.raltevik.art.mvp.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.raltevik.art.R
import com.raltevik.art.mvp.ui.activity.UploadShareActivity
import java.io.File

class UploadPhotosAdapter(datas: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_share_image, datas) {
    override fun convert(helper: BaseViewHolder, item: String) {
        val photoImg = helper.getView<ImageView>(R.id.iv_photos)
        // The image work is posted to the view's message queue, so it runs later on the UI thread
        // rather than inside convert itself.
        photoImg.post(Runnable {
            if (UploadShareActivity.ADD_PHOTO_STR != item) {
                Glide.with(photoImg.context)
                    .load(File(item)).apply(RequestOptions.centerCropTransform()).into(photoImg)
            } else {
                photoImg.scaleType = ImageView.ScaleType.FIT_CENTER
                photoImg.setImageResource(R.mipmap.ic_add_photo)
            }
        })
    }
}
