package com.raltevik.art.app

import com.jess.arms.base.BaseApplication

/**
 * 应用入口: the framework builds its AppComponent from GlobalConfiguration (named in the manifest)
 */
class ArtApplication : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        Preference.setContext(this)
    }
}
