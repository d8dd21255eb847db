/*
 * Loads the sub-brand colour worlds for the brand passed in and exposes them through a state flow
 * that starts at Idle. Loading starts from init and runs again on retry. A success stores the list
 * and emits Setup, and an error opens the loading-error dialog. A page change records the index
 * and emits PageSelected with the stored list, so it relies on an earlier successful load. Clicks
 * on services or assortments navigate onward.
 */
package com.pellatec.presentation.brand

import androidx.lifecycle.viewModelScope
import com.pellatec.entities.brand.Brand
import com.pellatec.entities.brand.BrandColorWorld
import com.pellatec.entities.brand.BrandPlain
import com.pellatec.entities.brand.service.BrandService
import com.pellatec.entities.brand.toBrandPlain
import com.pellatec.entities.common.dialog.CurrentTask
import com.pellatec.entities.common.navigation.Destination
import com.pellatec.interactors.usecases.brand.GetSubBrandsUseCase
import com.pellatec.presentation.common.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class BrandSubDetailsViewModel(
    private val brandArg: BrandPlain,
    private val getSubBrandsUseCase: GetSubBrandsUseCase
) : BaseViewModel() {

    private val _uiState = MutableStateFlow<BrandSubDetailsUiState>(BrandSubDetailsUiState.Idle)
    val uiState: StateFlow<BrandSubDetailsUiState> = _uiState

    private var currentBrandPage: Int = 0

    /**
     * Set only on a successful load; building either UI state before then throws, because the
     * lateinit is still uninitialised.
     */
    private lateinit var subBrandsData: List<BrandColorWorld>

    init {
        loadSubBrands()
    }

    override fun retry() {
        loadSubBrands()
    }

    fun onBrandPageChanged(position: Int) {
        viewModelScope.launch {
            currentBrandPage = position
            _uiState.emit(buildUiStatePageSelected())
        }
    }

    fun onBrandServiceClicked(brandService: BrandService) {
        navigate(Destination.FromBrandSubDetails.ToServiceDetails(brandService))
    }

    private fun loadSubBrands() {
        viewModelScope.launch {
            // Each emitted result is handled in turn, so a later success replaces the stored list
            // and emits Setup again.
            getSubBrandsUseCase.invoke(brandArg.id).collect { result ->
                result.onSuccess {
                    subBrandsData = it
                    _uiState.emit(buildUiStateSetup())
                }.onError {
                    navigateToLoadingErrorDialog(CurrentTask.BrandDetail.LoadSub)
                }
            }
        }
    }

    private fun buildUiStateSetup() : BrandSubDetailsUiState.Setup {
        return BrandSubDetailsUiState.Setup(brandArg, subBrandsData)
    }

    private fun buildUiStatePageSelected() : BrandSubDetailsUiState.PageSelected {
        return BrandSubDetailsUiState.PageSelected(subBrandsData, currentBrandPage)
    }

    fun onExploreAssortmentsClicked(brand: Brand) {
        // The destination takes the plain form of the brand, so the full Brand is converted first.
        navigate(Destination.FromBrandSubDetails.ToColorWorld(brand.toBrandPlain()))
    }
}
