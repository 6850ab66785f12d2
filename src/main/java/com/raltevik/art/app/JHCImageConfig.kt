/*
 * Carries one image request's settings. The private constructor means the config can only be
 * created through Builder.build(). The init block copies the builder's values into the fields
 * inherited from ImageConfig. isCircle is the only field added here, and GlideImageLoaderStrategy
 * reads it.
 */
package com.raltevik.art.app

import android.widget.ImageView
import com.jess.arms.http.imageloader.ImageConfig

/**
 * 图片加载的参数: 地址, 目标控件, 占位图, 错误图, 是否裁成圆形
 */
class JHCImageConfig private constructor(builder: Builder) : ImageConfig() {
    val isCircle: Boolean = builder.isCircle

    init {
        url = builder.url
        imageView = builder.imageView
        placeholder = builder.placeholder
        errorPic = builder.errorPic
    }

    class Builder {
        internal var url: String? = null
        internal var imageView: ImageView? = null
        /**
         * Defaults are no url, no view, resource id 0 for both drawables, and no circle crop.
         */
        internal var placeholder = 0
        internal var errorPic = 0
        internal var isCircle = false

        /**
         * Each setter returns the builder itself through apply, so calls can be chained before
         * build().
         */
        fun url(url: String?) = apply { this.url = url }
        fun imageView(imageView: ImageView) = apply { this.imageView = imageView }
        fun placeholder(placeholder: Int) = apply { this.placeholder = placeholder }
        fun errorPic(errorPic: Int) = apply { this.errorPic = errorPic }
        fun isCircle(isCircle: Boolean) = apply { this.isCircle = isCircle }
        fun build() = JHCImageConfig(this)
    }
}
