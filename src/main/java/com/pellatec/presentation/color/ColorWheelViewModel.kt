/*
 * Loads the color wheel data once when created and exposes the selected wheel item through a state
 * flow that starts as Idle. Previous and next step through the items and wrap at both ends. They
 * rely on the loaded data, so they need a successful load first.
 */
package com.pellatec.presentation.color

import androidx.lifecycle.viewModelScope
import com.pellatec.entities.color.ColorWheelData
import com.pellatec.interactors.usecases.color.GetColorWheelDataUseCase
import com.pellatec.presentation.common.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ColorWheelViewModel(private val getColorWheelDataUseCase: GetColorWheelDataUseCase) : BaseViewModel() {

    companion object {
        const val PAGE_INDEX_MINIMUM = 0
    }

    private lateinit var colorWheelData: ColorWheelData
    private var currentPage = PAGE_INDEX_MINIMUM

    /**
     * Reads the lateinit data, so it throws until the load has succeeded.
     */
    private val pageCount : Int
        get() = colorWheelData.items.size

    private val _uiState = MutableStateFlow<ColorWheelUiState>(ColorWheelUiState.Idle)
    val uiState: StateFlow<ColorWheelUiState> = _uiState

    init {
        loadColorWheel()
    }

    fun onPreviousClicked() {
        setCurrentPage(currentPage - 1)
    }

    fun onNextClicked() {
        setCurrentPage(currentPage + 1)
    }

    private fun loadColorWheel() {
        viewModelScope.launch {
            // On failure nothing is emitted and the state stays Idle.
            val outcome = getColorWheelDataUseCase(Unit)
            outcome.onSuccess {
                colorWheelData = it
                _uiState.emit(buildUiStateWheelPart(PAGE_INDEX_MINIMUM))
            }
        }
    }

    private fun setCurrentPage(pageIndex: Int) {
        var index = pageIndex

        // Wrap around at both ends of the wheel
        if (index < PAGE_INDEX_MINIMUM) {
            // With 5 items, index -1 becomes 4 and index 5 becomes 0; with no items, any index
            // becomes 0.
            index = pageCount - 1
        } else if (index > pageCount - 1) {
            index = PAGE_INDEX_MINIMUM
        }

        currentPage = index
        viewModelScope.launch {
            _uiState.emit(buildUiStateWheelPart(currentPage))
        }
    }

    private fun buildUiStateWheelPart(index : Int) : ColorWheelUiState.WheelPartSelected {
        // getOrNull yields a null item for an out-of-range index, such as 0 on an empty list,
        // instead of throwing.
        return ColorWheelUiState.WheelPartSelected(colorWheelData.items.getOrNull(index))
    }
}
