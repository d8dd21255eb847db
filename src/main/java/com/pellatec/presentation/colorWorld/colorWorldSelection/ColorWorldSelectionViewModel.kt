/*
 * Loads one brand's color worlds, shows them as a sorted list, and turns a tap on an item into an
 * exit animation and then navigation to that item's shades screen. Init starts collecting the use
 * case flow. Each success stores the sorted items in colorWorldItems and then emits a
 * ViewColorWorldData state; each error opens a loading error dialog. A click records selectedTrack
 * and posts an exit event. Navigation waits until the screen reports through onPerceived that the
 * event was perceived, and then reads selectedTrack, so the click must come first. The screen
 * visit is logged at init and the selection on click.
 */
package com.pellatec.presentation.colorWorld.colorWorldSelection

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import com.pellatec.entities.brand.BrandPlain
import com.pellatec.entities.colorWorld.ColorWorldItem
import com.pellatec.entities.common.datatypes.toDynamicString
import com.pellatec.entities.common.dialog.CurrentTask
import com.pellatec.entities.common.event.EventExitAnimationColorData
import com.pellatec.entities.common.navigation.Destination
import com.pellatec.entities.common.resource.ColorResource
import com.pellatec.entities.common.tracking.ColorWorldStep
import com.pellatec.entities.common.tracking.Event
import com.pellatec.entities.common.tracking.TrackingParam
import com.pellatec.entities.common.util.None
import com.pellatec.entities.content.ItemAction
import com.pellatec.entities.traits.TrackTrait
import com.pellatec.entities.traits.TraitDecisionTrack
import com.pellatec.interactors.usecases.colorworld.GetColorWorldsUseCase
import com.pellatec.presentation.colorWorld.ColorWorldSelectionInteraction
import com.pellatec.presentation.common.event.EventInteraction
import com.pellatec.presentation.common.livedata.SingleLiveEvent
import com.pellatec.presentation.common.viewmodel.BaseViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

import timber.log.Timber

