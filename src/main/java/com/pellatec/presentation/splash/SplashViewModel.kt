/*
 * Decides where the app goes after the splash screen and delays that navigation so the splash
 * stays up for a fixed time. Creating the view model records a start time and runs a chain of
 * checks. The chain refreshes configuration, then checks consent, then tracking consent, then
 * applies the analytics state, then checks content updates or migration. Each branch ends in
 * exactly one navigation, passed through postDelayed. postDelayed measures the wait against
 * startTimeMillis, so that field must be set before the chain begins.
 */
package com.pellatec.presentation.splash

import androidx.lifecycle.viewModelScope
import com.pellatec.entities.common.navigation.Destination
import com.pellatec.entities.common.outcome.extensions.getDataOr
import com.pellatec.entities.common.util.None
import com.pellatec.interactors.usecases.common.invoke
import com.pellatec.interactors.usecases.configuration.GetConfigurationUseCase
import com.pellatec.interactors.usecases.configuration.HasContentMigrationUseCase
import com.pellatec.interactors.usecases.configuration.HasContentUpdateUseCase
import com.pellatec.interactors.usecases.settings.ApplyAnalyticsStateUseCase
import com.pellatec.interactors.usecases.workflow.HasConsentSeenUseCase
import com.pellatec.interactors.usecases.workflow.HasTrackingConsentSeenUseCase
import com.pellatec.presentation.common.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SplashViewModel(
    private val hasConsentSeenUseCase: HasConsentSeenUseCase,
    private val hasTrackingConsentSeenUseCase: HasTrackingConsentSeenUseCase,
    private val getConfigurationUseCase: GetConfigurationUseCase,
    private val hasContentUpdateUseCase: HasContentUpdateUseCase,
    private val hasContentMigrationUseCase: HasContentMigrationUseCase,
    private val applyAnalyticsStateUseCase: ApplyAnalyticsStateUseCase,
) : BaseViewModel() {

    companion object {
        /**
         * Minimum splash display time in milliseconds, counted from startTimeMillis.
         */
        private const val SPLASH_ANIMATION_TIME = 2_000L
    }

    private val _uiState: MutableStateFlow<SplashUiState> =
        MutableStateFlow(value = SplashUiState.Idle)
    val uiState: StateFlow<SplashUiState> = _uiState
    /**
     * Shared between init and postDelayed; it marks the start of the splash display window.
     */
    private var startTimeMillis: Long = 0

    /**
     * Restarts the display window, so any navigation posted afterwards waits the full animation
     * time again.
     */
    private fun resetDelay() {
        startTimeMillis = System.currentTimeMillis()
    }

    init {
        startTimeMillis = System.currentTimeMillis()
        resetDelay()
        // Animate splash screen
        animateSplash()
    }

    private fun animateSplash() {
        // This coroutine only starts the chain; each step launches its own coroutine in
        // viewModelScope, so the whole chain is cancelled when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            chainCheckConfiguration()
        }
    }

    private fun chainCheckConfiguration() {
        viewModelScope.launch {
            getConfigurationUseCase.invoke(true)
                .onSuccess {
                    chainCheckConsentStatus()
                }.onError {
                    chainCheckConsentStatus()
                }
        }
    }

    private fun chainCheckConsentStatus() {
        viewModelScope.launch {
            // A failed lookup counts as not seen, so the user is sent to the consent screen
            // instead of skipping it.
            val hasConsentSeen = hasConsentSeenUseCase.invoke().getDataOr(false)
            if (!hasConsentSeen) {
                postDelayed {
                    navigateToConsent()
                }
                // Returning keeps each run to a single navigation.
                return@launch
            }
            val hasTrackingConsentSeen =
                hasTrackingConsentSeenUseCase.invoke().getDataOr(false)
            if (!hasTrackingConsentSeen) {
                postDelayed {
                    navigateToTrackingConsent()
                }
                return@launch
            }
            // Analytics state is applied only once both consent screens have been seen.
            applyAnalyticsStateUseCase.invoke(None())
            val hasContentUpdate = hasContentUpdateUseCase.invoke().getDataOr(false)
            // The migration check only runs when there is no content update
            if (hasContentUpdate || hasContentMigrationUseCase.invoke().getDataOr(false)) {
                postDelayed {
                    navigateToOnBoarding()
                }
                return@launch
            }
            // Reached only when there is no content update and no migration.
            postDelayed {
                navigateToHome()
            }
        }
    }

    private fun navigateToConsent() {
        navigate(Destination.FromSplash.ToConsent)
    }

    private fun navigateToTrackingConsent() {
        navigate(Destination.FromSplash.ToTrackingConsent)
    }

    private fun navigateToOnBoarding() {
        navigate(Destination.FromSplash.ToOnBoarding)
    }

    private fun navigateToHome() {
        navigate(Destination.FromSplash.ToHome)
    }

    // Runs the action once the splash animation time since startTimeMillis has passed
    private fun postDelayed(action: () -> Unit) {
        viewModelScope.launch {
            val elapsedMillis = System.currentTimeMillis() - startTimeMillis
            // For example, if the checks finish 500 ms after the start, the wait is 1500 ms. If
            // they take 2500 ms, the value is negative and delay returns at once.
            val delayMillis = SPLASH_ANIMATION_TIME - elapsedMillis
            delay(timeMillis = delayMillis)
            action()
        }
    }
}
