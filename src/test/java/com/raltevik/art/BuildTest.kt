package com.raltevik.art

import org.junit.Assert.assertEquals
import org.junit.Test

class BuildTest {
    @Test
    fun version() {
        assertEquals("1.2.42", BuildConfig.VERSION_NAME)
    }
}
