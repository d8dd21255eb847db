/*
 * Drives the brand step of the color world flow. It loads traits, groups them into list items and
 * publishes them through uiState. A click stores the chosen trait, logs it and posts an
 * exit-animation event. Only when the view reports that event as perceived does it fetch the brand
 * and navigate on with an extended decision track. Load failures open an error dialog instead of
 * changing uiState, and retry repeats the load.
 */
package com.pellatec.presentation.colorWorld.brandselection

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.pellatec.entities.brand.toBrandPlain
import com.pellatec.entities.common.datatypes.toValueOrZero
import com.pellatec.entities.common.dialog.CurrentTask
import com.pellatec.entities.common.event.EventExitAnimationColorData
import com.pellatec.entities.common.images.LuminanceType
import com.pellatec.entities.common.navigation.Destination
import com.pellatec.entities.common.resource.ColorResource
import com.pellatec.entities.common.resource.DrawableResource
import com.pellatec.entities.common.tracking.ColorWorldStep
import com.pellatec.entities.common.tracking.Event
import com.pellatec.entities.common.tracking.TrackingParam
import com.pellatec.entities.common.util.None
import com.pellatec.entities.common.util.toLumaImage
import com.pellatec.entities.content.ItemAction
import com.pellatec.entities.traits.BrandTraitItem
import com.pellatec.entities.traits.TrackTrait
import com.pellatec.entities.traits.TrackType
import com.pellatec.entities.traits.TraitDecisionTrack
import com.pellatec.entities.traits.TraitGroup
import com.pellatec.entities.traits.TraitTypeData
import com.pellatec.interactors.usecases.brand.GetBrandDataUseCase
import com.pellatec.interactors.usecases.colorworld.GetColorWorldBrandsUseCase
import com.pellatec.presentation.common.event.EventInteraction
import com.pellatec.presentation.common.livedata.SingleLiveEvent
import com.pellatec.presentation.common.viewmodel.BaseViewModel
import com.pellatec.presentation.traitspath.TrackTraitInteraction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class ColorWorldBrandSelectionViewModel(
    private val getColorWorldBrandsUseCase: GetColorWorldBrandsUseCase,
    private val getBrandDataUseCase: GetBrandDataUseCase
) : BaseViewModel(),
    TrackTraitInteraction,
    EventInteraction<ColorWorldBrandSelectionUiEvent, None> {

    override val defaultScreenParam: TrackingParam.Value.ScreenType = TrackingParam.Value.ScreenType.ColorWorld
    /**
     * Set on click and read only once the exit event is perceived; while null, perceiving the
     * event navigates nowhere.
     */
    private var selectedTrait: TrackTrait? = null

    /**
     * Starting track for this step; buildTraitDecisionTrack derives each navigation track from it
     * through addToTrackAndCopy.
     */
    private val track = TraitDecisionTrack.default(
        TraitTypeData.ColorWorld,
        TrackType.COLORWORLD
    )

    /**
     * Stays Idle until the first successful load replaces it with the brand data.
     */
    private val _uiState = MutableStateFlow<ColorWorldBrandSelectionUiState>(buildIdleState())
    val uiState: StateFlow<ColorWorldBrandSelectionUiState> = _uiState

    /**
     * Carries the exit event to the view, which passes it back through onPerceived along with this
     * view model.
     */
    private val _uiEvent = SingleLiveEvent<ColorWorldBrandSelectionUiEvent>()
    val uiEvent: LiveData<ColorWorldBrandSelectionUiEvent> = _uiEvent

    /**
     * Empty until a load succeeds; each successful load replaces the whole list rather than
     * merging into it.
     */
    private var traitsData: List<BrandTraitItem> = listOf()

    /**
     * Loading starts at construction, so the screen needs no separate trigger.
     */
    init {
        loadData()
        logScreenEvent(
            TrackingParam.Value.ScreenName.ColorWorldSelection(ColorWorldStep.Step02),
            TrackingParam.Value.ScreenClass.ColorWorldClass
        )
    }

    override fun retry() {
        loadData()
    }

    private fun loadData() {
        viewModelScope.launch {
            // Every emission of the use case is handled; on error, uiState keeps its previous
            // value and only the error dialog is shown.
            getColorWorldBrandsUseCase(Unit).flowOn(Dispatchers.Default).collect { result ->
                result
                    .onError {
                        navigateToLoadingErrorDialog(CurrentTask.TraitsPath.LoadFormula)
                    }.onSuccess { data ->
                        setTraitsData(data)
                        postViewTraitDataState()
                    }
            }
        }
    }

    // Traits sharing a group become one group item unless the group holds a single trait
    @VisibleForTesting
    internal fun setTraitsData(data: List<TrackTrait>) {
        // Example: A(group G, index 3), B(G, 1) and C(no group, index 2) give a group item with
        // brands [B, A] and sortIndex 3, taken from A as the first trait in input order. The
        // ungrouped C item has index 2, so the final order is C, then the group.
        traitsData = data
            .groupBy { it.group }
            .flatMap { (group, traits) ->
                group?.let { mapGroupedItems(it, traits) } ?: mapUngroupedItems(traits)
            }.sortedBy { it.sortIndex }
    }

    /**
     * Every group item gets the same logo, whatever the group is.
     */
    private fun mapGroupedItems(
        group: TraitGroup,
        traits: List<TrackTrait>
    ): List<BrandTraitItem> = traits
        .singleOrNull()
        ?.let { listOf(BrandTraitItem.SingleBrandTraitItem(it, it.sortIndex)) }
        ?: listOf(
            BrandTraitItem.GroupBrandTraitItem(
                brands = traits.sortedBy { it.sortIndex },
                groupLogo = DrawableResource.BrandLogo.IgoraLogo.toLumaImage(LuminanceType.Light),
                group = group,
                sortIndex = traits.firstOrNull()?.sortIndex.toValueOrZero()
            )
        )

    private fun mapUngroupedItems(
        traits: List<TrackTrait>
    ): List<BrandTraitItem> = traits.map {
        BrandTraitItem.SingleBrandTraitItem(it, it.sortIndex)
    }

    @VisibleForTesting
    internal fun postViewTraitDataState() {
        // Emits in a new coroutine, so the state may change after this call returns.
        viewModelScope.launch {
            _uiState.emit(buildViewBrandsTraitDataState())
        }
    }

    private fun buildIdleState(): ColorWorldBrandSelectionUiState.Idle = ColorWorldBrandSelectionUiState.Idle

    private fun buildViewBrandsTraitDataState(): ColorWorldBrandSelectionUiState =
        ColorWorldBrandSelectionUiState.ViewColorWorldBrandData(traitsData)

    /**
     * Only clicks count. Navigation is not started here but deferred until the view perceives the
     * exit event.
     */
    override fun onAction(trait: TrackTrait, action: ItemAction<TrackTrait>) {
        if (action is ItemAction.Click) {
            selectedTrait = trait
            postExitForwardEvent()
            onLogBrandSelection(trait.trackingTag)
        }
    }

    private fun navigateToColorShadeSelection(trait: TrackTrait) {
        // A trait without next type data yields no track, so clicking it leads to no navigation.
        buildTraitDecisionTrack(trait)?.let { track ->
            val brandId = trait.id

            viewModelScope.launch {

                // Brand data is fetched only at navigation time; a failure opens the brand wheel
                // load error dialog instead.
                getBrandDataUseCase(brandId).collect { result ->
                    result.onSuccess { brand ->
                        navigate(
                            Destination.FromColorWorldBrandSelection.ToColorWorldSelection(
                                brandArg = brand.toBrandPlain(),
                                traitDecisionTrackArg = track
                            )
                        )
                    }.onError {
                        navigateToLoadingErrorDialog(CurrentTask.BrandWheel.Load)
                    }
                }
            }
        }
    }

    /**
     * The trait is appended only when nextTypeData is non-null; otherwise the result is null.
     */
    private fun buildTraitDecisionTrack(trait: TrackTrait): TraitDecisionTrack? =
        trait.nextTypeData.takeIf { data -> data != null }
            ?.let { track.addToTrackAndCopy(trait) }

    override fun onPerceived(
        action: ColorWorldBrandSelectionUiEvent,
        data: None
    ) {
        // Events other than the forward exit are ignored.
        when (action) {
            is ColorWorldBrandSelectionUiEvent.ExitScreenForwardEventBrand -> navigateToNext()
            else -> Unit
        }
    }

    private fun navigateToNext() {
        selectedTrait?.let { navigateToColorShadeSelection(it) }
    }

    private fun postExitForwardEvent() {
        // postValue lets this run off the main thread. Both animation colors are the brand page
        // color.
        _uiEvent.postValue(
            ColorWorldBrandSelectionUiEvent.ExitScreenForwardEventBrand(
                EventExitAnimationColorData(
                    ColorResource.ColorWorldPageColor.Brand,
                    ColorResource.ColorWorldPageColor.Brand
                ),
                this@ColorWorldBrandSelectionViewModel
            )
        )
    }

    /**
     * A trait without a tracking tag is selected and navigated as usual but not logged.
     */
    private fun onLogBrandSelection(selection: String?) {
        selection?.let {
            logEvent(
                Event.ColorWorldStepEvent(
                    numericalStep = ColorWorldStep.Step01,
                    selection = TrackingParam.Value.Dynamic(it),
                    step = TrackingParam.Value.ColorWorld.Brand
                )
            )
        }
    }
}
