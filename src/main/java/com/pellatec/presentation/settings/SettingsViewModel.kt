/*
 * Settings screen state holder that keeps a local analytics-tracking flag, publishes it through a
 * state flow and turns menu clicks into navigation destinations. On creation it reads the stored
 * flag in the background and publishes it as TrackingChanged. When the user flips the switch, the
 * local flag and UI update first and the new value is stored afterwards.
 */
package com.pellatec.presentation.settings

import androidx.lifecycle.viewModelScope
import com.pellatec.entities.common.navigation.Destination.FromSettings
import com.pellatec.entities.common.resource.ConstantResource
import com.pellatec.entities.common.util.None
import com.pellatec.entities.settings.EmailContent
import com.pellatec.interactors.usecases.settings.GetAnalyticsEnabledUseCase
import com.pellatec.interactors.usecases.settings.SetAnalyticsEnabledUseCase
import com.pellatec.presentation.common.provider.ConstantProvider
import com.pellatec.presentation.common.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class SettingsViewModel(
    private val getAnalyticsEnabledUseCase: GetAnalyticsEnabledUseCase,
    private val setAnalyticsCollectionEnabledUseCase: SetAnalyticsEnabledUseCase,
) : BaseViewModel(), KoinComponent {
    /**
     * Stays false until the load started in init finishes, so a switch event before then is
     * compared against false.
     */
    private var isTrackingActive = false
    private val constantProvider: ConstantProvider by inject()

    /**
     * Starts as Idle, and every later state is a TrackingChanged built from isTrackingActive.
     */
    private val _uiState: MutableStateFlow<SettingsUiState> = MutableStateFlow(value = SettingsUiState.Idle)
    val uiState: StateFlow<SettingsUiState> = _uiState

    init {
        loadFirebaseTrackingFlag()
    }

    private fun loadFirebaseTrackingFlag() {
        viewModelScope.launch {
            // Tracking is shown as disabled when the stored flag can't be read
            getAnalyticsEnabledUseCase(None())
                .onError {
                    updateTracking(isEnabled = false)
                }.onSuccess {
                updateTracking(isEnabled = it)
            }
        }
    }

    /**
     * The field changes at once, but the emit runs in a new coroutine, so the field can be ahead
     * of uiState for a moment.
     */
    private fun updateTracking(isEnabled: Boolean) {
        isTrackingActive = isEnabled
        postUiState(uiState = buildUiStateTrackingChanged())
    }

    private fun postUiState(uiState: SettingsUiState) {
        viewModelScope.launch { _uiState.emit(value = uiState) }
    }

    /**
     * Reads the field when called, not when the emit coroutine runs.
     */
    private fun buildUiStateTrackingChanged(): SettingsUiState.TrackingChanged =
        SettingsUiState.TrackingChanged(isChecked = isTrackingActive)

    fun onTrackingSwitched(isChecked: Boolean) {
        // A value equal to the current flag does nothing. For example, with the stored flag true,
        // a switch event of true is ignored, while false updates the UI and then stores false.
        if (isTrackingActive != isChecked) {
            updateTracking(isEnabled = isChecked)
            updateFirebaseTrackingFlag(isActive = isTrackingActive)
        }
    }

    fun onContactAndFeedbackClicked() {
        // Both address and subject are read on each click.
        val emailContent = EmailContent(
            address = constantProvider.getString(ConstantResource.FeedbackEmailResource.EmailAddress),
            subject = constantProvider.getString(ConstantResource.FeedbackEmailResource.EmailSubject)
        )
        navigate(destination = FromSettings.ToFeedback(emailContent = emailContent))
    }

    fun onTermsAndConditionClicked() {
        navigate(destination = FromSettings.ToTermsAndConditions)
    }

    fun onPrivacyPoliceClicked() {
        navigate(destination = FromSettings.ToPrivacyPolicy)
    }

    fun onImprintClicked() {
        navigate(destination = FromSettings.ToImprint)
    }

    fun onAboutThisAppClicked() {
        navigate(destination = FromSettings.ToAboutThisApp)
    }

    /**
     * On success the state is left as the switch set it; only a failure changes it.
     */
    private fun updateFirebaseTrackingFlag(isActive: Boolean) {
        viewModelScope.launch {
            // If the flag can't be stored, tracking falls back to disabled
            setAnalyticsCollectionEnabledUseCase(param = isActive)
                .onError {
                    updateTracking(isEnabled = false)
                }
        }
    }

}
