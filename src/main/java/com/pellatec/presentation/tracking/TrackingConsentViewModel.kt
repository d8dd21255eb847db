/*
 * Handles the tracking consent screen: accepting and rejecting both go through one save path that
 * stores the analytics-collection flag, then finishes the consent step and moves to onboarding.
 * The data-policy link opens the legal document screen instead, and uiState is private to this
 * class and never leaves Idle.
 */
package com.pellatec.presentation.tracking

import androidx.lifecycle.viewModelScope
import com.pellatec.entities.common.navigation.Destination
import com.pellatec.entities.common.widget.link.Link
import com.pellatec.entities.configuration.LegalDocumentData
import com.pellatec.interactors.usecases.settings.SetAnalyticsEnabledUseCase
import com.pellatec.interactors.usecases.workflow.SetTrackingConsentSeenUseCase
import com.pellatec.presentation.common.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class TrackingConsentViewModel(
    private val setTrackingConsentSeenUseCase: SetTrackingConsentSeenUseCase,
    private val setAnalyticsCollectionEnabledUseCase: SetAnalyticsEnabledUseCase
) : BaseViewModel() {

    private val _uiState = MutableStateFlow<TrackingConsentUiState>(TrackingConsentUiState.Idle)
    val uiState: StateFlow<TrackingConsentUiState> = _uiState

    fun onAccepted() {
        saveTrackingConsentSelection(true)
    }

    fun onRejected() {
        saveTrackingConsentSelection(false)
    }

    fun onLinkClicked(link: Link) {
        // Only DataPolicy links are handled; any other Link throws IllegalStateException via
        // error().
        when (link) {
            is Link.DataPolicy -> navigateToProtectionService()
            else -> error("Unknown link")
        }
    }

    /**
     * Launched in viewModelScope, so the work is cancelled when the ViewModel is cleared; if
     * storing the flag fails, the user stays on this screen.
     */
    private fun saveTrackingConsentSelection(isEnabled: Boolean) {
        viewModelScope.launch {
            // Consent is only marked as seen once the analytics setting was stored
            setAnalyticsCollectionEnabledUseCase.invoke(isEnabled).onSuccess {
                setTrackingConsentSeenUseCase(true)
                navigateToOnBoarding()
            }
        }
    }

    private fun navigateToOnBoarding() {
        navigate(Destination.FromTrackingConsent.ToOnBoarding)
    }

    private fun navigateToProtectionService() {
        navigate(Destination.FromTrackingConsent.ToLegalDocument(LegalDocumentData.DataPolicy))
    }
}
