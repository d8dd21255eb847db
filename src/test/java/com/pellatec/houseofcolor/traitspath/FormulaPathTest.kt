/*
 * Walks the formula path through the real UI on the sample's formula tree, formula results and
 * care products. The route goes from home's middle teaser through the brand step and the service
 * and application steps, then the hair-image steps, to the formula result. startFormula runs the
 * steps up to the brand list, and the TraitsPathSteps helpers do the taps, back presses and text
 * collection. The first test also opens a hair image in the zoom and checks the full visited
 * route. The second follows a result's care product and checks that back leaves the trait steps
 * for home.
 */
package com.pellatec.houseofcolor.traitspath

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pellatec.houseofcolor.AppHost
import com.pellatec.houseofcolor.R
import com.pellatec.houseofcolor.traitspath.TraitsPathSteps.back
import com.pellatec.houseofcolor.traitspath.TraitsPathSteps.headline
import com.pellatec.houseofcolor.traitspath.TraitsPathSteps.openTeaser
import com.pellatec.houseofcolor.traitspath.TraitsPathSteps.pick
import com.pellatec.houseofcolor.traitspath.TraitsPathSteps.pickBrand
import com.pellatec.houseofcolor.traitspath.TraitsPathSteps.seen
import com.pellatec.houseofcolor.view.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The formula path, its result and the product detail, from home on the sample's formula tree, formula results and care products. */
@RunWith(RobolectricTestRunner::class)
class FormulaPathTest {

    @After
    fun tearDown() = AppHost.stop()

    @Test
    fun formulaTeaserLeadsThroughTheStepsToTheFormulaResult() {
        val activity = startFormula()
        // The first formula step lists the brands under OUR BRANDS.
        assertEquals("OUR BRANDS", headline(activity))
        pickBrand(activity, "IGORA ROYAL") // in the IGORA group
        AppHost.settle { "Permanent colour" in AppHost.texts(activity) }
        // The service step's headline carries the picked brand's name.
        assertEquals("IGORA ROYAL SERVICES", headline(activity))
        pick(activity, "Permanent colour", "Roots", "Full head")
        pick(activity, "Roots", "Level 5", "Level 7")
        // The level options are hair images, so this step is the hair traits screen, not the
        // normal selection.
        assertEquals("hairTraitsSelectionFragment" to "NATURAL LEVEL", AppHost.destination(activity) to headline(activity))

        // the zoom icon on a hair image opens it in the image zoom
        AppHost.tap(hairItem(activity, "Level 5").requireViewById<View>(R.id.widget_zoom_image_zoom_action))
        // The zoom screen shows only the image's label.
        AppHost.awaitDestination(activity, "imageZoomFragment")
        assertEquals(listOf("Level 5"), AppHost.texts(activity))
        // Back from the zoom returns to the same hair step.
        back(activity)
        assertEquals("hairTraitsSelectionFragment", AppHost.destination(activity))

        pick(activity, "Level 5", "Up to 30 % white", "Over 50 % white")
        assertEquals("PERCENTAGE OF WHITE", headline(activity))
        pick(activity, "Up to 30 % white", "Explore products") // formula result 1

        assertEquals("formulaResultFragment", AppHost.destination(activity))
        val shown = seen(activity)
        // The formula and its application note must appear in one collected text, not just
        // somewhere on screen.
        assertTrue(shown.toString(), shown.any { "IGORA ROYAL 5-0 and 6 % developer, 1:1" in it && "Apply to the regrowth first" in it })
        assertTrue(shown.toString(), "35 minutes" in shown)
        // The hair traits screen appears three times: the natural level step, the return from the
        // zoom, and the percentage of white step.
        assertEquals(
            listOf("traitStartFragment", "formulaBrandsFragment", "normalTraitSelectionFragment", "normalTraitSelectionFragment",
                "hairTraitsSelectionFragment", "imageZoomFragment", "hairTraitsSelectionFragment", "hairTraitsSelectionFragment",
                "formulaResultFragment"),
            AppHost.visited.dropWhile { it != "traitStartFragment" }
        )
    }

    @Test
    fun formulaResultOpensItsCareProductAndBackGoesHome() {
        val activity = startFormula()
        pickBrand(activity, "BLONDME")
        AppHost.settle { "Lightening" in AppHost.texts(activity) }
        pick(activity, "Lightening", "Balayage")
        pick(activity, "Balayage", "Level 6", "Level 8")
        pick(activity, "Level 8", "Explore products") // formula result 5, care product 502

        pick(activity, "Explore products", "BLONDME Care")
        assertEquals("productDetailFragment", AppHost.destination(activity))
        // The product detail shows exactly the product group, its name and its description, in
        // this order.
        assertEquals(
            listOf("BLONDME Care", "Blonde Care Conditioner", "Smooths lightened hair and keeps blonde tones clean."),
            AppHost.texts(activity)
        )
        back(activity)
        assertEquals("formulaResultFragment", AppHost.destination(activity))
        // A second back skips every trait step and goes straight home.
        back(activity)
        assertEquals("homeFragment", AppHost.destination(activity))
    }

    /**
     * middle_teaser opens the formula path's start screen, which must show exactly its title, text
     * and Start.
     */
    private fun startFormula(): MainActivity {
        val activity = AppHost.firstStartToHome()
        openTeaser(activity, R.id.middle_teaser)
        assertEquals(
            listOf("Quick formula", "Choose a brand and describe the hair, and get a colour formula in a few steps.", "Start"),
            AppHost.texts(activity)
        )
        AppHost.tap(activity, R.id.trait_start_action)
        AppHost.awaitDestination(activity, "formulaBrandsFragment")
        return activity
    }

    /**
     * Only the RecyclerView's attached children are searched, so the item must be laid out. first
     * throws if no label matches.
     */
    private fun hairItem(activity: MainActivity, name: String): View {
        val list = activity.requireViewById<RecyclerView>(R.id.hair_traits_selection_recycler)
        return (0 until list.childCount).map(list::getChildAt)
            .first { it.requireViewById<TextView>(R.id.zoom_image_item_label).text.toString() == name }
    }
}