class ColorWorldSelectionViewModel(
    private val brand: BrandPlain,
    private val traitDecisionTrack: TraitDecisionTrack?,
    private val getColorWorldsUseCase: GetColorWorldsUseCase
) : BaseViewModel(),
    ColorWorldSelectionInteraction,
    EventInteraction<ColorWorldSelectionUiEvent, None> {

    /**
     * Null until the first click. If it is still null when the forward exit is perceived,
     * navigateToNext does nothing.
     */
    private var selectedTrack: TrackTrait? = null

    /**
     * Starts as Idle before any data exists. It can be built here because buildIdleState reads
     * only the constructor's traitDecisionTrack.
     */
    private val _uiState = MutableStateFlow<ColorWorldSelectionUiState>(buildIdleState())
    val uiState: StateFlow<ColorWorldSelectionUiState> = _uiState

    /**
     * Written with postValue, so events can be posted from any thread.
     */
    private val _uiEvent: SingleLiveEvent<ColorWorldSelectionUiEvent> = SingleLiveEvent()
    val uiEvent: LiveData<ColorWorldSelectionUiEvent> = _uiEvent

    /**
     * Kept so the view state can be rebuilt. It stays empty until the first successful load.
     */
    private var colorWorldItems: List<ColorWorldItem> = emptyList()

    override val defaultScreenParam: TrackingParam.Value.ScreenType
        get() = TrackingParam.Value.ScreenType.ColorWorld

    /**
     * This block sits after the property initializers, so _uiState and colorWorldItems already
     * exist when loadData runs. Moving it above them would make it read fields that are not yet
     * set.
     */
    init {
        loadData()
        logScreenEvent(
            TrackingParam.Value.ScreenName.ColorWorldSelection(
                step = ColorWorldStep.Step02
            ),
            TrackingParam.Value.ScreenClass.ColorWorldClass
        )
    }

    /**
     * Starts a new collection of the use case flow for the same brand id.
     */
    override fun retry() {
        loadData()
    }

    private fun loadData() {
        viewModelScope.launch {
            // flowOn moves only the upstream work to Default. The collect block, and so every
            // state change, runs in viewModelScope.
            getColorWorldsUseCase(brand.id)
                .flowOn(Dispatchers.Default)
                .collect { result ->
                    result
                        .onError {
                            // The UI state is left unchanged on error.
                            navigateToLoadingErrorDialog(
                                CurrentTask.TraitsPath.LoadFormula
                            )
                        }
                        .onSuccess {
                            // The items must be stored first, because the state builder reads
                            // colorWorldItems.
                            setColorWorldData(it)
                            postViewTraitDataState()
                        }
                }
        }
    }

    fun setColorWorldData(data: List<TrackTrait>) {
        // sortedBy is stable. For example, sortIndex values 3, 1, 1 come out as 1, 1, 3, and the
        // two 1s keep their input order.
        colorWorldItems = mapItems(data).sortedBy { it.sortIndex }
    }

    private fun mapItems(traits: List<TrackTrait>): List<ColorWorldItem> {
        return traits.map { trait ->
            ColorWorldItem(trait, trait.sortIndex)
        }
    }

    fun postViewTraitDataState() {
        viewModelScope.launch {
            _uiState.emit(buildViewBrandsTraitDataState())
        }
    }

    private fun buildIdleState(): ColorWorldSelectionUiState.Idle {
        return ColorWorldSelectionUiState.Idle(
            requiredData = buildRequiredData()
        )
    }

    private fun buildViewBrandsTraitDataState(): ColorWorldSelectionUiState {
        return ColorWorldSelectionUiState.ViewColorWorldData(
            requiredData = buildRequiredData(),
            data = colorWorldItems
        )
    }

    /**
     * Returns null when no decision track was passed in, so both Idle and data states then carry
     * null required data.
     */
    private fun buildRequiredData(): ColorWorldSelectionUiState.RequiredData? {
        return traitDecisionTrack?.let { track ->
            ColorWorldSelectionUiState.RequiredData(
                type = track.currentTraitType,
                trackPos = track.currentTrackPosition,
                trackChoicesTextual = track.textualSteps.toDynamicString(),
                hasPreviousTrait = track.hasPreviousTrait()
            )
        }
    }

    /**
     * Only clicks are handled. The selection is stored before the exit event is posted, because
     * navigation reads it later.
     */
    override fun onAction(trackTrait: TrackTrait, action: ItemAction<TrackTrait>) {
        if (action is ItemAction.Click) {
            selectedTrack = trackTrait
            onLogColorWorldSelection(trackTrait.trackingTag)
            postExitForwardEvent()
        }
    }

    /**
     * Forward navigation happens here, after the screen has perceived the exit event, rather than
     * directly on click.
     */
    override fun onPerceived(action: ColorWorldSelectionUiEvent, data: None) {
        if (action is ColorWorldSelectionUiEvent.ExitScreenForwardEventBrand) {
            onNavigateForward()
        } else if (action is ColorWorldSelectionUiEvent.ExitScreenBackEvent) {
            onNavigateBack()
        }
    }

    /**
     * Back also goes through an exit event, so navigateUp runs only once the screen perceives it.
     */
    fun navigateBack() {
        postExitBackwardEvent()
    }

    private fun onNavigateForward() {
        navigateToNext()
    }

    private fun onNavigateBack() {
        navigateUp()
    }

    private fun navigateToNext() {
        selectedTrack?.let { navigateToColorWorldShades(it) }
    }

    private fun navigateToColorWorldShades(trait: TrackTrait) {
        val track = buildTraitDecisionTrack(trait)

        viewModelScope.launch {
            navigate(
                destination = Destination.FromColorWorldSelection.ToColorWorldShades(
                    trackTraitArg = trait,
                    traitDecisionTrackArg = track
                )
            )
        }
    }

    /**
     * Returns null when the trait has no nextTypeData or when no decision track was passed in.
     * Otherwise it returns the result of addToTrackAndCopy on the incoming track.
     */
    private fun buildTraitDecisionTrack(trait: TrackTrait): TraitDecisionTrack? {
        return if (trait.nextTypeData != null) {
            traitDecisionTrack?.addToTrackAndCopy(
                trait = trait
            )
        } else {
            null
        }
    }

    /**
     * The start and end colors are the same, so the exit animation stays on the page's one color.
     */
    private fun postExitForwardEvent() {
        val colorData = EventExitAnimationColorData(
            startColor = ColorResource.ColorWorldPageColor.ColorWorld,
            endColor = ColorResource.ColorWorldPageColor.ColorWorld
        )

        _uiEvent.postValue(
            ColorWorldSelectionUiEvent.ExitScreenForwardEventBrand(colorData, this)
        )
    }

    private fun postExitBackwardEvent() {
        val colorData = EventExitAnimationColorData(
            startColor = ColorResource.ColorWorldPageColor.ColorWorld,
            endColor = ColorResource.ColorWorldPageColor.ColorWorld
        )

        _uiEvent.postValue(
            ColorWorldSelectionUiEvent.ExitScreenBackEvent(colorData, this)
        )
    }

    /**
     * A missing tag is logged as an error and no event is sent. The caller still posts the exit
     * event, so navigation goes ahead.
     */
    private fun onLogColorWorldSelection(selection: String?) {
        if (selection == null) {
            Timber.e("trackingTag not set")
            return
        }

        val selectionParameter = TrackingParam.Value.Dynamic(selection)

        logEvent(
            Event.ColorWorldStepEvent(
                numericalStep = ColorWorldStep.Step02,
                selection = selectionParameter,
                step = TrackingParam.Value.ColorWorld.Selection
            )
        )
    }
}
