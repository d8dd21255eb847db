/*
 * Backs a brand wheel screen. At startup it loads the top brands into memory and logs a screen
 * event. It plays an intro by emitting Animate and Idle states on a state flow. On a click it logs
 * tracking, animates the clicked segment, and then either opens details or opens a sub-brand
 * picker dialog. Opening details first fetches the brand data. Load failures show an error dialog
 * tagged with the Load task, and retry reloads the brand list.
 */
package com.pellatec.presentation.brand

import androidx.lifecycle.viewModelScope
import com.pellatec.entities.brand.Brand
import com.pellatec.entities.brand.BrandGroup
import com.pellatec.entities.brand.BrandPlain
import com.pellatec.entities.brand.toBrandPlain
import com.pellatec.entities.common.dialog.CurrentTask
import com.pellatec.entities.common.dialog.DialogData
import com.pellatec.entities.common.dialog.DialogDto
import com.pellatec.entities.common.navigation.Destination
import com.pellatec.entities.common.tracking.Event
import com.pellatec.entities.common.tracking.TrackingParam
import com.pellatec.entities.common.tracking.TrackingParam.Value
import com.pellatec.entities.common.tracking.toTrackingParam
import com.pellatec.entities.common.util.None
import com.pellatec.entities.common.util.checkAllMatched
import com.pellatec.interactors.usecases.brand.GetBrandDataUseCase
import com.pellatec.interactors.usecases.brand.GetTopBrandsUseCase
import com.pellatec.presentation.common.viewmodel.BaseViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class BrandWheelViewModel(
    private val getBrandDataUseCase: GetBrandDataUseCase,
    private val getTopBrandsUseCase: GetTopBrandsUseCase,
) : BaseViewModel() {

    private val _uiState: MutableStateFlow<BrandWheelUiState> = MutableStateFlow(BrandWheelUiState.Setup)
    val uiState: StateFlow<BrandWheelUiState> = _uiState

    /**
     * Filled asynchronously by loadBrands. Until the list arrives, clicks on single-brand groups
     * find nothing and do nothing, and the sub-brand dialog receives an empty list.
     */
    private var brands: List<Brand> = emptyList()

    override val defaultScreenParam: Value.ScreenType = Value.ScreenType.BrandWheel

    init {
        loadBrands()
        logScreenEvent(
            Value.ScreenName.BrandWheelDiscoverBrands,
            Value.ScreenClass.BrandWheelClass,
        )
    }

    override fun retry() {
        loadBrands()
    }

    private fun loadBrands() {
        viewModelScope.launch {
            // Every success emission replaces the whole list, so a later emission overwrites an
            // earlier one.
            getTopBrandsUseCase(None()).collect { outcome ->
                outcome
                    .onSuccess {
                        brands = it
                    }
                    .onError {
                        navigateToLoadingErrorDialog(CurrentTask.BrandWheel.Load)
                    }
            }
        }
    }

    override fun onDialogResult(dialogDto: DialogDto) {
        when (dialogDto.currentTask) {
            is CurrentTask.BrandWheel.SubBrandSelection -> {
                // Only a positive result whose data is a BrandPlain leads anywhere; any other data
                // is ignored without logging or navigation.
                dialogDto.dialogData.result.onPositive { result ->
                    val brandPlain = (result.data as? BrandPlain)
                    if (brandPlain != null) {
                        logSubBrandSelection(brandPlain)
                        navigateToBrandDetails(brandPlain.id)
                    }
                }
            }
            else -> super.onDialogResult(dialogDto)
        }
    }

    /**
     * The same delay is both the initial wait and the display time of each segment in the intro.
     */
    fun onSetupComplete(delay: Long) {
        playStartAnimation(delay)
    }

    fun onBrandClicked(brandType: BrandGroup, delay: Long) {
        logBrandWheelSelection(brandType)
        // Tracking is logged right away, while navigation waits until the click animation has
        // finished.
        navigateDelayedTo(brandType, delay)
    }

    private fun navigateDelayedTo(brandType: BrandGroup, delay: Long) {
        viewModelScope.launch {
            playBrandAnimation(brandType, delay)
            when (brandType) {
                // For these three groups the first brand in the group goes straight to details. If
                // no brand matches, nothing happens. Every other group opens the picker dialog.
                BrandGroup.CHROMA,
                BrandGroup.TBH,
                BrandGroup.ESSENSITY,
                -> brands.find { it.group == brandType }?.let { navigateToBrandDetails(it.id) }

                else -> navigateToSubBrandDialog(brandType)
            }.checkAllMatched
        }
    }

    private fun navigateToSubBrandDialog(
        brandGroup: BrandGroup,
    ) {
        // sort brands of the group by their order
        val filterBrands = brands.filter { it.group == brandGroup }.sortedBy { it.order }
        // Tagging the dialog with SubBrandSelection is what lets onDialogResult recognise the
        // returned choice.
        val dto =
            DialogDto(CurrentTask.BrandWheel.SubBrandSelection, DialogData.BrandList(filterBrands.map { it.toBrandPlain() }))
        navigate(Destination.FromBrandWheel.ToSubBrands(dto))
    }

    private fun navigateToBrandDetails(brandId: Int) {
        viewModelScope.launch {
            getBrandDataUseCase(brandId).collect { outcome ->
                outcome
                    .onSuccess { brand ->
                        navigate(Destination.FromBrandWheel.ToDetails(brand.toBrandPlain()))
                    }
                    .onError {
                        // A failed detail fetch uses the same task tag as a failed list load.
                        navigateToLoadingErrorDialog(CurrentTask.BrandWheel.Load)
                    }
            }
        }
    }

    private fun playStartAnimation(delay: Long) {
        viewModelScope.launch {
            val brandList = arrayOf(
                BrandGroup.IGORA,
                BrandGroup.BLONDME,
                BrandGroup.ESSENSITY,
                BrandGroup.CHROMA,
                BrandGroup.TBH,
            )

            // With delay 300, the first segment animates at 300 ms. Each of the five segments then
            // shows for 300 ms, one after another, so the intro ends at about 1800 ms.
            delay(delay)
            brandList.forEach { playBrandAnimation(it, delay) }
        }
    }

    private suspend fun playBrandAnimation(brand: BrandGroup, delay: Long) {
        // Emitting Idle after each Animate resets the state between segments.
        _uiState.emit(BrandWheelUiState.Animate(brand))
        delay(delay)
        _uiState.emit(BrandWheelUiState.Idle)
    }

    private fun logBrandWheelSelection(brandType: BrandGroup) {
        logEvent(Event.BrandWheelEvent(Value.NestedDynamic(brandType.toTrackingParam())))
    }

    private fun logSubBrandSelection(brand: BrandPlain) {
        val brandWheel: TrackingParam.Value = when {
            // No event is logged when the tracking tag is null or blank.
            brand.trackingTag.isNullOrBlank() -> return
            else -> {
                when (brand.group) {
                    BrandGroup.IGORA -> Value.BrandWheel.Igora
                    BrandGroup.BLONDME -> Value.BrandWheel.BlondeMe
                    BrandGroup.TBH -> Value.BrandWheel.Thb
                    BrandGroup.ESSENSITY -> Value.BrandWheel.Essensity
                    BrandGroup.CHROMA -> Value.BrandWheel.ChromaID
                    // A brand with no group is also skipped, so only grouped, tagged brands are
                    // tracked.
                    null -> return
                }
            }
        }
        // The event nests the wheel value around the brand's tracking tag.
        logEvent(Event.BrandWheelEvent(Value.NestedDynamic(brandWheel, Value.NestedDynamic(Value.Dynamic(brand.trackingTag ?: "")))))
    }
}
