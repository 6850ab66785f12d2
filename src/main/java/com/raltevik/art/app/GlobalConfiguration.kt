/*
 * Sets framework-wide options when the app component is built: the Retrofit base url, Glide as the
 * image loader, and the error listener that shows request failures to the user.
 */
package com.raltevik.art.app

import android.content.Context
import com.jess.arms.di.module.GlobalConfigModule
import com.jess.arms.integration.ConfigModule
import com.raltevik.art.mvp.model.api.Api

/**
 * 框架的全局配置: 服务器地址, 图片加载, 网络错误的处理
 */
class GlobalConfiguration : ConfigModule {
    override fun applyOptions(context: Context, builder: GlobalConfigModule.Builder) {
        // A slash is appended because Retrofit requires the base url to end in '/'.
        builder.baseurl(Api.APP_DOMAIN + "/")
            .imageLoaderStrategy(GlideImageLoaderStrategy())
            .responseErrorListener(ResponseErrorListenerImpl())
    }
}
