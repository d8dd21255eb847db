/*
 * Runs one hair-trait step of a decision track. On creation it loads the traits that follow the
 * last chosen trait, sorts them by name and publishes them through uiState, which starts as Idle.
 * A click stores the trait in selectedTrait, logs it and posts an exit-forward animation event.
 * Navigation happens only when the screen reports that event back through onPerceived, which leads
 * to the next trait screen or to a result. Back navigation follows the same event-then-callback
 * path and ends in navigateUp.
 */
package com.pellatec.presentation.traitspath.hair

import androidx.annotation.VisibleForTesting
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
import com.pellatec.entities.common.util.checkAllMatched
import com.pellatec.entities.common.util.None
import com.pellatec.entities.content.ItemAction
import com.pellatec.entities.traits.DecisionTrackResult
import com.pellatec.entities.traits.TrackFilter
import com.pellatec.entities.traits.TrackTrait
import com.pellatec.entities.traits.TrackType
import com.pellatec.entities.traits.TraitDecisionTrack
import com.pellatec.entities.traits.TraitType
import com.pellatec.entities.zoom.ZoomImage
import com.pellatec.interactors.usecases.traits.GetTrackTraitsUseCase
import com.pellatec.presentation.common.event.EventInteraction
import com.pellatec.presentation.common.livedata.SingleLiveEvent
import com.pellatec.presentation.common.viewmodel.BaseViewModel
import com.pellatec.presentation.traitspath.TrackTraitInteraction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class HairTraitsSelectionViewModel(
    private val track: TraitDecisionTrack,
    private val getTrackTraitsUseCase: GetTrackTraitsUseCase,
) : BaseViewModel(),
    TrackTraitInteraction,
    EventInteraction<HairTraitsSelectionUiEvent, None> {
    /**
     * Set only by onItemClick. It is read twice: when the forward event's end colour is built, and
     * again after the animation in navigateToNext. While it is null, forward navigation does
     * nothing.
     */
    private var selectedTrait: TrackTrait? = null
    /**
     * The initial Idle state is built from the track alone, so the header data (type, position,
     * textual steps) is available before any traits load.
     */
    private val _uiState = MutableStateFlow<HairTraitsSelectionUiState>(
        buildIdleState(),
    )
    val uiState: StateFlow<HairTraitsSelectionUiState>
        get() = _uiState

    private val _uiEvent = SingleLiveEvent<HairTraitsSelectionUiEvent>()
    val uiEvent: LiveData<HairTraitsSelectionUiEvent>
        get() = _uiEvent

    /**
     * Replaced as a whole on every successful load and read by buildViewTraitDataState.
     */
    private var traitsData: List<TrackTrait> = emptyList()

    /**
     * loadData only launches a coroutine, so the screen is logged before any traits arrive. The
     * screen event is logged once per ViewModel instance, not on retry.
     */
    init {
        loadData()
        onLogScreen(track.currentTraitType.type, track.trackType)
    }

    override val defaultScreenParam: TrackingParam.Value.ScreenType = track.trackType.toTrackingScreenType()

    /**
     * Starts a fresh launch and collection; any collection started earlier is not cancelled here.
     */
    override fun retry() {
        loadData()
    }

    private fun loadData() {
        viewModelScope.launch {
            // parentId is the id of the last trait already on the track, or null on the first
            // step, so the use case is asked for the children of the previous choice.
            getTrackTraitsUseCase(
                TrackFilter(
                    parentId = track.track.lastOrNull()?.id,
                    type = track.currentTraitType.type,
                    trackType = track.trackType,
                ),
            ).flowOn(Dispatchers.Default).collect { result ->
                result.onSuccess { data ->
                    setTraitsData(data)
                    postViewTraitDataState()
                }.onError {
                    // The UI state is not changed on error, so after a failed first load the
                    // screen stays Idle behind the error dialog.
                    navigateToLoadingErrorDialog(CurrentTask.TraitsPath.LoadHair)
                }
            }
        }
    }

    @VisibleForTesting
    fun setTraitsData(data: List<TrackTrait>) {
        // The list is sorted by name. For example, names "Grey", "Blonde" become "Blonde", "Grey".
        // sortedBy is stable, so traits with equal names keep their loaded order.
        traitsData = data.sortedBy { it.name }.toMutableList()
    }

    @VisibleForTesting
    fun postViewTraitDataState() {
        // The state is built inside the new coroutine, so it reads traitsData as it is when the
        // coroutine runs, not when this method was called.
        viewModelScope.launch {
            _uiState.emit(buildViewTraitDataState())
        }
    }

    private fun buildIdleState(): HairTraitsSelectionUiState.Idle =
        HairTraitsSelectionUiState.Idle(buildRequiredData())

    private fun buildViewTraitDataState(): HairTraitsSelectionUiState.ViewTraitData =
        HairTraitsSelectionUiState.ViewTraitData(buildRequiredData(), traitsData)

    /**
     * Depends only on track, so Idle and ViewTraitData always carry the same header data.
     */
    private fun buildRequiredData(): HairTraitsSelectionUiState.RequiredData = HairTraitsSelectionUiState.RequiredData(
        type = track.currentTraitType,
        trackPos = track.currentTrackPosition,
        trackChoicesTextual = track.textualSteps.toDynamicString(),
        hasPreviousTrait = track.hasPreviousTrait(),
    )

    override fun onAction(
        trait: TrackTrait,
        action: ItemAction<TrackTrait>,
    ) {
        // The when is used as a value through checkAllMatched, so Kotlin requires every ItemAction
        // case to be handled here.
        when (action) {
            is ItemAction.Click -> onItemClick(trait)
            is ItemAction.Zoom -> onZoomImage(trait)
            // Full-screen and button actions have no effect on this screen.
            ItemAction.FullScreen, is ItemAction.Button -> Unit
        }.checkAllMatched
    }

    private fun onZoomImage(trait: TrackTrait) {
        navigate(
            Destination.FromHairTraitsSelection.ToHairZoom(
                data = ZoomImage(
                    lumaImage = trait.images.teaser,
                    title = trait.name.toDynamicString(),
                ),
            ),
        )
    }

    /**
     * Does not navigate itself. Navigation waits until onPerceived receives the forward event
     * posted here.
     */
    private fun onItemClick(trait: TrackTrait) {
        selectedTrait = trait
        onLogSelection(trait)
        postExitForwardEvent()
    }

    private fun navigateToNext() {
        selectedTrait?.let {
            // A trait with no nextTypeData ends the track and leads to a result. Any other trait
            // opens the screen for its next type.
            when {
                it.nextTypeData == null -> navigateToResult(it)

                it.nextTypeData != null -> navigateToNextTrait(it)
            }
        }
    }

    private fun navigateToNextTrait(trait: TrackTrait) {
        trait.nextTypeData?.let {
            // The local track shadows the property. The destination receives the value returned by
            // addToTrackAndCopy for this trait. A next type that is neither normal nor hair leads
            // to no navigation.
            val track = this.track.addToTrackAndCopy(trait)
            when {
                it.type.isNormalTrait() ->
                    navigate(
                        Destination.FromHairTraitsSelection.ToNormalTraitsSelection(track),
                    )

                it.type.isHairTrait() -> {
                    navigate(
                        Destination.FromHairTraitsSelection.ToSelf(track),
                    )
                }
            }
        }
    }

    private fun navigateToResult(trait: TrackTrait) {
        // The result's track is the current track with the selected trait appended. resultId is
        // passed through toValueOrZero.
        val result = DecisionTrackResult(
            track = track.track + trait,
            resultId = trait.resultId.toValueOrZero(),
        )

        // Any track type other than consultation, including COLORWORLD, goes to the formula
        // result.
        navigate(
            if (track.trackType.isConsultation()) {
                Destination.FromHairTraitsSelection.ToConsultationResult(result)
            } else {
                Destination.FromHairTraitsSelection.ToFormulaResult(result)
            },
        )
    }

    override fun onPerceived(
        action: HairTraitsSelectionUiEvent,
        data: None,
    ) {
        // This object passes itself as the callback in both exit events, so the screen calls back
        // here once the animation has played. Other event types are ignored.
        if (action is HairTraitsSelectionUiEvent.ExitScreenForwardEvent) {
            onNavigateForward()
        } else if (action is HairTraitsSelectionUiEvent.ExitScreenBackEvent) {
            onNavigateBack()
        }
    }

    private fun postExitBackwardEvent() {
        // postValue lets this run from any thread. The animation ends on the previous type's tint,
        // or stays on the current tint when there is no previous type.
        _uiEvent.postValue(
            HairTraitsSelectionUiEvent.ExitScreenBackEvent(
                data = EventExitAnimationColorData(
                    startColor = track.currentTraitType.tint,
                    endColor = track.previousTraitType?.tint ?: track.currentTraitType.tint,
                ),
                callback = this,
            ),
        )
    }

    private fun postExitForwardEvent() {
        // The animation ends on the selected trait's own type tint, or the current tint when none
        // is available. It relies on selectedTrait having been set just before.
        _uiEvent.postValue(
            HairTraitsSelectionUiEvent.ExitScreenForwardEvent(
                data = EventExitAnimationColorData(
                    startColor = track.currentTraitType.tint,
                    endColor = selectedTrait?.currentTypeData?.tint ?: track.currentTraitType.tint,
                ),
                callback = this,
            ),
        )
    }

    private fun onNavigateForward() {
        navigateToNext()
    }

    private fun onNavigateBack() {
        navigateUp()
    }

    /**
     * Back presses only start the exit animation. navigateUp runs later from onPerceived.
     */
    fun navigateBack() {
        postExitBackwardEvent()
    }

    private fun onLogSelection(selection: TrackTrait) {
        viewModelScope.launch {
            // Step and value come from the selected trait's own type and track type, not from this
            // screen's track.
            val step = selection.currentTypeData.type.toTrackingNumericalStep(selection.trackType)
            val value = selection.currentTypeData.type.toTrackingStep(selection.trackType)
            // Only selections with a tracking tag and a known step are logged
            if (selection.trackingTag.isNullOrBlank() || step == null || value == null) return@launch
            // COLORWORLD selections leave the coroutine without logging anything.
            val event: Event = when (selection.trackType) {
                TrackType.CONSULTATION -> {
                    Event.ConsultationPathStepEvent(
                        step,
                        TrackingParam.Value.Dynamic(selection.trackingTag ?: ""),
                        value,
                    )
                }

                TrackType.FORMULA -> {
                    Event.FormulaPathStepEvent(
                        step,
                        TrackingParam.Value.Dynamic(selection.trackingTag ?: ""),
                        value,
                    )
                }

                TrackType.COLORWORLD -> {
                    return@launch
                }
            }
            logEvent(event.checkAllMatched)
        }
    }

    private fun onLogScreen(
        traitType: TraitType,
        trackType: TrackType,
    ) {
        // Trait types with no numerical step for this track type are not logged as screens, and
        // COLORWORLD is never logged.
        val step = traitType.toTrackingNumericalStep(trackType) ?: return
        when (trackType) {
            TrackType.CONSULTATION -> logScreenEvent(
                TrackingParam.Value.ScreenName.ConsultationPath(
                    step,
                ),
                TrackingParam.Value.ScreenClass.ConsultationPathClass,
            )

            TrackType.FORMULA -> logScreenEvent(
                TrackingParam.Value.ScreenName.FormulaPath(step),
                TrackingParam.Value.ScreenClass.FormulaPathClass,
            )

            TrackType.COLORWORLD -> Unit
        }
    }
}
