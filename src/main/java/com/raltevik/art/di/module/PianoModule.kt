/*
 * Supplies the piano screen's view, passed in when the module is made, and its contract model,
 * which is bound to the concrete model and cached per activity component.
 */
package com.raltevik.art.di.module

import com.raltevik.art.mvp.contract.PianoContract
import com.raltevik.art.mvp.model.PianoModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

/**
 * @Description:    钢琴页面module
 */
@Module
class PianoModule(private val view: PianoContract.View) {
    @ActivityScope
    @Provides
    fun providePianoView(): PianoContract.View {
        // Returns the same view object the module was constructed with.
        return view
    }

    @ActivityScope
    @Provides
    fun providePianoModel(model: PianoModel): PianoContract.Model {
        return model
    }
}
