/*
 * Drives the brand step of the formula path, where the user picks a brand trait. On creation it
 * loads the OUR_BRAND traits that follow the track's last trait, groups them into single or
 * grouped list items ordered by sort index, and publishes them through a StateFlow. A click stores
 * the selected trait, then posts a one-shot exit event that carries animation colors and names
 * this view model as its callback. Only when the view reports that event as perceived does the
 * view model navigate, either to the next trait screen or to the formula result.
 */
package com.pellatec.presentation.traitspath.formula

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.pellatec.entities.common.datatypes.isHairTrait
import com.pellatec.entities.common.datatypes.isNormalTrait
import com.pellatec.entities.common.datatypes.toValueOrZero
import com.pellatec.entities.common.dialog.CurrentTask
import com.pellatec.entities.common.event.EventExitAnimationColorData
import com.pellatec.entities.common.images.LuminanceType
import com.pellatec.entities.common.navigation.Destination
import com.pellatec.entities.common.resource.DrawableResource
import com.pellatec.entities.common.tracking.Event
import com.pellatec.entities.common.tracking.NumericalStep
import com.pellatec.entities.common.tracking.TrackingParam
import com.pellatec.entities.common.util.None
import com.pellatec.entities.common.util.toLumaImage
import com.pellatec.entities.content.ItemAction
import com.pellatec.entities.traits.BrandTraitItem
import com.pellatec.entities.traits.DecisionTrackResult
import com.pellatec.entities.traits.TraitDecisionTrack
import com.pellatec.entities.traits.TraitGroup
import com.pellatec.entities.traits.TraitType
import com.pellatec.entities.traits.TraitTypeData
import com.pellatec.entities.traits.TrackFilter
import com.pellatec.entities.traits.TrackTrait
import com.pellatec.entities.traits.TrackType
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

