/*
 * Drives the consent screen, where the user must tick both the terms box and the data policy box
 * before continuing. Each checkbox callback stores its flag and publishes a fresh Idle state
 * through uiState, so the UI always renders from these two private flags. Link clicks map to
 * legal-document destinations. Continuing records consent as seen, then moves on to tracking
 * consent, using the inherited navigate call.
 */
package com.pellatec.presentation.consent

import androidx.lifecycle.viewModelScope
import com.pellatec.entities.common.navigation.Destination
import com.pellatec.entities.common.widget.link.Link
import com.pellatec.entities.configuration.LegalDocumentData
import com.pellatec.interactors.usecases.workflow.SetConsentSeenUseCase
import com.pellatec.presentation.common.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ConsentViewModel(
    private val setConsentSeenUseCase: SetConsentSeenUseCase,
) : BaseViewModel() {
    /**
     * Both flags start false, so the first published state has continue disabled.
     */
    private var termsChecked: Boolean = false
    private var policyChecked: Boolean = false

    private val _uiState: MutableStateFlow<ConsentUiState> = MutableStateFlow(buildIdleState())
    val uiState: StateFlow<ConsentUiState> = _uiState

    fun onTermsCheckedChange(isChecked: Boolean) {
        termsChecked = isChecked
        updateIdle()
    }

    fun onPolicyCheckedChange(isChecked: Boolean) {
        policyChecked = isChecked
        updateIdle()
    }

    /**
     * Any Link other than the three listed throws IllegalStateException.
     */
    fun onLinkClicked(link: Link) {
        when (link) {
            is Link.TermsAndConditions -> navigateToTerms()
            is Link.DataPolicy -> navigateToPolicy()
            is Link.DataProtectionService -> navigateToProtectionService()
            else -> error("Unknown link")
        }
    }

    /**
     * Consent is marked as seen first, and navigation happens only after that call returns in the
     * same coroutine.
     */
    fun onContinueClicked() {
        viewModelScope.launch {
            setConsentSeenUseCase(true)
            navigateToTrackingConsent()
        }
    }

    /**
     * Rebuilds the whole state from both flags. Idle is not a data class, so each build is a new
     * value for the StateFlow even when the flags are unchanged.
     */
    private fun updateIdle() {
        viewModelScope.launch { _uiState.emit(buildIdleState()) }
    }

    private fun buildIdleState(): ConsentUiState.Idle =
        ConsentUiState.Idle(
            termsChecked = termsChecked,
            policyChecked = policyChecked,
            continueEnabled = validateContinueState(),
        )

    private fun navigateToTerms() {
        navigate(Destination.FromConsent.ToLegalHtmlDocument(LegalDocumentData.Terms))
    }

    private fun navigateToPolicy() {
        navigate(Destination.FromConsent.ToLegalHtmlDocument(LegalDocumentData.DataPolicy))
    }

    private fun navigateToProtectionService() {
        navigate(Destination.FromConsent.ToLegalDocument(LegalDocumentData.DataProtectionService))
    }

    private fun navigateToTrackingConsent() {
        navigate(Destination.FromConsent.ToTrackingConsent)
    }

    /**
     * For example, terms true and policy false gives false; only both true enables continue.
     */
    private fun validateContinueState(): Boolean = termsChecked && policyChecked
}
