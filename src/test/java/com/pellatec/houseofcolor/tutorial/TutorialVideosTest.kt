/*
 * Starts the app from its first run to home, opens the Tutorials teaser on the Inspiration page
 * and checks what the tutorial screens show and where taps lead. Each test reaches the list
 * through openTutorials. search and type drive the platform SearchView through its android ids,
 * and texts and tapText read the view tree through a find that skips hidden views. The player test
 * calls YouTubePlayerBridge directly, as the page's JavaScript would, and reads the last URL
 * loaded into the WebView. AppHost.stop runs after each test.
 */
package com.pellatec.houseofcolor.tutorial

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pellatec.houseofcolor.AppHost
import com.pellatec.houseofcolor.R
import com.pellatec.houseofcolor.view.main.MainActivity
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Tutorial videos from home's Inspiration page, their search, the search screen and the player. */
@RunWith(RobolectricTestRunner::class)
class TutorialVideosTest {

    @After
    fun tearDown() = AppHost.stop()

    @Test
    fun tutorialsListTheVideosGroupedByCategory() {
        val activity = openTutorials()
        assertEquals(
            listOf("TUTORIALS", "Basics", "Full head application", "Pre-pigmentation",
                "Blonding", "Balayage with BLONDME", "Toning after lightening"),
            AppHost.texts(activity)
        )
        // Colouring is not among the first texts; scrolling to adapter position 2 brings its
        // header and two videos to the end of the shown texts.
        activity.requireViewById<RecyclerView>(R.id.tutorial_videos_recycler).scrollToPosition(2)
        AppHost.settle(300)
        assertEquals(listOf("Colouring", "Colour refresh with CHROMA ID", "Gloss with TBH"), AppHost.texts(activity).takeLast(3))
    }

    @Test
    fun searchNarrowsTheListAndOpensACategoryOnTheSearchScreen() {
        val activity = openTutorials()
        // Looked up before searching, so the same view can be checked while results show and again
        // after back.
        val results = activity.requireViewById<View>(R.id.tutorial_videos_recycler_search)
        search(activity, "BLOND")
        assertEquals(listOf("Blonding", "Balayage with BLONDME", "Toning after lightening"), texts(results))

        // This back closes the search, not the screen: the destination stays the tutorials list
        // and the results view is no longer shown.
        activity.onBackPressedDispatcher.onBackPressed()
        AppHost.settle(300)
        assertEquals("tutorialVideosFragment", AppHost.destination(activity))
        assertFalse(results.isShown)

        search(activity, "BLOND")
        // Tapping a category in the inline results moves to the separate search screen, listing
        // that category's videos.
        tapText(results, "Blonding")
        AppHost.awaitDestination(activity, "tutorialVideosSearchFragment")
        assertEquals(listOf("Blonding", "Balayage with BLONDME", "Toning after lightening"), AppHost.texts(activity))
        type(activity, "gloss")
        // The search screen's own query field is among the shown texts, so "gloss" comes before
        // its one match.
        assertEquals(listOf("gloss", "Gloss with TBH"), AppHost.texts(activity))
        tapText(activity.window.decorView, "Gloss with TBH")
        AppHost.awaitDestination(activity, "videoPlayerFragment")
    }

    @Test
    fun aVideoReachesThePlayerWithItsId() {
        val activity = openTutorials()
        tapText(activity.window.decorView, "Full head application")
        AppHost.awaitDestination(activity, "videoPlayerFragment")
        // The player's web page can't run here: its bridge reports what the page would.
        val web = find(activity.window.decorView) { it is WebView && it is YouTubePlayerBridge.YouTubePlayerBridgeCallbacks } as WebView
        val page = YouTubePlayerBridge(web as YouTubePlayerBridge.YouTubePlayerBridgeCallbacks)
        // Reporting ready makes the player ask the WebView to load the tapped video, id
        // hocVideo001, from start time 0.0.
        page.sendReady()
        AppHost.settle(300)
        assertEquals("javascript:loadVideo('hocVideo001',0.0)", shadowOf(web).lastLoadedUrl)
        // An ENDED state makes the player pause, seen as the next URL loaded.
        page.sendStateChange("ENDED")
        AppHost.settle(300)
        assertEquals("javascript:pauseVideo()", shadowOf(web).lastLoadedUrl)
    }

    /** From home, taps the Inspiration tab and its Tutorials teaser. */
    private fun openTutorials(): MainActivity {
        val activity = AppHost.firstStartToHome()
        AppHost.tapTeaser(activity, 1, R.id.middle_teaser)
        AppHost.awaitDestination(activity, "tutorialVideosFragment")
        return activity
    }

    /** Opens the toolbar's search and types [query]. */
    private fun search(activity: MainActivity, query: String) {
        // search_button and search_src_text are looked up by name in the android package, as the
        // platform SearchView's own ids.
        AppHost.tap(activity, activity.resources.getIdentifier("search_button", "id", "android"))
        type(activity, query)
    }

    private fun type(activity: MainActivity, text: String) {
        activity.requireViewById<EditText>(activity.resources.getIdentifier("search_src_text", "id", "android")).setText(text)
        // A fixed second of settling after the text changes, before the results are read.
        AppHost.settle(1000)
    }

    private fun texts(root: View): List<String> = mutableListOf<String>().also { out ->
        find(root) { if (it is TextView && it.text.isNotBlank()) out += it.text.toString(); false }
    }

    /** Taps the clickable view holding the shown text [text] under [root]. */
    private fun tapText(root: View, text: String) {
        var view = find(root) { it is TextView && it.text.toString() == text } ?: error("no $text in ${texts(root)}")
        // Climbs to the first clickable ancestor, the view that takes the tap.
        while (!view.isClickable) view = view.parent as View
        AppHost.tap(view)
    }

    private fun find(view: View, match: (View) -> Boolean): View? {
        // Hidden views and everything under them are skipped, so texts and taps only see what is
        // on screen.
        if (!view.isShown) return null
        if (match(view)) return view
        if (view is ViewGroup) (0 until view.childCount).forEach { find(view.getChildAt(it), match)?.let { found -> return found } }
        return null
    }
}
