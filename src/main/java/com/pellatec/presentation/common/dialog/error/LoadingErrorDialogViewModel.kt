/*
 * Drives the loading-error dialog through one StateFlow that starts at Idle, moves to Setup with
 * the given data on creation, then to Result when close or retry is clicked.
 */
package com.pellatec.presentation.common.dialog.error

import androidx.lifecycle.viewModelScope
import com.pellatec.entities.common.dialog.DialogData
import com.pellatec.entities.common.dialog.DialogResult
import com.pellatec.entities.common.util.None
import com.pellatec.presentation.common.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class LoadingErrorDialogViewModel(
    private val dialogData: DialogData.TypeText
) : BaseViewModel() {

    /**
     * Idle is only seen until the coroutine launched from init emits Setup.
     */
    private val _uiState = MutableStateFlow<LoadingErrorDialogUiState>(LoadingErrorDialogUiState.Idle)
    val uiState: StateFlow<LoadingErrorDialogUiState> get() = _uiState

    fun onCloseClicked() {
        viewModelScope.launch {
            _uiState.emit(buildUiStateNegativeResult())
        }
    }

    fun onRetryClicked() {
        viewModelScope.launch {
            _uiState.emit(buildUiStatePositiveResult())
        }
    }

    private fun setup() {
        viewModelScope.launch {
            _uiState.emit(
                LoadingErrorDialogUiState.Setup(
                    data = dialogData
                )
            )
        }
    }

    /**
     * apply changes and returns the same dialogData object, so the earlier Setup state now holds
     * this result too; each call makes a new Result, so repeated clicks are not merged by the
     * StateFlow.
     */
    private fun buildUiStatePositiveResult(): LoadingErrorDialogUiState =
        LoadingErrorDialogUiState.Result(dialogData.apply {
            result = DialogResult.Positive(None())
        })

    private fun buildUiStateNegativeResult(): LoadingErrorDialogUiState =
        LoadingErrorDialogUiState.Result(dialogData.apply {
            result = DialogResult.Negative
        })

    /**
     * Sits after _uiState's initializer, so the flow exists before setup emits into it.
     */
    init {
        setup()
    }
}
