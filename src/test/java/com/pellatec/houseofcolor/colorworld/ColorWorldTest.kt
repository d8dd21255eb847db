/*
 * Walks two zoom paths through the running app and reads only the views of the fragment the nav
 * host shows, found by id and by the texts they hold. The first path goes from home's shades
 * teaser through brand and colour world selection to the shades list. It opens the paged zoom at
 * the tapped shade, checks page index, step indicator and status bar style on two pages, then
 * backs out to the brands. There it checks that the other sub-brand's worlds come in sortIndex
 * order. The second path follows the trait screens to the hair traits list and opens the single
 * image zoom for one level.
 */
package com.pellatec.houseofcolor.colorworld

import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.pellatec.houseofcolor.AppHost
import com.pellatec.houseofcolor.R
import com.pellatec.houseofcolor.view.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Colour world (brand, colour world, shades, paged zoom) and the single image zoom. */
@RunWith(RobolectricTestRunner::class)
class ColorWorldTest {

    @After
    fun tearDown() = AppHost.stop()

    @Test
    fun shadesTeaserLeadsThroughBrandAndColourWorldToThePagedZoomAtTheTappedShade() {
        val activity = AppHost.firstStartToHome()
        AppHost.tapTeaser(activity, 1, R.id.end_teaser)
        AppHost.awaitDestination(activity, "colorWorldBrandSelectionFragment")
        // IGORA ROYAL, Fashion Lights and VIBRANCE make one IGORA item; BLONDME and CHROMA ID follow.
        val brands = screen(activity).requireViewById<RecyclerView>(R.id.selection_recycler)
        assertEquals(3, brands.adapter!!.itemCount)
        // Tapping the first brand row expands it, then the second row of its sub-brand list is
        // tapped; that sub-brand's name is the title checked below.
        AppHost.tap(brands.getChildAt(0))
        AppHost.tap(brands.getChildAt(0).requireViewById<RecyclerView>(R.id.item_expandable_brand_subbrand_recycler).getChildAt(1))
        AppHost.awaitDestination(activity, "colorWorldSelectionFragment")
        // A single world, then the Back label, then the chosen sub-brand as title.
        assertEquals(listOf("Highlights", "Back", "IGORA ROYAL Fashion Lights"), AppHost.texts(activity))

        AppHost.tap(item(activity, R.id.selection_recycler, "Highlights"))
        AppHost.awaitDestination(activity, "colorWorldShadesFragment")
        assertEquals(
            listOf("L-44 Beige Extra", "L-88 Red Extra", "Back", "IGORA ROYAL Fashion Lights, Highlights"),
            AppHost.texts(activity)
        )

        // The zoom action inside the row is tapped, not the row itself; the row is found by its
        // text, so the red shade is the one opened.
        AppHost.tap(item(activity, R.id.color_world_shades_recycler, "L-88 Red Extra").requireViewById<View>(R.id.widget_zoom_image_zoom_action))
        AppHost.awaitDestination(activity, "pagedImageZoomFragment")
        val pager = screen(activity).requireViewById<ViewPager2>(R.id.paged_image_zoom_pager)
        // Settles with a 5_000 bound until the status bar is no longer light, so the checks below
        // run once the red page has set it.
        AppHost.settle(5_000) { !lightStatusBar(activity) }
        // One list, so a failure shows all three values: index 1 of two pages, with the step
        // indicator also on step 1.
        assertEquals(listOf(1, 2, 1), listOf(pager.currentItem, pager.adapter!!.itemCount, selectedStep(activity)))
        assertEquals(listOf("L-88 Red Extra"), AppHost.texts(activity))
        assertFalse(lightStatusBar(activity)) // a red page

        // Jumps to the beige page without smooth scrolling, then settles until the status bar
        // turns light.
        pager.setCurrentItem(0, false)
        AppHost.settle(5_000) { lightStatusBar(activity) }
        assertEquals(listOf("L-44 Beige Extra"), AppHost.texts(activity))
        assertTrue(lightStatusBar(activity)) // a beige page
        assertEquals(0, selectedStep(activity))

        // Each back press pops one screen: zoom to shades, then shades to worlds, then worlds to
        // brands.
        activity.onBackPressedDispatcher.onBackPressed()
        AppHost.awaitDestination(activity, "colorWorldShadesFragment")
        activity.onBackPressedDispatcher.onBackPressed()
        AppHost.awaitDestination(activity, "colorWorldSelectionFragment")

        // IGORA ROYAL's worlds, listed Naturals (sortIndex 2) before Golds (1), show by sortIndex.
        activity.onBackPressedDispatcher.onBackPressed()
        AppHost.awaitDestination(activity, "colorWorldBrandSelectionFragment")
        val igora = screen(activity).requireViewById<RecyclerView>(R.id.selection_recycler).getChildAt(0)
        AppHost.tap(igora)
        // This time the first sub-brand row is tapped, whose worlds the comment above describes.
        AppHost.tap(igora.requireViewById<RecyclerView>(R.id.item_expandable_brand_subbrand_recycler).getChildAt(0))
        AppHost.awaitDestination(activity, "colorWorldSelectionFragment")
        assertEquals(listOf("Golds", "Naturals", "Back", "IGORA ROYAL"), AppHost.texts(activity))
    }

