/*
 * The image-loader strategy that the framework calls for each JHCImageConfig. It turns the
 * config's url, target view, placeholder and error resource into one Glide request.
 */
package com.raltevik.art.app

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy

/**
 * 用 Glide 加载图片
 */
class GlideImageLoaderStrategy : BaseImageLoaderStrategy<JHCImageConfig> {
    override fun loadImage(ctx: Context, config: JHCImageConfig) {
        var options = RequestOptions().placeholder(config.placeholder).error(config.errorPic)
        // A circle crop is added only when the config asks for it. Otherwise the image keeps its
        // shape.
        if (config.isCircle) {
            options = options.circleCrop()
        }
        // Glide.with(ctx) ties the request to that context's lifecycle.
        Glide.with(ctx).load(config.url).apply(options).into(config.imageView)
    }
}
