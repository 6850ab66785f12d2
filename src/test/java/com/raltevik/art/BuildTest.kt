package com.raltevik.art

import com.jess.arms.base.App
import com.raltevik.art.mvp.model.api.Api
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BuildTest {
    @Test
    fun appComponentIsBuiltFromTheManifestsConfiguration() {
        val app = RuntimeEnvironment.getApplication() as App
        assertNotNull(app.appComponent.repositoryManager())
        assertEquals("http://art.artschool.example", Api.APP_DOMAIN)
    }
}
