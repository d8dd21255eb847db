/*
 * Walks the consultation path through the real UI on the sample content. The route goes from
 * home's start teaser through the traits start and client's hair steps, then three trait picks, to
 * the consultation summary. The TraitsPathSteps helpers pick, headline, seen and openTeaser carry
 * out the taps and collect the screen's texts. The first test checks headlines, the chosen
 * answers, the summary and the visited destinations. The second test leaves the summary both ways:
 * into the formula track and into the alternative brand's summary.
 */
package com.pellatec.houseofcolor.traitspath

import com.pellatec.houseofcolor.AppHost
import com.pellatec.houseofcolor.R
import com.pellatec.houseofcolor.traitspath.TraitsPathSteps.headline
import com.pellatec.houseofcolor.traitspath.TraitsPathSteps.openTeaser
import com.pellatec.houseofcolor.traitspath.TraitsPathSteps.pick
import com.pellatec.houseofcolor.traitspath.TraitsPathSteps.seen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The traits path start, the consultation path and its summaries, from home on the sample's consultation tree and results. */
@RunWith(RobolectricTestRunner::class)
class ConsultationPathTest {

    @After
    fun tearDown() = AppHost.stop()

    @Test
    fun consultationTeaserLeadsThroughTheStepsToTheSummary() {
        val activity = AppHost.firstStartToHome()
        // start_teaser opens the traits start screen. Comparing the whole text list means no extra
        // text may appear on it.
        openTeaser(activity, R.id.start_teaser)
        assertEquals(
            listOf("Client consultation", "Answer a few questions about your client’s hair and wishes, and get the brands and services that fit.", "Start"),
            AppHost.texts(activity)
        )
        AppHost.tap(activity, R.id.trait_start_action)
        AppHost.awaitDestination(activity, "consultationClientsHairFragment")
        // The hair options arrive after navigation, so the test waits for one of them before
        // comparing the full list.
        AppHost.settle { "Natural hair" in AppHost.texts(activity) }
        assertEquals(listOf("Coloured hair", "Lightened hair", "Natural hair"), AppHost.texts(activity))

        // Natural hair leads to the colour target step, whose options include Go lighter and Stay
        // at the same depth.
        pick(activity, "Natural hair", "Go lighter", "Stay at the same depth")
        assertEquals("COLOUR TARGET", headline(activity))
        pick(activity, "Go lighter", "Lightening", "Permanent colour")
        pick(activity, "Permanent colour", "Full grey coverage", "Grey blending")
        assertEquals("LEVEL OF COVERAGE", headline(activity))
        // The breadcrumb joins the answers picked so far with commas, next to Back.
        assertTrue(AppHost.texts(activity).containsAll(listOf("Back", "Natural hair, Go lighter, Permanent colour")))
        pick(activity, "Full grey coverage", "IGORA ROYAL")

        // result 1: IGORA ROYAL with its full-head colour, IGORA VIBRANCE as the alternative
        assertEquals("consultationSummaryFragment", AppHost.destination(activity))
        // shown holds the texts collected from the summary, and each expected entry is checked
        // with a message listing them all.
        val shown = seen(activity)
        listOf("IGORA ROYAL", "Full-head colour", "Create formula", "Want to work with IGORA?", "IGORA VIBRANCE", "Show alternative")
            .forEach { assertTrue("$it in $shown", it in shown) }
        // Dropping everything before traitStartFragment ignores the splash and home history. Each
        // of the three picks after client's hair opens its own normalTraitSelectionFragment.
        assertEquals(
            listOf("traitStartFragment", "consultationClientsHairFragment", "normalTraitSelectionFragment",
                "normalTraitSelectionFragment", "normalTraitSelectionFragment", "consultationSummaryFragment"),
            AppHost.visited.dropWhile { it != "traitStartFragment" }
        )
    }

    @Test
    fun summaryOpensTheFormulaTrackAndTheAlternativesBrandSummary() {
        val activity = AppHost.firstStartToHome()
        openTeaser(activity, R.id.start_teaser)
        AppHost.tap(activity, R.id.trait_start_action)
        AppHost.awaitDestination(activity, "consultationClientsHairFragment")
        AppHost.settle { "Coloured hair" in AppHost.texts(activity) }
        pick(activity, "Coloured hair", "Go darker")
        pick(activity, "Go darker", "Natural result")
        pick(activity, "Natural result", "ESSENSITY") // result 6

        // "Create formula" continues on the formula tree at the recommended service's application
        pick(activity, "Create formula", "Roots")
        assertEquals("normalTraitSelectionFragment", AppHost.destination(activity))
        assertEquals("HAIR APPLICATION", headline(activity))
        assertTrue(AppHost.texts(activity).containsAll(listOf("Back", "Ammonia-free colour")))
        // Back on the formula step offers Edit, which returns to the same summary.
        pick(activity, "Back", "Edit")
        assertEquals("consultationSummaryFragment", AppHost.destination(activity))

        // The alternative's brand, TBH, opens that brand's summary rather than the consultation
        // summary.
        pick(activity, "Show alternative", "TBH")
        assertEquals("brandSummaryFragment", AppHost.destination(activity))
        val shown = seen(activity)
        listOf("TBH - True Beautiful Honest", "Brand details", "Individual colour", "Explore service", "Create formula")
            .forEach { assertTrue("$it in $shown", it in shown) }
        // Create formula from the brand summary also lands on a formula step, this one offering
        // Individual colour.
        pick(activity, "Create formula", "Full head")
        assertEquals("normalTraitSelectionFragment", AppHost.destination(activity))
        assertTrue(AppHost.texts(activity).contains("Individual colour"))
    }
}
