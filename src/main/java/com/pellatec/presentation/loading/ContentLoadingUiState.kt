/*
 * Serializable loading-screen states: loading with a dot count, or a retry prompt.
 */
package com.pellatec.presentation.loading

import java.io.Serializable

internal sealed class ContentLoadingUiState : Serializable {
    class Loading(val loadingDots: Int) : ContentLoadingUiState()

    object Retry : ContentLoadingUiState()
}
