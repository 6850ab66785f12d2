/*
 * Checks that the art.server system property overrides Api.APP_DOMAIN and that, without the
 * property, the built-in domain applies.
 */
package com.raltevik.art

import com.raltevik.art.mvp.model.api.Api
import org.junit.Assert.assertEquals
import org.junit.Test

class ServerSettingTest {
    @Test
    fun theSettingPointsTheAppAtAnotherServerElseBuildConfigsStays() {
        assertEquals("http://art.artschool.example", Api.APP_DOMAIN)
        System.setProperty("art.server", "http://127.0.0.1:8080")
        try {
            assertEquals("http://127.0.0.1:8080", Api.APP_DOMAIN)
        } finally {
            // Cleared in finally so that later tests see the default again.
            System.clearProperty("art.server")
        }
    }
}
