/*
 * Gives the banner an image loader that builds a JHCImageConfig from path.toString(). It then
 * sends the config through the app's image-loader extension.
 */
package com.raltevik.art.app

import android.content.Context
import android.widget.ImageView
import com.raltevik.art.R
import com.youth.banner.loader.ImageLoader

/**
 * 轮播图的图片通过框架的 ImageLoader 加载; path 为图片地址, 加载中和加载失败时显示灰色
 */
class BannerImageLoader : ImageLoader() {
    override fun displayImage(context: Context, path: Any, imageView: ImageView) {
        // Center crop fills the banner frame without stretching the image.
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.loadImage(
            JHCImageConfig.Builder().imageView(imageView).url(path.toString())
                .placeholder(R.color.placeholder_grey).errorPic(R.color.placeholder_grey).build()
        )
    }
}
