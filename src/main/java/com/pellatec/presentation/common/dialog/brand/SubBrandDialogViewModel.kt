/*
 * Runs a sub-brand picker dialog over the DialogData.BrandList it receives. The state starts as
 * that data's items sorted by order. A close or brand click writes a negative or positive result
 * into the same dialog data object and emits it as the Result state. A screen event is logged on
 * creation.
 */
package com.pellatec.presentation.common.dialog.brand

import androidx.lifecycle.viewModelScope
import com.pellatec.entities.brand.BrandPlain
import com.pellatec.entities.common.dialog.DialogData
import com.pellatec.entities.common.dialog.DialogResult
import com.pellatec.entities.common.tracking.TrackingParam
import com.pellatec.presentation.common.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SubBrandDialogViewModel(private val dialogData: DialogData.BrandList): BaseViewModel() {

    private val _uiState: MutableStateFlow<SubBrandDialogUiState> =
        MutableStateFlow(buildUiStateSetup())
    val uiState: StateFlow<SubBrandDialogUiState> = _uiState

    init {
        logScreenEvent(
            TrackingParam.Value.ScreenName.BrandWheelBrandMenu,
            TrackingParam.Value.ScreenClass.BrandWheelMenuClass
        )
    }

    fun onCloseClicked(){
        // Emitted in viewModelScope, so the Result state arrives after this call returns.
        viewModelScope.launch {
            _uiState.emit(buildUiStateNegativeResult())
        }
    }

    fun onSubBrandClicked(brand: BrandPlain) {
        viewModelScope.launch {
            _uiState.emit(buildUiStatePositiveResult(brand))
        }
    }

    private fun buildUiStateSetup(): SubBrandDialogUiState {
        // sortedBy returns a new list in ascending order and is stable, so brands with equal order
        // keep their input order.
        return SubBrandDialogUiState.SetupList(dialogData.items.sortedBy { it.order })
    }

    private fun buildUiStatePositiveResult(brandType: BrandPlain): SubBrandDialogUiState {
        // Mutates the constructor's dialogData, so any holder of that object sees the result; a
        // later click overwrites an earlier result.
        dialogData.result = DialogResult.Positive(brandType)
        return SubBrandDialogUiState.Result(dialogData)
    }

    private fun buildUiStateNegativeResult(): SubBrandDialogUiState {
        // Closing records Negative, which carries no brand.
        dialogData.result = DialogResult.Negative
        return SubBrandDialogUiState.Result(dialogData)
    }
}
