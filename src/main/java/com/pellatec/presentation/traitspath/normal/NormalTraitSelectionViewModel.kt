/*
 * Drives one step of a trait decision track: on creation it loads the traits for the current trait
 * type, filtered by the last chosen trait, sorts them by name and publishes them as state together
 * with header data taken from the track. A click stores the chosen trait, logs it and posts a
 * forward exit event that carries animation colours. Navigation happens only later, when the view
 * hands that event back through onPerceived, and leads either to the next trait screen or to a
 * result. Back works the same way: navigateBack posts a backward event, and onPerceived then calls
 * navigateUp.
 */
package com.pellatec.presentation.traitspath.normal

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.pellatec.entities.common.datatypes.isHairTrait
import com.pellatec.entities.common.datatypes.isNormalTrait
import com.pellatec.entities.common.datatypes.toDynamicString
import com.pellatec.entities.common.datatypes.toValueOrZero
import com.pellatec.entities.common.dialog.CurrentTask
import com.pellatec.entities.common.event.EventExitAnimationColorData
import com.pellatec.entities.common.navigation.Destination
import com.pellatec.entities.common.tracking.Event
import com.pellatec.entities.common.tracking.TrackingParam
import com.pellatec.entities.common.tracking.toTrackingNumericalStep
import com.pellatec.entities.common.tracking.toTrackingScreenType
import com.pellatec.entities.common.tracking.toTrackingStep
import com.pellatec.entities.common.util.None
import com.pellatec.entities.common.util.checkAllMatched
import com.pellatec.entities.content.ItemAction
import com.pellatec.entities.traits.DecisionTrackResult
import com.pellatec.entities.traits.TrackFilter
import com.pellatec.entities.traits.TrackTrait
import com.pellatec.entities.traits.TrackType
import com.pellatec.entities.traits.TraitDecisionTrack
import com.pellatec.entities.traits.TraitType
import com.pellatec.interactors.usecases.traits.GetTrackTraitsUseCase
import com.pellatec.presentation.common.event.EventInteraction
import com.pellatec.presentation.common.livedata.SingleLiveEvent
import com.pellatec.presentation.common.viewmodel.BaseViewModel
import com.pellatec.presentation.traitspath.TrackTraitInteraction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn

