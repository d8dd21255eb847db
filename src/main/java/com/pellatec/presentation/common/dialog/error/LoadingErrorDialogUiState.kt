/*
 * Models the loading-error dialog's states: Idle before anything is shown, Setup with the text
 * data to display, and Result with the user's choice.
 */
package com.pellatec.presentation.common.dialog.error

import com.pellatec.entities.common.dialog.DialogData
import java.io.Serializable

sealed class LoadingErrorDialogUiState : Serializable {

    object Idle : LoadingErrorDialogUiState()

    class Setup(
        val data: DialogData.TypeText
    ) : LoadingErrorDialogUiState()

    class Result(
        val result: DialogData.TypeText
    ) : LoadingErrorDialogUiState()
}
