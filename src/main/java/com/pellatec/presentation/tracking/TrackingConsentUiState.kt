/*
 * Tracking consent screen state; the only case defined is Idle.
 */
package com.pellatec.presentation.tracking

sealed class TrackingConsentUiState {
    object Idle : TrackingConsentUiState()
}
