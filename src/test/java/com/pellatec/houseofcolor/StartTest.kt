/*
 * Drives the whole app through AppHost and Robolectric to check its start-up. It covers the order
 * of destinations, how the consent and tracking screens gate progress, and the analytics setting
 * that results. It also covers how content loading reacts when the content server is down or its
 * content has changed. Repository state is read back from the global Koin context the app started.
 * tearDown stops the server and Koin after each test, so the next test's app can start Koin again.
 */
package com.pellatec.houseofcolor

import com.pellatec.interactors.repository.AnalyticsRepository
import com.pellatec.interactors.repository.ConfigurationRepository
import com.pellatec.entities.common.outcome.extensions.getDataOr
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The app's start, through splash, consents and onboarding, content loading to home. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    /**
     * Read from the global context on each access, so it is the Koin instance the current app
     * started.
     */
    private val koin get() = GlobalContext.get()

    @After
    fun tearDown() = AppHost.stop()

    /**
     * Ticks both consent boxes, continues, and waits for the tracking consent screen.
     */
    private fun consentToTrackingConsent(activity: com.pellatec.houseofcolor.view.main.MainActivity) {
        AppHost.awaitDestination(activity, "consentFragment")
        AppHost.tap(activity, R.id.consent_terms_toggle)
        AppHost.tap(activity, R.id.consent_policy_toggle)
        AppHost.tap(activity, R.id.consent_continue_button)
        AppHost.awaitDestination(activity, "trackingConsentFragment")
    }

    @Test
    fun firstStartFetchesConfigurationAndOpensConsent() {
        AppHost.serve()
        val activity = AppHost.launch()
        AppHost.awaitDestination(activity, "consentFragment")
        // The configuration must already point at the local server on port 8089, the port
        // AppHost.serve uses.
        val configuration = runBlocking { koin.get<ConfigurationRepository>().getConfiguration(false) }
        assertTrue(configuration.getDataOr(null)!!.packageUrl.startsWith("http://127.0.0.1:8089/package/"))
        // visited holds only destinations reached since this launch, so exactly splash then
        // consent.
        assertEquals(listOf("splashFragment", "consentFragment"), AppHost.visited)
    }

    @Test
    fun consentContinuesOnlyWithBothBoxesTicked() {
        AppHost.serve()
        val activity = AppHost.launch()
        AppHost.awaitDestination(activity, "consentFragment")
        AppHost.tap(activity, R.id.consent_terms_toggle)
        // With one box ticked, the continue button is disabled.
        assertFalse(activity.requireViewById<android.view.View>(R.id.consent_continue_button).isEnabled)
        AppHost.tap(activity, R.id.consent_continue_button)
        // Tapping the disabled button leaves the app on the consent screen.
        assertEquals("consentFragment", AppHost.destination(activity))
        AppHost.tap(activity, R.id.consent_policy_toggle)
        AppHost.tap(activity, R.id.consent_continue_button)
        AppHost.awaitDestination(activity, "trackingConsentFragment")
    }

    @Test
    fun rejectingTrackingTurnsAnalyticsOffAndGoesOnToOnboarding() {
        AppHost.serve()
        val activity = AppHost.launch()
        consentToTrackingConsent(activity)
        AppHost.tap(activity, R.id.tracking_consent_reject_button)
        AppHost.awaitDestination(activity, "onBoardingFragment")
        // The fallback true makes a failed read fail the assertion, just as analytics still being
        // on would.
        assertFalse(runBlocking { koin.get<AnalyticsRepository>().getAnalyticsEnabled() }.getDataOr(true))
    }

    @Test
    fun firstStartRunsOnboardingAndContentLoadingToHome() {
        val activity = AppHost.firstStartToHome()
        assertEquals(
            listOf("splashFragment", "consentFragment", "trackingConsentFragment", "onBoardingFragment",
                "contentLoadingFragment", "homeFragment"),
            AppHost.visited
        )
        // Here the fallback is false, so only a successful read that says enabled passes.
        assertTrue(runBlocking { koin.get<AnalyticsRepository>().getAnalyticsEnabled() }.getDataOr(false))
        // Home's teaser pager holds three pages for the sample content.
        assertEquals(3, activity.requireViewById<androidx.viewpager2.widget.ViewPager2>(R.id.teaser_pager).adapter!!.itemCount)
        backLeavesTheApp(activity)
    }

    /** No first-start screen stays under home: back on home finishes the activity. */
    private fun backLeavesTheApp(activity: com.pellatec.houseofcolor.view.main.MainActivity) {
        // Back from home must finish the activity rather than reveal a first-start screen.
        activity.onBackPressedDispatcher.onBackPressed()
        AppHost.settle(2_000) { activity.isFinishing }
        assertTrue(activity.isFinishing)
    }

    @Test
    fun contentLoadingOffersRetryWhileTheServerIsDown() {
        // No server at all, so the content load cannot succeed.
        AppHost.serve(null)
        val activity = AppHost.launch()
        consentToTrackingConsent(activity)
        AppHost.tap(activity, R.id.tracking_consent_accept_button)
        AppHost.awaitDestination(activity, "contentLoadingFragment", 30_000)
        val retry = activity.requireViewById<android.view.View>(R.id.content_loading_retry_button)
        // Retry appears only after the load has failed.
        AppHost.settle { retry.isShown }
        assertTrue(retry.isShown)
        // two quick taps while the server is still down: both loads fail and Retry stays
        retry.performClick()
        retry.performClick()
        // Gives both failing loads time to finish before checking Retry again.
        AppHost.settle(3_000)
        assertTrue(retry.isShown)
        // With the server back, the next retry can load the content and lead home.
        AppHost.serve()
        AppHost.tap(activity, R.id.content_loading_retry_button)
        AppHost.awaitDestination(activity, "homeFragment")
    }

    @Test
    fun laterStartsGoHomeUnlessTheContentChanged() {
        // The second launch runs against the same app data, so consents and onboarding are already
        // done.
        AppHost.firstStartToHome().finish()
        var activity = AppHost.launch()
        AppHost.awaitDestination(activity, "homeFragment")
        // Unchanged content: splash goes straight to home.
        assertEquals(listOf("splashFragment", "homeFragment"), AppHost.visited)
        backLeavesTheApp(activity)
        // A newer copy of the content makes the next start load it again.
        AppHost.serve(AppHost.changedContent())
        activity = AppHost.launch()
        AppHost.awaitDestination(activity, "homeFragment", 40_000)
        // Changed content sends the start through onboarding and content loading again, but not
        // through consent.
        assertEquals(listOf("splashFragment", "onBoardingFragment", "contentLoadingFragment", "homeFragment"), AppHost.visited)
    }
}
