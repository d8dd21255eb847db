/*
 * Tests the rules of two view models directly, with a fake TrackRepository in place of the app's
 * data chain, under Robolectric with a plain Application and test Koin. The fake records every
 * TrackFilter requested and answers with the current traits as one success emission; its other
 * methods emit nothing. A pick goes through onAction, then the last forward exit event has its
 * callback acknowledged. Only after that step does the navigation destination appear. The tests
 * check which destination each next type or result id leads to, and how the brand step groups,
 * orders and renames.
 */
package com.pellatec.houseofcolor.traitspath

import com.pellatec.entities.common.navigation.Destination
import com.pellatec.entities.common.navigation.Destination.FromBrandsTraitsSelection
import com.pellatec.entities.common.navigation.Destination.FromHairTraitsSelection
import com.pellatec.entities.common.outcome.extensions.toSuccessOutcome
import com.pellatec.entities.common.util.None
import com.pellatec.entities.content.ItemAction
import com.pellatec.entities.traits.BrandTraitItem
import com.pellatec.entities.traits.DecisionTrackResult
import com.pellatec.entities.traits.TrackFilter
import com.pellatec.entities.traits.TrackTrait
import com.pellatec.entities.traits.TrackType
import com.pellatec.entities.traits.TraitDecisionTrack
import com.pellatec.entities.traits.TraitGroup
import com.pellatec.entities.traits.TraitType
import com.pellatec.entities.traits.TraitTypeData
import com.pellatec.interactors.repository.TrackRepository
import com.pellatec.interactors.usecases.traits.GetTrackTraitsUseCase
import com.pellatec.presentation.awaitMain
import com.pellatec.presentation.idleMainLooper
import com.pellatec.presentation.startTestKoin
import com.pellatec.presentation.traitspath.formula.BrandsTraitsSelectionUiEvent
import com.pellatec.presentation.traitspath.formula.BrandsTraitsSelectionUiState
import com.pellatec.presentation.traitspath.formula.BrandsTraitsSelectionViewModel
import com.pellatec.presentation.traitspath.hair.HairTraitsSelectionUiEvent
import com.pellatec.presentation.traitspath.hair.HairTraitsSelectionViewModel
import com.pellatec.presentation.values
import com.pellatec.trait
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The rules of the formula brands and hair-image steps: what a pick opens next. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the view models need no App
class TraitStepRulesTest {

    /**
     * Filters are recorded in request order, so each test can assert that its view model queried
     * exactly once, and with what.
     */
    private val filters = mutableListOf<TrackFilter>()
    /**
     * Each test must set traits before creating a view model, because the fake reads the list when
     * getTrackTraits is called.
     */
    private var traits = emptyList<TrackTrait>()
    private val repository = object : TrackRepository {
        // The filter is recorded when the flow is created, not when it is collected.
        override fun getTrackTraits(filter: TrackFilter) = flowOf(traits.toSuccessOutcome()).also { filters += filter }
        // An empty Flow<Nothing> fits any flow return type, and these methods are not used here.
        override fun getFormulaTrait(id: Int) = emptyFlow<Nothing>()
        override fun getFormulaResult(id: Int) = emptyFlow<Nothing>()
        override fun getConsultationResult(id: Int) = emptyFlow<Nothing>()
    }

    @Before
    fun setUp() = startTestKoin()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun hairStepGoesOnByTheNextTypeAndEndsInTheResultOfItsTrack() {
        val roots = trait(1, "Roots", TraitTypeData.HairApplication, TraitTypeData.NaturalLevel, trackType = TrackType.FORMULA)
        // The track starts at HairApplication on the formula track and already holds roots.
        val track = TraitDecisionTrack.default(TraitTypeData.HairApplication, TrackType.FORMULA).addToTrackAndCopy(roots)
        val hairNext = trait(2, "Level 5", TraitTypeData.NaturalLevel, TraitTypeData.PercentageOfWhite, trackType = TrackType.FORMULA)
        val normalNext = trait(3, "Level 6", TraitTypeData.NaturalLevel, TraitTypeData.HairApplication, trackType = TrackType.FORMULA)
        val leaf = trait(4, "Level 8", TraitTypeData.NaturalLevel, null, resultId = 5, trackType = TrackType.FORMULA)
        // The list order here has no bearing on the destinations, which depend only on the picked
        // trait.
        traits = listOf(leaf, normalNext, hairNext)
        val viewModel = HairTraitsSelectionViewModel(track, GetTrackTraitsUseCase(repository))
        val destinations = viewModel.navigationEvent.values()

        // Level 5's next type, PercentageOfWhite, stays on the hair screen. Level 6's next type,
        // HairApplication, goes to the normal selection. Level 8 has no next type and result 5, so
        // it ends the track.
        listOf(hairNext, normalNext, leaf).forEach { pick(viewModel, it) }

        // Three picks produce a single query: parent id 1 (roots), NATURAL_LEVEL, FORMULA.
        assertEquals(listOf(TrackFilter(1, TraitType.NATURAL_LEVEL, TrackType.FORMULA)), filters)
        assertEquals(
            listOf(
                FromHairTraitsSelection.ToSelf(track.addToTrackAndCopy(hairNext)),
                FromHairTraitsSelection.ToNormalTraitsSelection(track.addToTrackAndCopy(normalNext)),
                FromHairTraitsSelection.ToFormulaResult(DecisionTrackResult(listOf(roots, leaf), 5)),
            ),
            destinations,
        )

        // on the consultation track the same leaf asks for the consultation result
        val consultation = HairTraitsSelectionViewModel(track.copy(trackType = TrackType.CONSULTATION), GetTrackTraitsUseCase(repository))
        // Only the track type differs, yet the same leaf now asks for the consultation result.
        val consultationDestinations = consultation.navigationEvent.values()
        pick(consultation, leaf)
        assertEquals(listOf(FromHairTraitsSelection.ToConsultationResult(DecisionTrackResult(listOf(roots, leaf), 5))), consultationDestinations)
    }