class BrandsTraitsSelectionViewModel(
    private val getTrackTraitsUseCase: GetTrackTraitsUseCase,
) : BaseViewModel(), TrackTraitInteraction, EventInteraction<BrandsTraitsSelectionUiEvent, None> {

    override val defaultScreenParam: TrackingParam.Value.ScreenType = TrackingParam.Value.ScreenType.FormulaPath
    /**
     * Set only by a click; navigateToNext returns without navigating while this is still null.
     */
    private var selectedTrait: TrackTrait? = null
    /**
     * Never reassigned in this class; onward navigation passes the value returned by
     * addToTrackAndCopy rather than this field.
     */
    private val track =
        TraitDecisionTrack.default(
            type = TraitTypeData.OurBrand,
            trackType = TrackType.FORMULA,
        )
    /**
     * Starts Idle and is replaced by the brand data state after each successful load.
     */
    private val _uiState = MutableStateFlow<BrandsTraitsSelectionUiState>(buildIdleState())
    val uiState: StateFlow<BrandsTraitsSelectionUiState> = _uiState

    /**
     * Carries exit events to the view; postValue lets them be posted from any thread.
     */
    private val _uiEvent = SingleLiveEvent<BrandsTraitsSelectionUiEvent>()
    val uiEvent: LiveData<BrandsTraitsSelectionUiEvent> = _uiEvent

    /**
     * Rebuilt in full by every setTraitsData call, and stays empty until the first successful
     * load.
     */
    private var traitsData: List<BrandTraitItem> = emptyList()

    /**
     * Loading and screen logging run once per view model instance; later loads come only from
     * retry.
     */
    init {
        loadData()
        logScreenEvent(
            screenName = TrackingParam.Value.ScreenName.FormulaPath(step = NumericalStep.Step01),
            screenClass = TrackingParam.Value.ScreenClass.FormulaPathClass,
        )
    }

    /**
     * Reruns the same query, because the track and therefore the filter have not changed.
     */
    override fun retry() {
        loadData()
    }

    private fun loadData() {
        viewModelScope.launch {
            // When the track holds no traits, parentId is null.
            val lastTrackTrait = track.track.lastOrNull()
            val traitFilter = TrackFilter(
                parentId = lastTrackTrait?.id,
                type = TraitType.OUR_BRAND,
                trackType = track.trackType,
            )
            // Every emission is handled: each success rebuilds the items and re-emits the state,
            // and each error opens the loading error dialog for the formula task.
            getTrackTraitsUseCase(traitFilter)
                .flowOn(Dispatchers.Default)
                .collect { outcome ->
                    outcome.onError {
                        navigateToLoadingErrorDialog(CurrentTask.TraitsPath.LoadFormula)
                    }.onSuccess { traits ->
                        setTraitsData(traits)
                        postViewTraitDataState()
                    }
                }
        }
    }

    internal fun setTraitsData(data: List<TrackTrait>) {
        // mutableMapOf keeps insertion order, and the null key gathers all ungrouped traits into
        // one bucket.
        val groupedTraits = mutableMapOf<TraitGroup?, MutableList<TrackTrait>>()

        data.forEach { trackTrait ->
            groupedTraits.getOrPut(trackTrait.group) { mutableListOf() }.add(trackTrait)
        }

        // Example: A (group G, index 3), then B (G, 1), then C (no group, 2) give a G item with
        // brands [B, A] and index 3, taken from A as the first in input order, plus a single item
        // C with index 2; the stable sort yields C, then G.
        val items = groupedTraits.flatMap { (group, traits) ->
            group?.let { mapGroupedItems(it, traits) } ?: mapUngroupedItems(traits)
        }.sortedBy { it.sortIndex }

        traitsData = items
    }

    private fun mapGroupedItems(
        group: TraitGroup,
        traits: List<TrackTrait>,
    ): List<BrandTraitItem> {
        // A group with exactly one trait is shown as a plain single item, so the group item only
        // appears for two or more traits; buckets are never empty because getOrPut always adds.
        return traits.singleOrNull()?.let {
            listOf(
                BrandTraitItem.SingleBrandTraitItem(
                    trait = it,
                    sortIndex = it.sortIndex,
                ),
            )
        } ?: listOf(
            BrandTraitItem.GroupBrandTraitItem(
                brands = traits.sortedBy { it.sortIndex },
                groupLogo = DrawableResource.BrandLogo.IgoraLogo.toLumaImage(luminance = LuminanceType.Light),
                group = group,
                sortIndex = traits.firstOrNull()?.sortIndex.toValueOrZero(),
            ),
        )
    }

    /**
     * Each ungrouped trait becomes its own single item and keeps its own sort index.
     */
    private fun mapUngroupedItems(traits: List<TrackTrait>): List<BrandTraitItem> {
        return traits.map { trait ->
            BrandTraitItem.SingleBrandTraitItem(
                trait = trait,
                sortIndex = trait.sortIndex,
            )
        }
    }

    /**
     * traitsData is read when the coroutine runs, so setTraitsData must come first.
     */
    internal fun postViewTraitDataState() {
        viewModelScope.launch {
            _uiState.emit(buildViewBrandsTraitDataState())
        }
    }

    private fun buildIdleState(): BrandsTraitsSelectionUiState.Idle {
        return BrandsTraitsSelectionUiState.Idle
    }

    private fun buildViewBrandsTraitDataState(): BrandsTraitsSelectionUiState.ViewBrandsTraitData {
        return BrandsTraitsSelectionUiState.ViewBrandsTraitData(
            data = traitsData,
        )
    }

    override fun onAction(
        trait: TrackTrait,
        action: ItemAction<TrackTrait>,
    ) {
        // Only clicks act; every other ItemAction is ignored.
        when (action) {
            is ItemAction.Click -> {
                selectedTrait = trait
                // This does not navigate; navigation waits until the view reports the exit event
                // through onPerceived.
                postExitForwardEvent()
                onLogBrandSelection(trait.trackingTag)
            }

            else -> {
                // do nothing
            }
        }
    }

    private fun navigateToNext() {
        val trait = selectedTrait ?: return

        // The two conditions are complementary, so exactly one branch runs.
        when {
            trait.nextTypeData == null -> navigateToResult(trait)
            trait.nextTypeData != null -> navigateToNextTrait(trait)
        }
    }

    private fun navigateToNextTrait(trait: TrackTrait) {
        if (trait.nextTypeData == null) return
        // If the next data is a BrandService, its service name is replaced with the clicked
        // trait's name; any other type passes through unchanged.
        val updatedBrandService = (trait.nextTypeData as? TraitTypeData.BrandService)
        val updatedNextData = updatedBrandService?.copy(serviceName = trait.name)
            ?: trait.nextTypeData
        val updatedTrait = trait.copy(nextTypeData = updatedNextData)
        val updatedTrack = track.addToTrackAndCopy(updatedTrait)

        val nextType = trait.nextTypeData?.type
        // If the next type is neither a normal trait nor a hair trait, no navigation happens.
        when {
            nextType?.isNormalTrait() == true -> {
                navigate(
                    Destination.FromBrandsTraitsSelection
                        .ToNormalTraitsSelection(
                            track = updatedTrack,
                        ),
                )
            }

            nextType?.isHairTrait() == true -> {
                navigate(
                    Destination.FromBrandsTraitsSelection
                        .ToHairTraitsSelection(
                            track = updatedTrack,
                        ),
                )
            }
        }
    }

    private fun navigateToResult(trait: TrackTrait) {
        // The result carries the current track without the selected trait, and the trait's
        // resultId goes through toValueOrZero.
        navigate(
            Destination.FromBrandsTraitsSelection.ToFormulaResult(
                DecisionTrackResult(
                    track = track.track,
                    resultId = trait.resultId.toValueOrZero(),
                ),
            ),
        )
    }

    override fun onPerceived(
        action: BrandsTraitsSelectionUiEvent,
        data: None,
    ) {
        // Any other event type is ignored.
        if (action is BrandsTraitsSelectionUiEvent.ExitScreenForwardEvent) onNavigateForward()
    }

    private fun postExitForwardEvent() {
        // The exit animation runs from the track's current tint to the selected trait's tint,
        // falling back to the current tint when there is no selection or no tint.
        val currentColor = track.currentTraitType.tint
        val exitColor = selectedTrait?.currentTypeData?.tint ?: currentColor

        _uiEvent.postValue(
            BrandsTraitsSelectionUiEvent.ExitScreenForwardEvent(
                data = EventExitAnimationColorData(
                    startColor = currentColor,
                    endColor = exitColor,
                ),
                callback = this,
            ),
        )
    }

    /**
     * Callback for brands selection. Navigates to next destination according to selection status.
     */
    private fun onNavigateForward() {
        // Reached only from onPerceived, after the click has set selectedTrait.
        navigateToNext()
    }

    private fun onLogBrandSelection(selection: String?) {
        // Traits without a tracking tag are not logged.
        if (selection == null) return
        logEvent(
            event = Event.FormulaPathStepEvent(
                numericalStep = NumericalStep.Step01,
                selection = TrackingParam.Value.Dynamic(value = selection),
                step = TrackingParam.Value.Step.OurBrands,
            ),
        )
    }
}
