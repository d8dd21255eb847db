/*
 * Drives the app from home into the colour theory and colour service screens and checks what they
 * show. The wheel test checks both colour theory tabs, then opens the wheel and taps its next
 * button nine times. Before each tap it records the headline and the shade numbers of the laid-out
 * thumbs, and it checks each thumb's drawable against the shade number. The service test taps the
 * second page tab and checks that the pager's current item becomes 1 and that the second page's
 * text is shown.
 */
package com.pellatec.houseofcolor.color

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.pellatec.houseofcolor.AppHost
import com.pellatec.houseofcolor.R
import com.pellatec.houseofcolor.view.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Colour theory with the colour wheel, and colour service, from home's Fundamentals page. */
@RunWith(RobolectricTestRunner::class)
class ColorTheoryTest {

    @After
    fun tearDown() = AppHost.stop()

    @Test
    fun colourTheoryOpensTheWheelWithItsEightPartsAndThumbs() {
        val activity = AppHost.firstStartToHome()
        // The start teaser on home pager page 2 is the way into colour theory.
        AppHost.tapTeaser(activity, 2, R.id.start_teaser)
        AppHost.awaitDestination(activity, "colorTheoryFragment")
        assertTrue(AppHost.texts(activity).containsAll(listOf("Wheel", "Colours", "Numbering",
            activity.getString(R.string.color_theory_tab_wheel_text))))
        // Tab views are taken by position through tab, so index 1 is the second tab; tab 0 is
        // tapped again afterwards because the wheel button is tapped from the first tab.
        AppHost.tap(tab(activity, R.id.color_theory_tabs, 1))
        assertTrue(AppHost.texts(activity).containsAll(listOf("Primary colours", "Red", "Yellow", "Blue")))
        AppHost.tap(tab(activity, R.id.color_theory_tabs, 0))

        AppHost.tap(activity, R.id.color_theory_color_wheel_button)
        AppHost.awaitDestination(activity, "colorWheelFragment")
        // Nine passes over eight parts: the ninth tap of next lands back on the first part, which
        // is why the expected list ends with Natural again. Each pass reads the screen as it is,
        // then taps next, so the recorded part is the one shown before the tap.
        val parts = (0..8).map {
            val thumbs = activity.requireViewById<RecyclerView>(R.id.color_wheel_hair_thumb_recylcer_view)
            // Only thumbs the RecyclerView has laid out as children are read, in child order. The
            // shade comes from the value text through toInt, so a label that isn't a plain number
            // fails the test here.
            val shown = (0 until thumbs.childCount).map { i -> thumbs.getChildAt(i) }.map { thumb ->
                val shade = thumb.requireViewById<TextView>(R.id.hair_color_thumb_item_value).text.toString().toInt()
                val image = thumb.requireViewById<ImageView>(R.id.hair_color_thumb_item_image).drawable
                // The thumb of shade n is its own drawable, img_hair_color_thumb_n.
                assertEquals(activity.resources.getIdentifier("img_hair_color_thumb_$shade", "drawable", activity.packageName),
                    shadowOf(image).createdFromResId)
                shade
            }
            // Only the headline and the shades are compared; value and description just have to be
            // non-blank.
            val part = text(activity, R.id.color_wheel_headline) to shown
            assertTrue(text(activity, R.id.color_wheel_value).isNotBlank() && text(activity, R.id.color_wheel_description).isNotBlank())
            AppHost.tap(activity, R.id.color_wheel_next_button)
            part
        }
        // Each pair is headline to thumb shades in child order, e.g. the first part reads Natural
        // with thumbs 1, 3 and 5, and the violet part reads 2, 7 and 8.
        assertEquals(
            listOf("Natural" to listOf(1, 3, 5), "Matt" to listOf(3, 5, 8), "Ash" to listOf(2, 4, 6),
                "Cendre" to listOf(1, 2, 7), "Violet" to listOf(2, 7, 8), "Red" to listOf(6, 8, 9),
                "Copper" to listOf(5, 7, 9), "Beige, gold and chocolate" to listOf(4, 6, 9),
                "Natural" to listOf(1, 3, 5)),
            parts
        )
    }

    @Test
    fun colourServiceShowsItsTwoPages() {
        val activity = AppHost.firstStartToHome()
        // The middle teaser on the same home page opens the colour service.
        AppHost.tapTeaser(activity, 2, R.id.middle_teaser)
        AppHost.awaitDestination(activity, "colorServiceFragment")
        assertTrue(AppHost.texts(activity).containsAll(listOf("Application techniques", "Optimizing")))
        // A page's text view holds title and body in one string, split by a newline, so the check
        // matches on the start of that string.
        assertTrue(AppHost.texts(activity).any { it.startsWith("Application techniques\nChoose the technique") })
        AppHost.tap(tab(activity, R.id.color_service_page_tabs, 1))
        // Settles before reading currentItem, so the assertion sees the page the tab tap selected.
        AppHost.settle(500)
        assertEquals(1, activity.requireViewById<ViewPager2>(R.id.color_service_pager).currentItem)
        assertTrue(AppHost.texts(activity).any { it.startsWith("Optimizing the result\nPrepare and finish") })
    }

    private fun text(activity: MainActivity, id: Int) = activity.requireViewById<TextView>(id).text.toString()

    /**
     * The tab layout's first child is taken as the strip that holds one view per tab, index 0
     * first; the cast fails if that child isn't a ViewGroup.
     */
    private fun tab(activity: MainActivity, tabsId: Int, index: Int): View =
        (activity.requireViewById<ViewGroup>(tabsId).getChildAt(0) as ViewGroup).getChildAt(index)
}