    @Test
    fun brandStepGroupsTheBrandsAndNamesTheServiceStepAfterThePickedBrand() {
        // Every brand is an OurBrand trait whose next type is an unnamed BrandService. Only group
        // and sortIndex vary.
        fun brand(id: Int, name: String, group: TraitGroup?, sortIndex: Int) =
            trait(id, name, TraitTypeData.OurBrand, TraitTypeData.BrandService(), trackType = TrackType.FORMULA)
                .copy(group = group, sortIndex = sortIndex)
        val vibrance = brand(2103, "IGORA VIBRANCE", TraitGroup.IGORA, 3)
        val royal = brand(2101, "IGORA ROYAL", TraitGroup.IGORA, 1)
        val blondMe = brand(2107, "BLONDME", TraitGroup.BLOND_ME, 2)
        val tbh = brand(2106, "TBH", null, 4)
        traits = listOf(royal, vibrance, tbh, blondMe) // as the source gives them, by id
        val viewModel = BrandsTraitsSelectionViewModel(GetTrackTraitsUseCase(repository))
        val destinations = viewModel.navigationEvent.values()

        // awaitMain waits until the state holds brand data and returns it.
        val items = awaitMain { (viewModel.uiState.value as? BrandsTraitsSelectionUiState.ViewBrandsTraitData)?.data }
        // The brand step queries the roots: null parent, OUR_BRAND, FORMULA.
        assertEquals(listOf(TrackFilter(null, TraitType.OUR_BRAND, TrackType.FORMULA)), filters)
        // Items follow sortIndex. The IGORA group takes royal (1) then vibrance (3) and is placed
        // by royal's 1, so it comes before BLONDME (2). TBH (4) has no group and stays a single
        // item.
        assertEquals(
            listOf(listOf("IGORA ROYAL", "IGORA VIBRANCE"), listOf("BLONDME"), listOf("TBH")),
            items.map {
                when (it) {
                    is BrandTraitItem.GroupBrandTraitItem -> it.brands.map(TrackTrait::name)
                    is BrandTraitItem.SingleBrandTraitItem -> listOf(it.trait.name)
                }
            },
        )

        val events = viewModel.uiEvent.values()
        // Navigation is only emitted after the exit event is acknowledged, with the main looper
        // idled before and after.
        viewModel.onAction(royal, ItemAction.Click)
        idleMainLooper()
        (events.last() as BrandsTraitsSelectionUiEvent.ExitScreenForwardEvent).let { it.callback.onPerceived(it, None()) }
        idleMainLooper()

        // Picking a brand names the next BrandService after that brand, both on the picked trait
        // and on the new track.
        val named = royal.copy(nextTypeData = TraitTypeData.BrandService("IGORA ROYAL"))
        val next = TraitDecisionTrack(listOf(named), TraitTypeData.BrandService("IGORA ROYAL"), TraitTypeData.OurBrand, TrackType.FORMULA)
        // The destination list must hold exactly this one normal-selection destination.
        assertEquals(listOf<Destination>(FromBrandsTraitsSelection.ToNormalTraitsSelection(next)), destinations)
    }

    /**
     * This pick helper does for the hair view model what the brand test does inline: click, idle,
     * acknowledge the exit event, idle.
     */
    private fun pick(viewModel: HairTraitsSelectionViewModel, trait: TrackTrait) {
        val events = viewModel.uiEvent.values()
        viewModel.onAction(trait, ItemAction.Click)
        idleMainLooper()
        // The cast throws if the pick's last event is not the forward exit.
        val exit = events.last() as HairTraitsSelectionUiEvent.ExitScreenForwardEvent
        exit.callback.onPerceived(exit, None())
        idleMainLooper()
    }
}
