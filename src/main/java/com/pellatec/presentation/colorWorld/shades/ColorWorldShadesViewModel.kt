/*
 * Loads the shade traits for the given track trait, sorts them by name and exposes them as a
 * StateFlow state that starts as Idle and becomes ViewTraitData after each successful load. A
 * failed load opens the loading-error dialog, and retry runs the same load again. A zoom action
 * builds the zoom gallery from the sorted list, logs the chosen shade and navigates to the zoom
 * screen. Going back takes two steps: navigateBack posts an exit event carrying page colours, and
 * only when the UI hands that event back through onPerceived does navigateUp run.
 */
package com.pellatec.presentation.colorWorld.shades

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.pellatec.entities.common.datatypes.toDynamicString
import com.pellatec.entities.common.dialog.CurrentTask
import com.pellatec.entities.common.event.EventExitAnimationColorData
import com.pellatec.entities.common.navigation.Destination
import com.pellatec.entities.common.resource.ColorResource
import com.pellatec.entities.common.tracking.ColorWorldStep
import com.pellatec.entities.common.tracking.Event
import com.pellatec.entities.common.tracking.TrackingParam
import com.pellatec.entities.common.util.None
import com.pellatec.entities.common.util.checkAllMatched
import com.pellatec.entities.content.ItemAction
import com.pellatec.entities.traits.TrackTrait
import com.pellatec.entities.traits.TraitDecisionTrack
import com.pellatec.entities.zoom.ZoomImage
import com.pellatec.interactors.usecases.colorworld.GetColorWorldShadesUseCase
import com.pellatec.presentation.common.event.EventInteraction
import com.pellatec.presentation.common.livedata.SingleLiveEvent
import com.pellatec.presentation.common.viewmodel.BaseViewModel
import com.pellatec.presentation.traitspath.TrackTraitInteraction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class ColorWorldShadesViewModel(
    private val trackTrait: TrackTrait,
    private val traitDecisionTrack: TraitDecisionTrack?,
    private val getColorWorldShadesUseCase: GetColorWorldShadesUseCase
) : BaseViewModel(), TrackTraitInteraction, EventInteraction<ColorWorldShadesUiEvent, None> {

    /**
     * The initial state is built during construction, so its RequiredData comes from
     * traitDecisionTrack, or is null when no track was supplied.
     */
    private val _uiState: MutableStateFlow<ColorWorldShadesUiState> =
        MutableStateFlow(buildIdleState())
    val uiState: StateFlow<ColorWorldShadesUiState> = _uiState

    private val _uiEvent = SingleLiveEvent<ColorWorldShadesUiEvent>()
    val uiEvent: LiveData<ColorWorldShadesUiEvent> = _uiEvent

    /**
     * Holds the name-sorted list, so list positions here match both the state's data and the zoom
     * gallery indices.
     */
    private var traitsData: List<TrackTrait> = emptyList()

    override val defaultScreenParam: TrackingParam.Value.ScreenType
        get() = TrackingParam.Value.ScreenType.ColorWorld

    /**
     * Runs once for each ViewModel instance, so the screen event is logged once even if retry
     * reloads the data later.
     */
    init {
        loadData()
        logScreenEvent(
            screenName = TrackingParam.Value.ScreenName.ColorWorldSelection(ColorWorldStep.Step03),
            screenClass = TrackingParam.Value.ScreenClass.ColorWorldClass
        )
    }

    override fun retry() {
        loadData()
    }

    private fun loadData() {
        // Every emission from the use case is handled: a success replaces traitsData and pushes a
        // fresh ViewTraitData, while any error maps to the LoadHair task dialog.
        viewModelScope.launch {
            getColorWorldShadesUseCase.invoke(trackTrait)
                .flowOn(Dispatchers.Default)
                .collect {
                    it.onSuccess { data ->
                        setTraitsData(data)
                        postViewTraitDataState()
                    }.onError {
                        navigateToLoadingErrorDialog(CurrentTask.TraitsPath.LoadHair)
                    }
                }
        }
    }

    private fun setTraitsData(data: List<TrackTrait>) {
        // Sorting gives a stable order, for example names Copper and Ash become Ash at 0 and
        // Copper at 1.
        traitsData = data
            .sortedBy { it.name }
            .toMutableList()
    }

    private fun postViewTraitDataState() {
        viewModelScope.launch {
            _uiState.emit(buildViewTraitDataState())
        }
    }

    private fun buildIdleState(): ColorWorldShadesUiState.Idle {
        return ColorWorldShadesUiState.Idle(buildRequiredData())
    }

    private fun buildViewTraitDataState(): ColorWorldShadesUiState.ViewTraitData {
        return ColorWorldShadesUiState.ViewTraitData(
            requiredData = buildRequiredData(),
            data = traitsData
        )
    }

    /**
     * Shared by the Idle and ViewTraitData states, and null whenever traitDecisionTrack is null.
     */
    private fun buildRequiredData(): ColorWorldShadesUiState.RequiredData? {
        return traitDecisionTrack?.let { track ->
            ColorWorldShadesUiState.RequiredData(
                type = track.currentTraitType,
                trackPos = track.currentTrackPosition,
                trackChoicesTextual = track.textualSteps.toDynamicString(),
                hasPreviousTrait = track.hasPreviousTrait()
            )
        }
    }

    override fun onAction(
        trait: TrackTrait,
        action: ItemAction<TrackTrait>
    ) = when (action) {
        is ItemAction.Zoom -> onZoomImage(trait)
        // Only Zoom has an effect, and checkAllMatched makes the when an expression, so any new
        // ItemAction subtype must be listed here.
        ItemAction.Click, ItemAction.FullScreen, is ItemAction.Button -> Unit
    }.checkAllMatched

    private fun onZoomImage(trait: TrackTrait) {
        // One ZoomImage per trait, in the same order as traitsData, using its teaser image and
        // name.
        val images: List<ZoomImage> = traitsData.map {
            ZoomImage(
                lumaImage = it.images.teaser,
                title = it.name.toDynamicString()
            )
        }
        // The position is found by id in the sorted list, so tapping the third shade by name opens
        // the gallery at index 2.
        val zoomImagePosition = traitsData.indexOfFirst {
            it.id == trait.id
        }

        // The selection is logged before navigating, and the log itself runs in its own coroutine.
        onLogSelection(traitsData[zoomImagePosition])

        navigate(Destination.FromColorWorldShades.ToHairZoom(images, zoomImagePosition))
    }

    // finish / exit screen
    override fun onPerceived(
        action: ColorWorldShadesUiEvent,
        data: None
    ) {
        // The UI calls this back after playing the exit animation, so the actual navigation
        // happens only then.
        when (action) {
            is ColorWorldShadesUiEvent.ExitScreenBackEvent -> onNavigateBack()
        }
    }

    private fun postExitBackwardEvent() {
        // postValue lets this be called from any thread, and passing this lets the receiver report
        // the event back through onPerceived.
        _uiEvent.postValue(
            ColorWorldShadesUiEvent.ExitScreenBackEvent(
                EventExitAnimationColorData(
                    ColorResource.ColorWorldPageColor.Shades,
                    ColorResource.ColorWorldPageColor.ColorWorld
                ),
                this
            )
        )
    }

    private fun onNavigateBack() {
        navigateUp()
    }

    // ui interactions
    fun navigateBack() {
        postExitBackwardEvent()
    }

    // track event
    private fun onLogSelection(selection: TrackTrait) {
        viewModelScope.launch {
            val trackingTag = selection.trackingTag

            // Shades without a usable tracking tag are not logged.
            if (!trackingTag.isNullOrBlank()) {
                logEvent(
                    Event.ColorWorldStepEvent(
                        numericalStep = ColorWorldStep.Step03,
                        selection = TrackingParam.Value.Dynamic(selection.trackingTag ?: ""),
                        step = TrackingParam.Value.ColorWorld.TargetShade
                    )
                )
            }
        }
    }
}
