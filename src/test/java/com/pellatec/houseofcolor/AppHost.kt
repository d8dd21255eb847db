package com.pellatec.houseofcolor

import ContentServer
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.firebase.provider.FirebaseInitProvider
import com.pellatec.houseofcolor.view.main.MainActivity
import java.io.File
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import java.time.Duration
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Runs the app as the platform would: Robolectric has created App from the manifest; this adds the
 * manifest's Firebase init provider (which Robolectric doesn't install), the content server
 * stand-in on the port the app's base URL names, and MainActivity from the launcher intent.
 */
internal object AppHost {

    val sampleContent: Path = Paths.get("stubs/content-server/content")
    private var server: ContentServer? = null

    /** The destinations shown since the last [launch], in order. */
    val visited = mutableListOf<String>()

    /** (Re)starts the content stand-in on the app's port, serving [content]; null stops it. */
    fun serve(content: Path? = sampleContent) {
        server?.stop()
        server = content?.let { ContentServer.start(8089, it) }
    }

    /** A copy of the sample content, newer than it, as an edited content folder would be. */
    fun changedContent(): Path = Files.createTempDirectory("content").also {
        sampleContent.toFile().copyRecursively(it.toFile())
    }

    fun launch(): MainActivity {
        if (visited.isEmpty()) Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        visited.clear()
        val context = RuntimeEnvironment.getApplication()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: Intent(Intent.ACTION_MAIN).setClassName(context, MainActivity::class.java.name)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        navController(activity).addOnDestinationChangedListener { _, destination, _ ->
            visited += activity.resources.getResourceEntryName(destination.id)
        }
        return activity
    }

    fun navController(activity: MainActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /** Lets the app run (main looper, timers, background work) until [done] or [millis] pass. */
    fun settle(millis: Long = 10_000, done: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end && !done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    fun destination(activity: MainActivity): String? =
        navController(activity).currentDestination?.let { activity.resources.getResourceEntryName(it.id) }

    /** Settles until the app shows the destination [name]. */
    fun awaitDestination(activity: MainActivity, name: String, millis: Long = 20_000) {
        settle(millis) { destination(activity) == name }
        check(destination(activity) == name) { "still at ${destination(activity)}: ${texts(activity)}" }
        settle(300)
    }

    /** The texts of the visible views, in layout order. */
    fun texts(activity: MainActivity): List<String> = mutableListOf<String>().also {
        collect(activity.window.decorView, it)
    }

    private fun collect(view: View, out: MutableList<String>) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
        if (view is ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it), out) }
    }

    /** Taps the middle of the view [id] with a finger's down and up. */
    fun tap(activity: MainActivity, id: Int) = tap(activity.requireViewById(id))

    fun tap(view: View) {
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, it, view.width / 2f, view.height / 2f, 0))
        }
        settle(300)
    }

    /** The first start as a user makes it: both consents given, analytics accepted, up to home. */
    fun firstStartToHome(show: (String) -> Unit = {}): MainActivity {
        serve()
        val activity = launch()
        fun await(name: String, millis: Long = 20_000) {
            awaitDestination(activity, name, millis)
            show("$name: ${texts(activity)}")
        }
        await("consentFragment")
        tap(activity, R.id.consent_terms_toggle)
        tap(activity, R.id.consent_policy_toggle)
        tap(activity, R.id.consent_continue_button)
        await("trackingConsentFragment")
        tap(activity, R.id.tracking_consent_accept_button)
        await("onBoardingFragment")
        await("homeFragment", 40_000)
        return activity
    }

    /** Taps home's tab [page], then the teaser tile [teaser] on that page. */
    fun tapTeaser(activity: MainActivity, page: Int, teaser: Int) {
        tap(activity.requireViewById<TabLayout>(R.id.teaser_page_tabs).getTabAt(page)!!.view)
        val pager = activity.requireViewById<ViewPager2>(R.id.teaser_pager)
        settle { pager.currentItem == page }
        val pages = pager.getChildAt(0) as RecyclerView
        tap(pages.findViewHolderForAdapterPosition(page)!!.itemView.requireViewById<View>(teaser))
    }

    fun stop() {
        visited.clear()
        serve(null)
        stopKoin()
    }
}
