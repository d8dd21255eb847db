/*
 * Drives the first consultation step, where the client's current hair is chosen. It loads the
 * current-hair traits, sorts them by name and exposes them as UI state. A click on a trait stores
 * it and posts an exit-animation event. Navigation happens only once the view reports that event
 * as perceived. It then goes to the next trait screen, or to the result if the trait has no next
 * type.
 */
package com.pellatec.presentation.traitspath.consultation

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.pellatec.entities.common.datatypes.toValueOrZero
import com.pellatec.entities.common.dialog.CurrentTask
import com.pellatec.entities.common.event.EventExitAnimationColorData
import com.pellatec.entities.common.navigation.Destination
import com.pellatec.entities.common.tracking.Event
import com.pellatec.entities.common.tracking.NumericalStep
import com.pellatec.entities.common.tracking.TrackingParam
import com.pellatec.entities.common.util.None
import com.pellatec.entities.content.ItemAction
import com.pellatec.entities.traits.DecisionTrackResult
import com.pellatec.entities.traits.TrackFilter
import com.pellatec.entities.traits.TrackTrait
import com.pellatec.entities.traits.TrackType
import com.pellatec.entities.traits.TraitDecisionTrack
import com.pellatec.entities.traits.TraitType
import com.pellatec.entities.traits.TraitTypeData
import com.pellatec.interactors.usecases.traits.GetTrackTraitsUseCase
import com.pellatec.presentation.common.event.EventInteraction
import com.pellatec.presentation.common.livedata.SingleLiveEvent
import com.pellatec.presentation.common.viewmodel.BaseViewModel
import com.pellatec.presentation.traitspath.TrackTraitInteraction
import com.pellatec.presentation.traitspath.consultation.ConsultationClientsHairUiEvent.ExitScreenForwardEvent
import com.pellatec.presentation.traitspath.consultation.ConsultationClientsHairUiState.ViewClientsHairTrackTraitData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ConsultationClientsHairViewModel(
    private val getTrackTraitsUseCase: GetTrackTraitsUseCase
) : BaseViewModel(), TrackTraitInteraction,
    EventInteraction<ConsultationClientsHairUiEvent, None> {
    /**
     * The trait chosen by the last click. While it is null, navigateToNext does nothing.
     */
    private var selectedTrait: TrackTrait? = null
    /**
     * Starting track for the current-hair consultation. Navigation always receives this track
     * extended by the selected trait.
     */
    private val track: TraitDecisionTrack = TraitDecisionTrack.default(
        TraitTypeData.CurrentHair,
        TrackType.CONSULTATION
    )

    private val _uiState = MutableStateFlow<ConsultationClientsHairUiState>(ConsultationClientsHairUiState.Idle)
    val uiState: StateFlow<ConsultationClientsHairUiState> = _uiState

    /**
     * One-shot UI events. postValue lets them be sent from any thread.
     */
    private val _uiEvent = SingleLiveEvent<ConsultationClientsHairUiEvent>()
    val uiEvent: LiveData<ConsultationClientsHairUiEvent> = _uiEvent

    /**
     * Stays empty until a load succeeds, so the list is empty while loading or after an error.
     */
    private var trackTraitsData = listOf<TrackTrait>()

    /**
     * Loading starts as soon as the ViewModel is created. The screen event is logged once per
     * instance.
     */
    init {
        loadTrackTraits()
        logScreenEvent(
            TrackingParam.Value.ScreenName.ConsultationPath(NumericalStep.Step01),
            TrackingParam.Value.ScreenClass.ConsultationPathClass,
        )
    }

    /**
     * Starts a fresh collection of the same query.
     */
    override fun retry() {
        loadTrackTraits()
    }

    override val defaultScreenParam: TrackingParam.Value.ScreenType
        get() = TrackingParam.Value.ScreenType.ConsultationPath

    private fun loadTrackTraits() {
        viewModelScope.launch {
            // Every emission of the flow is handled, so a success after an earlier error still
            // publishes the list.
            getTrackTraitsUseCase(
                TrackFilter(null, TraitType.CURRENT_HAIR, track.trackType)
            ).collect {
                it.onSuccess { data ->
                    setTraitsData(data)
                    postViewTrackTraitDataState()
                }.onError {
                    navigateToLoadingErrorDialog(CurrentTask.TraitsPath.LoadConsultation)
                }
            }
        }
    }

    internal fun postViewTrackTraitDataState() {
        // Replaces Idle, or any earlier list state, with the current traits.
        viewModelScope.launch { _uiState.emit(buildViewClientsHairTrackTraitDataState()) }
    }

    internal fun setTraitsData(data: List<TrackTrait>) {
        // Sorting by name makes the order independent of the source, e.g. "Wavy", "Curly" becomes
        // "Curly", "Wavy".
        trackTraitsData = data.sortedBy { it.name }.toMutableList()
    }

    private fun buildViewClientsHairTrackTraitDataState(): ViewClientsHairTrackTraitData =
        ViewClientsHairTrackTraitData(trackTraitsData)

    private fun postExitForwardEvent() {
        // The animation runs from the current type's tint to the selected trait's tint. If the
        // selected trait has no current type data, both colors are the same.
        val currentTint = track.currentTraitType.tint
        _uiEvent.postValue(
            ExitScreenForwardEvent(
                EventExitAnimationColorData(currentTint, selectedTrait?.currentTypeData?.tint ?: currentTint),
                this
            )
        )
    }
    
    private fun onNavigateForward() {
        navigateToNext()
    }

    private fun navigateToNext() {
        val traitToDisplay = selectedTrait
        traitToDisplay?.let {
            when {
                // A trait without nextTypeData ends the path and goes to the result; any other
                // trait continues the path.
                traitToDisplay.nextTypeData == null -> navigateToResult(traitToDisplay)
                traitToDisplay.nextTypeData != null -> navigateToNextTrait(traitToDisplay)
            }
        }
    }

    private fun navigateToNextTrait(trait: TrackTrait) {
        if (trait.nextTypeData == null) return
        // The selected trait is appended to a copy of the track for the next screen.
        val newTrack = track.addToTrackAndCopy(trait)
        // Only the listed types navigate; any other next type leaves the user on this screen.
        when (trait.nextTypeData?.type) {
            TraitType.CURRENT_HAIR,
            TraitType.COLOR_TARGET,
            TraitType.COLOR_SERVICE,
            TraitType.LEVEL_OF_COVERAGE,
            TraitType.LEVEL_OF_LIFT,
            TraitType.COLOR_LASTINGNESS,
            TraitType.COLOR_PREFERENCE -> navigate(
                Destination.FromConsultationClientsHair.ToNormalTraitsSelection(newTrack)
            )
            else -> Unit
        }
    }

    private fun navigateToResult(trait: TrackTrait) {
        // The result gets the full track including the final trait. A missing resultId is passed
        // through toValueOrZero.
        val finalTrack = track.track + trait
        navigate(
            Destination.FromConsultationClientsHair.ToConsultationResult(
                DecisionTrackResult(finalTrack, trait.resultId.toValueOrZero())
            )
        )
    }

    /**
     * Navigation waits for the view's acknowledgement, so the exit animation is shown before
     * leaving.
     */
    override fun onPerceived(action: ConsultationClientsHairUiEvent, data: None) {
        when (action) {
            is ExitScreenForwardEvent -> onNavigateForward()
            else -> Unit
        }
    }

    override fun onAction(trait: TrackTrait, action: ItemAction<TrackTrait>) {
        // The selection must be stored before the event is posted, because navigateToNext reads it
        // later.
        when (action) {
            is ItemAction.Click -> {
                selectedTrait = trait
                postExitForwardEvent()
                onLogTraitSelection(trait.trackingTag)
            }
            else -> Unit
        }
    }

    private fun onLogTraitSelection(selection: String?) {
        // Traits without a tracking tag are not logged, but navigation still proceeds for them.
        selection ?: return
        logEvent(
            Event.ConsultationPathStepEvent(
                NumericalStep.Step01,
                TrackingParam.Value.Dynamic(selection),
                TrackingParam.Value.Step.HairType
            )
        )
    }
}