class NormalTraitSelectionViewModel(
    private val track: TraitDecisionTrack,
    private val getTrackTraitsUseCase: GetTrackTraitsUseCase,
) : BaseViewModel(), TrackTraitInteraction, EventInteraction<NormalTraitsSelectionUiEvent, None> {
    /**
     * Starts as Idle, built only from the track, so the header data is available before any traits
     * arrive.
     */
    private val _uiState: MutableStateFlow<NormalTraitsSelectionUiState> = MutableStateFlow(buildIdleState())
    val uiState: StateFlow<NormalTraitsSelectionUiState> = _uiState

    private val _uiEvent: SingleLiveEvent<NormalTraitsSelectionUiEvent> = SingleLiveEvent()
    val uiEvent: LiveData<NormalTraitsSelectionUiEvent> = _uiEvent

    /**
     * Set by onClick and read twice: by postExitForwardEvent for the end colour and later by
     * navigateToNext, which does nothing while this is null.
     */
    private var selectedTrait: TrackTrait? = null

    /**
     * Replaced as a whole on each successful emission of the use case flow.
     */
    private var traitsData: List<TrackTrait> = listOf()

    override val defaultScreenParam: TrackingParam.Value.ScreenType = track.trackType.toTrackingScreenType()

    /**
     * The screen is logged once per view model instance, while the data request runs in a launched
     * coroutine.
     */
    init {
        loadData()
        onLogScreen(track.currentTraitType.type, track.trackType)
    }

    override fun retry() {
        loadData()
    }

    private fun loadData() {
        viewModelScope.launch {
            // The filter uses the id of the last trait in the track, which is null on the first
            // step, plus the current trait type and track type. Each emission either refreshes the
            // list and state or opens the loading error dialog; flowOn runs only the upstream work
            // on Dispatchers.Default.
            TrackFilter(track.track.lastOrNull()?.id, track.currentTraitType.type, track.trackType)
                .let { filter ->
                    getTrackTraitsUseCase(filter)
                        .flowOn(Dispatchers.Default)
                        .collect {
                            it.onSuccess {
                                setTraitsData(it)
                                postViewTraitDataState()
                            }.onError {
                                navigateToLoadingErrorDialog(CurrentTask.TraitsPath.LoadNormal)
                            }
                        }
                }
        }
    }

    private fun setTraitsData(data: List<TrackTrait>) {
        // Sorts ascending by name, so "Wavy", "Curly" and "Straight" become Curly, Straight, Wavy.
        traitsData = data.sortedBy { it.name }.toMutableList()
    }

    private fun postViewTraitDataState() {
        viewModelScope.launch { _uiState.emit(buildViewTraitDataState()) }
    }

    private fun buildIdleState(): NormalTraitsSelectionUiState.Idle {
        return NormalTraitsSelectionUiState.Idle(buildRequiredData())
    }

    private fun buildViewTraitDataState(): NormalTraitsSelectionUiState.ViewTraitData {
        return NormalTraitsSelectionUiState.ViewTraitData(buildRequiredData(), traitsData)
    }

    /**
     * Bundles the current trait type, position, textual steps as a dynamic string and whether a
     * previous trait exists; the Idle and ViewTraitData states both use it.
     */
    private fun buildRequiredData(): NormalTraitsSelectionUiState.RequiredData {
        return NormalTraitsSelectionUiState.RequiredData(
            track.currentTraitType,
            track.currentTrackPosition,
            track.textualSteps.toDynamicString(),
            track.hasPreviousTrait()
        )
    }

    override fun onAction(trait: TrackTrait, action: ItemAction<TrackTrait>) {
        // Only Click actions are handled; any other ItemAction is ignored.
        if (action is ItemAction.Click) onClick(trait)
    }

    /**
     * selectedTrait must be set before the exit event is posted, because the event's end colour is
     * read from it.
     */
    private fun onClick(trait: TrackTrait) {
        selectedTrait = trait
        trait.onLogSelection()
        postExitForwardEvent()
    }

    /**
     * A null nextTypeData marks the end of the path and leads to a result; otherwise the next
     * trait screen opens.
     */
    private fun navigateToNext() {
        selectedTrait?.let { selectedTrait ->
            if (selectedTrait.nextTypeData == null) {
                navigateToResult(selectedTrait)
            } else if (selectedTrait.nextTypeData != null) {
                navigateToNextTrait(selectedTrait)
            }
        }
    }

    private fun navigateToNextTrait(trait: TrackTrait) {
        if (trait.nextTypeData == null) return
        // This local track shadows the property. The extended copy goes to the next screen, and
        // this screen's track keeps its old value.
        val track = track.addToTrackAndCopy(trait)
        // A next type that is neither normal nor hair matches no branch, so nothing is navigated.
        when {
            trait.nextTypeData?.type?.isNormalTrait() == true -> navigate(Destination.FromNormalTraitSelection.ToSelf(track))
            trait.nextTypeData?.type?.isHairTrait() == true -> navigate(Destination.FromNormalTraitSelection.ToHairTraitsSelection(track))
        }
    }

    private fun navigateToResult(trait: TrackTrait) {
        // The result holds the whole track plus the chosen trait, and the trait's resultId passed
        // through toValueOrZero.
        val result = DecisionTrackResult(track.track + trait, trait.resultId.toValueOrZero())
        when {
            // Any track type for which isConsultation is false goes to the formula result.
            track.trackType.isConsultation() -> navigate(Destination.FromNormalTraitSelection.ToConsultationResult(result))
            else -> navigate(Destination.FromNormalTraitSelection.ToFormulaResult(result))
        }
    }

    /**
     * Receives an event posted earlier on uiEvent and performs the navigation that the event
     * announced.
     */
    override fun onPerceived(action: NormalTraitsSelectionUiEvent, data: None) {
        when (action) {
            is NormalTraitsSelectionUiEvent.ExitScreenForwardEvent -> onNavigateForward()
            is NormalTraitsSelectionUiEvent.ExitScreenBackEvent -> onNavigateBack()
        }
    }

    private fun postExitBackwardEvent() {
        val startColor = track.currentTraitType.tint
        // Without a previous trait type the end colour falls back to the start colour, so the
        // animation keeps a single tint.
        val endColor = track.previousTraitType?.tint ?: startColor
        _uiEvent.postValue(
            NormalTraitsSelectionUiEvent.ExitScreenBackEvent(
                EventExitAnimationColorData(
                    startColor,
                    endColor
                ), this
            )
        )
    }

    private fun postExitForwardEvent() {
        val startColor = track.currentTraitType.tint
        // The end colour comes from the selected trait's own type data, with the current tint as
        // fallback when no trait is selected.
        val endColor = selectedTrait?.currentTypeData?.tint ?: startColor
        _uiEvent.postValue(
            NormalTraitsSelectionUiEvent.ExitScreenForwardEvent(
                EventExitAnimationColorData(
                    startColor,
                    endColor
                ), this
            )
        )
    }

    private fun onNavigateForward() {
        navigateToNext()
    }

    private fun onNavigateBack() {
        navigateUp()
    }

    /**
     * Public entry point for back presses; the actual navigateUp waits until the view reports the
     * backward event as perceived.
     */
    fun navigateBack() {
        postExitBackwardEvent()
    }

    /**
     * Logs in a coroutine and stops early when the trait's trackingTag is blank or either step
     * mapping returns null.
     */
    private fun TrackTrait.onLogSelection() {
        viewModelScope.launch {
            val step = this@onLogSelection.currentTypeData.type.toTrackingNumericalStep(trackType)
            val selection = this@onLogSelection.currentTypeData.type.toTrackingStep(trackType)
            if (this@onLogSelection.trackingTag.isNullOrBlank() || step == null || selection == null) return@launch
            val event = when (trackType) {
                TrackType.FORMULA -> Event.FormulaPathStepEvent(step, TrackingParam.Value.Dynamic(trackingTag ?: ""), selection)
                TrackType.CONSULTATION -> Event.ConsultationPathStepEvent(step, TrackingParam.Value.Dynamic(trackingTag ?: ""), selection)
                // COLORWORLD tracks have no path step event, so nothing is logged for them.
                TrackType.COLORWORLD -> return@launch
            }
            event.checkAllMatched.let { logEvent(it) }
        }
    }

    /**
     * Screen views are logged only for consultation and formula tracks, and only when the trait
     * type maps to a numerical step.
     */
    private fun onLogScreen(traitType: TraitType, trackType: TrackType) {
        val step = traitType.toTrackingNumericalStep(trackType) ?: return
        when (trackType) {
            TrackType.CONSULTATION -> logScreenEvent(
                TrackingParam.Value.ScreenName.ConsultationPath(step),
                TrackingParam.Value.ScreenClass.ConsultationPathClass
            )
            TrackType.FORMULA -> logScreenEvent(
                TrackingParam.Value.ScreenName.FormulaPath(step),
                TrackingParam.Value.ScreenClass.FormulaPathClass
            )
            else -> {}
        }
    }
}
