package com.pellatec.presentation.traitspath.normal

import com.pellatec.entities.common.navigation.Destination.FromNormalTraitSelection
import com.pellatec.entities.common.outcome.extensions.toSuccessOutcome
import com.pellatec.entities.common.util.None
import com.pellatec.entities.content.ItemAction
import com.pellatec.entities.traits.DecisionTrackResult
import com.pellatec.entities.traits.TrackFilter
import com.pellatec.entities.traits.TrackTrait
import com.pellatec.entities.traits.TrackType
import com.pellatec.entities.traits.TraitDecisionTrack
import com.pellatec.entities.traits.TraitType
import com.pellatec.entities.traits.TraitTypeData
import com.pellatec.interactors.repository.TrackRepository
import com.pellatec.interactors.usecases.traits.GetTrackTraitsUseCase
import com.pellatec.presentation.awaitMain
import com.pellatec.presentation.idleMainLooper
import com.pellatec.presentation.startTestKoin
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

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the view models need no App
class NormalTraitSelectionViewModelTest {

    private val hair = trait(1, "Short", TraitTypeData.CurrentHair, TraitTypeData.ColorTarget)
    private val track = TraitDecisionTrack.default(TraitTypeData.CurrentHair, TrackType.CONSULTATION).addToTrackAndCopy(hair)
    private val normalNext = trait(3, "Medium", TraitTypeData.ColorTarget, TraitTypeData.ColorService)
    private val leaf = trait(2, "Dark", TraitTypeData.ColorTarget, null, resultId = 7)
    private val hairNext = trait(4, "Light", TraitTypeData.ColorTarget, TraitTypeData.NaturalLevel)

    private val filters = mutableListOf<TrackFilter>()
    private val repository = object : TrackRepository {
        override fun getTrackTraits(filter: TrackFilter) = flowOf(listOf(normalNext, leaf, hairNext).toSuccessOutcome()).also { filters += filter }
        override fun getFormulaTrait(id: Int) = emptyFlow<Nothing>()
        override fun getFormulaResult(id: Int) = emptyFlow<Nothing>()
        override fun getConsultationResult(id: Int) = emptyFlow<Nothing>()
    }

    private lateinit var viewModel: NormalTraitSelectionViewModel

    @Before
    fun setUp() {
        startTestKoin()
        viewModel = NormalTraitSelectionViewModel(track, GetTrackTraitsUseCase(repository))
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun traitsAreLoadedUnderTheLastPickAndSortedByName() {
        val state = awaitMain { viewModel.uiState.value as? NormalTraitsSelectionUiState.ViewTraitData }

        assertEquals(listOf(TrackFilter(1, TraitType.COLOR_TARGET, TrackType.CONSULTATION)), filters)
        assertEquals(listOf("Dark", "Light", "Medium"), state.data.map { it.name })
    }

    @Test
    fun aPickOpensTheStepOfItsNextTypeOnceTheExitIsPerceived() {
        val destinations = viewModel.navigationEvent.values()

        pick(normalNext)
        pick(hairNext)

        assertEquals(
            listOf(
                FromNormalTraitSelection.ToSelf(track.addToTrackAndCopy(normalNext)),
                FromNormalTraitSelection.ToHairTraitsSelection(track.addToTrackAndCopy(hairNext)),
            ),
            destinations,
        )
    }

    @Test
    fun aLeafOpensTheConsultationResultWithTheWholeTrackAndItsResultId() {
        val destinations = viewModel.navigationEvent.values()

        pick(leaf)

        assertEquals(listOf(FromNormalTraitSelection.ToConsultationResult(DecisionTrackResult(listOf(hair, leaf), 7))), destinations)
    }

    private fun pick(trait: TrackTrait) {
        val events = viewModel.uiEvent.values()
        viewModel.onAction(trait, ItemAction.Click)
        idleMainLooper()
        val exit = events.last() as NormalTraitsSelectionUiEvent.ExitScreenForwardEvent
        exit.callback.onPerceived(exit, None())
        idleMainLooper()
    }
}
