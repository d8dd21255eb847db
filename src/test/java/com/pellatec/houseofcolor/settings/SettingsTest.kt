/*
 * Checks the settings screen through the whole app, reached from home's settings icon via AppHost.
 * It covers the analytics switch and Crashlytics' stored collection flag, the feedback mail intent
 * with and without a mail app installed, and the two legal documents with their Up navigation.
 * Every test begins with openSettings, which runs the first start to home and checks the version
 * label. AppHost.stop runs after each test. Navigation is asserted through destination names
 * reported by AppHost.
 */
package com.pellatec.houseofcolor.settings

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.Spanned
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import com.google.firebase.FirebaseApp
import com.pellatec.entities.common.outcome.extensions.getDataOr
import com.pellatec.houseofcolor.AppHost
import com.pellatec.houseofcolor.R
import com.pellatec.houseofcolor.view.common.widget.bullets.ImprovedBulletSpan
import com.pellatec.houseofcolor.view.main.MainActivity
import com.pellatec.interactors.repository.AnalyticsRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Settings and the legal documents it opens, from home's settings icon. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @After
    fun tearDown() = AppHost.stop()

    @Test
    fun trackingSwitchIsStoredAndAppliedToCrashReporting() {
        val activity = openSettings()
        // The switch starts checked because analytics are accepted at first start.
        assertTrue("analytics accepted at first start", activity.requireViewById<CompoundButton>(R.id.settings_item_switch).isChecked)

        AppHost.tap(activity.requireViewById<CompoundButton>(R.id.settings_item_switch))
        // The stored value is read through the repository. settle is given the condition that it
        // has turned false, before the assertion reads it again.
        AppHost.settle { !trackingStored() }
        assertFalse(trackingStored())
        // Crashlytics' own stored flag, in the context of the FirebaseApp it runs in
        assertFalse(FirebaseApp.getInstance().applicationContext.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE)
            .getBoolean("firebase_crashlytics_collection_enabled", true))

        // The test leaves through the toolbar's Up button and comes back, so the unchecked switch
        // must come from the stored value, not from the old screen.
        tapUp(activity.requireViewById(R.id.settings_toolbar))
        AppHost.awaitDestination(activity, "homeFragment")
        AppHost.tap(activity, R.id.hoc_toolbar_settings_icon)
        AppHost.awaitDestination(activity, "settingsFragment")
        assertFalse(activity.requireViewById<CompoundButton>(R.id.settings_item_switch).isChecked)
    }

    @Test
    fun feedbackStartsTheMailAppWithAddressAndSubject() {
        val activity = openSettings()
        val app = RuntimeEnvironment.getApplication()

        AppHost.tap(activity, R.id.settings_contact)
        // No activity answers SENDTO mailto yet, so nothing is started and a toast is shown
        // instead.
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals("Email App not available", ShadowToast.getTextOfLatestToast())

        installMailApp()
        AppHost.tap(activity, R.id.settings_contact)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, intent.action)
        assertEquals("mailto", intent.data?.scheme)
        // EXTRA_EMAIL carries a string array, hence the array comparison.
        assertArrayEquals(arrayOf(activity.getString(R.string.feedback_email_address)), intent.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals(activity.getString(R.string.feedback_email_subject), intent.getStringExtra(Intent.EXTRA_SUBJECT))
        // Handing off to the mail app leaves the navigation on settings.
        assertEquals("settingsFragment", AppHost.destination(activity))
    }

    @Test
    fun termsOpenTheHtmlDocumentAndUpReturnsToSettings() {
        val activity = openSettings()

        AppHost.tap(activity, R.id.settings_terms_and_conditions)
        AppHost.awaitDestination(activity, "legalHtmlDocumentFragment")

        assertEquals("Terms and conditions", activity.requireViewById<Toolbar>(R.id.legal_html_document_toolbar).title)
        // The shadow WebView records the last URL it was asked to load.
        val url = shadowOf(activity.requireViewById<WebView>(R.id.legal_html_document_web_view)).lastLoadedUrl
        assertEquals("file:///android_asset/legal/terms_and_conditions.html", url)
        // Stripping the asset URL prefix opens the same file through AssetManager, which proves
        // the asset exists and contains an html tag, matched case-insensitively.
        assertTrue(activity.assets.open(url.removePrefix("file:///android_asset/")).reader().readText().contains("<html", true))

        tapUp(activity.requireViewById(R.id.legal_html_document_toolbar))
        AppHost.awaitDestination(activity, "settingsFragment")
    }

    @Test
    fun aboutThisAppShowsTheTextDocumentWithBullets() {
        val activity = openSettings()

        AppHost.tap(activity, R.id.settings_about_this_app)
        AppHost.awaitDestination(activity, "legalDocumentFragment")

        assertEquals("About this app", activity.requireViewById<Toolbar>(R.id.legal_document_toolbar).title)
        val text = activity.requireViewById<TextView>(R.id.legal_document_text).text as Spanned
        assertTrue(text.toString(), text.startsWith("About this app\nHouse of Color supports hair colour professionals"))
        // Each ImprovedBulletSpan covers one bullet. Its text is cut out by span start and end and
        // trimmed, and the list keeps the order getSpans returns.
        val bullets = text.getSpans(0, text.length, ImprovedBulletSpan::class.java)
            .map { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString().trim() }
        assertEquals(listOf("Brand and shade information", "Client consultation and quick formulas", "Colour theory and tutorials"), bullets)

        tapUp(activity.requireViewById(R.id.legal_document_toolbar))
        AppHost.awaitDestination(activity, "settingsFragment")
    }

    private fun openSettings(): MainActivity {
        val activity = AppHost.firstStartToHome()
        AppHost.tap(activity, R.id.hoc_toolbar_settings_icon)
        AppHost.awaitDestination(activity, "settingsFragment")
        // The exact version label must appear among the texts on the settings screen.
        assertTrue(AppHost.texts(activity).contains("Version 4.1.9 (1022)"))
        return activity
    }

    /**
     * getDataOr(true) treats a failed read as enabled, so only a successfully stored false counts
     * as off.
     */
    private fun trackingStored() =
        runBlocking { GlobalContext.get().get<AnalyticsRepository>().getAnalyticsEnabled() }.getDataOr(true)

    /** A mail app on the device: an activity answering SENDTO mailto:. */
    private fun installMailApp() {
        // The component only has to exist in the shadow package manager. The intent filter is what
        // lets an implicit SENDTO resolve to it.
        val mail = ComponentName("com.example.mail", "com.example.mail.Compose")
        val packageManager = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        packageManager.addActivityIfNotPresent(mail)
        packageManager.addIntentFilterForActivity(mail, IntentFilter(Intent.ACTION_SENDTO).apply {
            // Implicit intents only resolve to filters that declare CATEGORY_DEFAULT.
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("mailto")
        })
    }

    /**
     * The toolbar's navigation button is its ImageButton child. first throws if the toolbar has
     * none.
     */
    private fun tapUp(toolbar: Toolbar) = AppHost.tap(toolbar.children.first { it is ImageButton })
}
