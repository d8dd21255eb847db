package com.pellatec.houseofcolor

import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The README's start command (not one of the tests): starts the content stand-in and the app as
 * the launcher would, makes the first start as a user does, and prints what each screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @After
    fun tearDown() = AppHost.stop()

    @Test
    fun start() {
        AppHost.firstStartToHome(show = ::println)
    }
}
