/*
 * Watches the real Firebase measurement front end while the app runs. After a home tab tap,
 * exactly one app-origin navigation event, with its parameters, must arrive, and the current
 * screen name and class must be set. The test then turns the settings switch and goes back home; a
 * further tab tap must then bring no app events at all.
 */
package com.pellatec.houseofcolor.common

import android.os.Bundle
import android.widget.CompoundButton
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import com.google.android.gms.measurement.api.AppMeasurementSdk
import com.google.android.material.tabs.TabLayout
import com.pellatec.houseofcolor.AppHost
import com.pellatec.houseofcolor.R
import java.util.Collections
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A screen's events reach Firebase Analytics, with the default parameters, while tracking
 * is on, and none once the settings switch turns it off. Firebase's own measurement front end is
 * observed: its current screen and the app events it accepts (through its event interceptor).
 */
@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {

    @After
    fun tearDown() = AppHost.stop()

    @Test
    fun screenEventsReachAnalyticsOnlyWhileTheSwitchIsOn() {
        val activity = AppHost.firstStartToHome()
        val measurement = AppMeasurementSdk.getInstance(RuntimeEnvironment.getApplication())
        // Synchronized, since the interceptor may be called on another thread while the test reads
        // and clears the list.
        val events = Collections.synchronizedList(mutableListOf<Pair<String, Bundle>>())
        // Only events with origin app are kept, so events Firebase logs on its own are ignored.
        measurement.setEventInterceptor { origin, name, params, _ -> if (origin == "app") events += name to params }
        fun tapTab(index: Int) = AppHost.tap(activity.requireViewById<TabLayout>(R.id.teaser_page_tabs).getTabAt(index)!!.view)

        tapTab(1)
        // Settles on both conditions, because the screen name and the event need not arrive
        // together.
        AppHost.settle { measurement.currentScreenName == "home_inspiration" && events.isNotEmpty() }
        assertEquals("home_inspiration", measurement.currentScreenName)
        assertEquals("home", measurement.currentScreenClass)
        // single fails if the tab tap logged more than one app event.
        val (name, params) = events.single()
        assertEquals("navigation", name)
        assertEquals(
            mapOf("navigation_type" to "main_navigation", "navigation_element" to "inspiration", "screen_type" to "home", "language" to "en"),
            params.keySet().filter { !it.startsWith("_") }.associateWith { params.getString(it) }
        )

        AppHost.tap(activity, R.id.hoc_toolbar_settings_icon)
        AppHost.awaitDestination(activity, "settingsFragment")
        AppHost.tap(activity.requireViewById<CompoundButton>(R.id.settings_item_switch))
        // The toolbar's ImageButton is its navigation button, which leads back to home.
        AppHost.tap(activity.requireViewById<Toolbar>(R.id.settings_toolbar).children.first { it is ImageButton })
        AppHost.awaitDestination(activity, "homeFragment")
        // Cleared here so that only events from the next tap are counted.
        events.clear()
        tapTab(2)
        // A plain timed settle, as there is no event to wait for.
        AppHost.settle(3_000)
        assertEquals(emptyList<String>(), events.map { it.first })
    }
}
