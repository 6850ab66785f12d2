package com.raltevik.art.app

import com.jess.arms.base.BaseApplication
import org.litepal.LitePal

/**
 * 应用入口: the framework builds its AppComponent from GlobalConfiguration (named in the manifest)
 */
class ArtApplication : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        Preference.setContext(this)
        LitePal.initialize(this)
    }
}
