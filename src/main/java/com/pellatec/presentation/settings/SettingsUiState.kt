/*
 * Settings screen states: Idle, or a tracking toggle change; all Serializable.
 */
package com.pellatec.presentation.settings

import java.io.Serializable

sealed class SettingsUiState : Serializable {
    object Idle : SettingsUiState()
    data class TrackingChanged(val isChecked: Boolean) : SettingsUiState()
}