    @Test
    fun hairTraitZoomShowsTheOneImageWithItsTitle() {
        val activity = AppHost.firstStartToHome()
        // The middle teaser on home page 0 starts the trait path.
        AppHost.tapTeaser(activity, 0, R.id.middle_teaser)
        AppHost.awaitDestination(activity, "traitStartFragment")
        AppHost.tap(screen(activity).requireViewById<View>(R.id.trait_start_action))
        AppHost.awaitDestination(activity, "formulaBrandsFragment")
        val brands = screen(activity).requireViewById<RecyclerView>(R.id.selection_recycler)
        AppHost.tap(brands.getChildAt(0))
        // First brand row expanded, then its first sub-brand.
        AppHost.tap(brands.getChildAt(0).requireViewById<RecyclerView>(R.id.item_expandable_brand_subbrand_recycler).getChildAt(0))
        AppHost.awaitDestination(activity, "normalTraitSelectionFragment")
        AppHost.tap(item(activity, R.id.normal_traits_selection_recycler, "Permanent colour"))
        // Roots is only in the list after Permanent colour is chosen, still on the same screen, so
        // the test settles until that text appears before tapping it.
        AppHost.settle { "Roots" in AppHost.texts(activity) }
        AppHost.tap(item(activity, R.id.normal_traits_selection_recycler, "Roots"))
        AppHost.awaitDestination(activity, "hairTraitsSelectionFragment")

        AppHost.tap(item(activity, R.id.hair_traits_selection_recycler, "Level 7").requireViewById<View>(R.id.widget_zoom_image_zoom_action))
        AppHost.awaitDestination(activity, "imageZoomFragment")
        val image = screen(activity).requireViewById<ImageView>(R.id.zoom_image)
        // The image may still be loading when the destination is reached, so the test settles
        // until the ImageView has a drawable.
        AppHost.settle(5_000) { image.drawable != null }
        assertEquals(listOf("Level 7"), AppHost.texts(activity))
        assertNotNull(image.drawable)
    }

    /** Swipes the home pager to [page] and taps its teaser [teaser]. */
    /** The view of the screen shown (the fragments left behind may still hold views with the same ids). */
    private fun screen(activity: MainActivity): View =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!.requireView()

    /** The row of the list [recycler] that shows [text]. */
    private fun item(activity: MainActivity, recycler: Int, text: String): View {
        val list = screen(activity).requireViewById<RecyclerView>(recycler)
        // Only rows laid out as children are searched, and the first row holding the text wins;
        // first throws NoSuchElementException when no row holds it.
        return (0 until list.childCount).map { list.getChildAt(it) }.first { text in texts(it) }
    }

    /**
     * Depth-first walk in child order that collects each TextView's text, subclasses included;
     * views that are neither TextView nor ViewGroup add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Infix and binds tighter than !=, so this is true exactly when the light status bar bit is
     * set in the window's system bar appearance.
     */
    private fun lightStatusBar(activity: MainActivity) =
        activity.window.insetsController!!.systemBarsAppearance and APPEARANCE_LIGHT_STATUS_BARS != 0

    /** The index of the selected step of the zoom's step indicator. */
    private fun selectedStep(activity: MainActivity): Int {
        val steps = screen(activity).requireViewById<ViewGroup>(R.id.steps_container)
        // single needs exactly one step with its selected view visible; none or several fail the
        // test.
        return (0 until steps.childCount).single {
            steps.getChildAt(it).requireViewById<View>(R.id.view_state_selected).visibility == View.VISIBLE
        }
    }
}
