/*
 * Walks the brand screens end to end on the sample content. Each test makes the first start to
 * home and opens the brand wheel from a home teaser. It then taps through wheel segments, the
 * sub-brand dialog, brand details, the sub-brand pager and a service, checking destinations,
 * visible texts and adapter contents. Helpers reach into the view tree in three ways. The dialog
 * list is found through the nav host's child fragments. A pager page comes from ViewPager2's inner
 * RecyclerView. An item's view is found by scrolling its list until the view holder exists.
 * Content is read from the adapters' current lists, so items outside the viewport count too.
 */
package com.pellatec.houseofcolor.brand

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.pellatec.entities.brand.BrandPlain
import com.pellatec.entities.content.ContentItem
import com.pellatec.entities.content.video.YouTubeVideo
import com.pellatec.houseofcolor.AppHost
import com.pellatec.houseofcolor.R
import com.pellatec.houseofcolor.view.common.dialog.brand.SubBrandListAdapter
import com.pellatec.houseofcolor.view.content.ContentAdapter
import com.pellatec.houseofcolor.view.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The brands from home's Brands teaser on the sample content: wheel, sub-brand dialog, details, sub details, service. */
@RunWith(RobolectricTestRunner::class)
class BrandsTest {

    @After
    fun tearDown() = AppHost.stop()

    @Test
    fun wheelOpensChromaDetailsWhoseAssortmentOpensColourWorlds() {
        val activity = wheel()
        // The top right segment opens brand details, here those of CHROMA ID.
        AppHost.tap(activity, R.id.brand_wheel_top_right)
        AppHost.awaitDestination(activity, "brandDetailsFragment")
        val texts = AppHost.texts(activity)
        listOf("CHROMA ID", "Bonding colour masks", "Target group", "Colour refresh and creative pastel looks.", "Key benefits")
            .forEach { assertTrue("$it in $texts", it in texts) }
        val content = activity.requireViewById<RecyclerView>(R.id.brand_details_content_recycler_view)
        // The content's services item names exactly one service.
        assertEquals(listOf("Colour refresh"), services(contentItems(content)))
        assertNoRepeatedParagraph(contentItems(content))

        // The clickable headline leads to the colour world selection.
        AppHost.tap(item(content) { it is ContentItem.TypeText.HeadlineItem && it.clickable }.requireViewById(R.id.content_headline))
        AppHost.awaitDestination(activity, "colorWorldSelectionFragment")
        assertTrue("Pastels" in AppHost.texts(activity))
    }

    @Test
    fun blondmeOpensTheSubBrandDialogWhosePickOpensDetails() {
        val activity = wheel()
        // The top left segment opens the sub-brand dialog instead of details.
        AppHost.tap(activity, R.id.brand_wheel_top_left)
        AppHost.awaitDestination(activity, "subBrandDialogFragment")
        val list = dialogList(activity)
        // The dialog lists the sub-brands in adapter order: Lightening, then Blonde Toning.
        assertEquals(listOf("BLONDME Lightening", "BLONDME Blonde Toning"), (list.adapter as SubBrandListAdapter).currentList.map { it.name })

        // Position 1 picks BLONDME Blonde Toning, whose id 19 is checked in the next destination's
        // arguments.
        AppHost.tap(list.findViewHolderForAdapterPosition(1)!!.itemView)
        AppHost.awaitDestination(activity, "brandDetailsFragment")
        // The details destination receives the picked brand as a serialized BrandPlain under
        // "brand".
        assertEquals(19, (AppHost.navController(activity).currentBackStackEntry!!.arguments!!.getSerializable("brand") as BrandPlain).id)
        assertTrue("BLONDME Blonde Toning" in AppHost.texts(activity))
        assertEquals(listOf("Blonde toning"), services(contentItems(activity.requireViewById(R.id.brand_details_content_recycler_view))))
    }

