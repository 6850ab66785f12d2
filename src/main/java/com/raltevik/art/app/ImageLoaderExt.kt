/*
 * Sends image loads to the AppComponent's image loader, which GlobalConfiguration sets to Glide.
 */
package com.raltevik.art.app

import android.widget.ImageView
import com.jess.arms.utils.ArmsUtils

/**
 * 通过框架的 ImageLoader 加载图片
 */
fun ImageView.loadImage(config: JHCImageConfig) {
    ArmsUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(context, config)
}

/**
 * The JVM name avoids a clash with the extension above, which compiles to the same
 * loadImage(ImageView, JHCImageConfig) signature.
 */
@JvmName("loadImageInto")
fun loadImage(imageView: ImageView, config: JHCImageConfig) = imageView.loadImage(config)