    @Test
    fun igoraRoyalDetailsOpenTheSubBrandPager() {
        val activity = wheel()
        // The centre segment opens the IGORA dialog; its first entry leads to IGORA ROYAL.
        AppHost.tap(activity, R.id.brand_wheel_center)
        AppHost.awaitDestination(activity, "subBrandDialogFragment")
        AppHost.tap(dialogList(activity).findViewHolderForAdapterPosition(0)!!.itemView)
        AppHost.awaitDestination(activity, "brandDetailsFragment")
        // Waits for the details text before tapping the sub-brand button on that screen.
        AppHost.settle { AppHost.texts(activity).contains("Discover IGORA ROYAL") }

        AppHost.tap(activity, R.id.brand_details_subbrand_button)
        AppHost.awaitDestination(activity, "brandSubDetailsFragment")
        val tabs = activity.requireViewById<TabLayout>(R.id.brand_sub_details_tabs)
        // The pager's tab titles come in sub-brand order.
        assertEquals(listOf("IGORA ROYAL Fashion Lights", "IGORA ROYAL Absolutes"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        assertTrue("Lift and tone in one step" in AppHost.texts(activity))
        val page = subPage(activity, 0)
        assertEquals(listOf("Fashion highlights"), services(contentItems(page)))
        assertNoRepeatedParagraph(contentItems(page))
        // The first sub-brand page has a clickable headline; the second, checked below, has none.
        assertTrue(contentItems(page).any { it is ContentItem.TypeText.HeadlineItem && it.clickable })

        AppHost.tap(tabs.getTabAt(1)!!.view)
        // subPage reads the view holder at a position, so the pager must reach page 1 first.
        AppHost.settle { activity.requireViewById<ViewPager2>(R.id.brand_sub_details_pager).currentItem == 1 }
        assertEquals(listOf("White hair coverage"), services(contentItems(subPage(activity, 1))))
        assertTrue(contentItems(subPage(activity, 1)).none { it is ContentItem.TypeText.HeadlineItem && it.clickable })
    }

    @Test
    fun tbhServiceShowsItsTextsAndHandsTheVideoIdToThePlayer() {
        val activity = wheel()
        // The bottom left segment opens TBH details.
        AppHost.tap(activity, R.id.brand_wheel_bottom_left)
        AppHost.awaitDestination(activity, "brandDetailsFragment")
        // The services item's view is itself a RecyclerView of service tiles.
        val services = item(activity.requireViewById(R.id.brand_details_content_recycler_view)) { it is ContentItem.TypeList.ServicesItem } as RecyclerView
        // Its tiles are bound only after a layout pass, so this waits for the first one.
        AppHost.settle { services.childCount > 0 }
        AppHost.tap(services.getChildAt(0))
        AppHost.awaitDestination(activity, "brandServiceDetailsFragment")
        val texts = AppHost.texts(activity)
        listOf("Individual colour", "General", "A shade matched to the client's own base.", "1:1 with 6 % developer", "30 minutes")
            .forEach { assertTrue("$it in $texts", it in texts) }
        // Tapping play on the video thumbnail opens the player destination.
        AppHost.tap(activity, R.id.content_video_thumb_play)
        AppHost.awaitDestination(activity, "videoPlayerFragment")
        // The player receives the video as a serialized YouTubeVideo under "video"; its id comes
        // from the service's video URL.
        val video = AppHost.navController(activity).currentBackStackEntry!!.arguments!!.getSerializable("video") as YouTubeVideo
        assertEquals("hocSample11", video.videoId)
    }

    /** Home, the Inspiration page, its Brands teaser: the brand wheel. */
    private fun wheel(): MainActivity {
        val activity = AppHost.firstStartToHome()
        // Tab 1 of home's pager, then that page's start_teaser tile.
        AppHost.tapTeaser(activity, 1, R.id.start_teaser)
        AppHost.awaitDestination(activity, "brandWheelFragment")
        return activity
    }

    private fun dialogList(activity: MainActivity): RecyclerView {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The most recent DialogFragment is the one just opened.
        val dialog = host.childFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
        // The dialog draws in its own window, so its views are reached through requireDialog, not
        // the activity.
        return dialog.requireDialog().requireViewById<RecyclerView>(R.id.sub_brands_recycler_view)
            .also { list -> AppHost.settle { list.childCount > 0 } }
    }

    /**
     * ViewPager2's first child is its internal RecyclerView, and each page's item view is a
     * content RecyclerView itself.
     */
    private fun subPage(activity: MainActivity, position: Int): RecyclerView =
        ((activity.requireViewById<ViewPager2>(R.id.brand_sub_details_pager).getChildAt(0) as RecyclerView)
            .findViewHolderForAdapterPosition(position)!!.itemView as RecyclerView)

    /**
     * The cast throws ClassCastException if the list uses another adapter.
     */
    private fun contentItems(list: RecyclerView): List<ContentItem> = (list.adapter as ContentAdapter).currentList

    /**
     * Flattens every services item into the names of the brand services it holds.
     */
    private fun services(items: List<ContentItem>): List<String> =
        items.filterIsInstance<ContentItem.TypeList.ServicesItem>().flatMap { it.items }.map { it.brandService.name }

    /** Each paragraph has its own text: no paragraph repeats another's. */
    private fun assertNoRepeatedParagraph(items: List<ContentItem>) =
        items.filterIsInstance<ContentItem.TypeText.ParagraphItem>().map { it.text }.let { assertEquals(it.distinct(), it) }

    /** The view of the first item [pick] finds, scrolled into view. */
    private fun item(list: RecyclerView, pick: (ContentItem) -> Boolean): View {
        // If nothing matches, position is -1, no view holder is found, and after settle's ten
        // seconds the !! throws.
        val position = contentItems(list).indexOfFirst(pick)
        // A RecyclerView keeps view holders only for laid-out positions, so the item must be
        // scrolled into view first.
        list.scrollToPosition(position)
        AppHost.settle { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }
}
