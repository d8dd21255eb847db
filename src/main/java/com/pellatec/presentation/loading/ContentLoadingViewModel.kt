/*
 * Runs the content loading screen. On creation and on each retry, it starts a looping frame
 * animation, loads the content package, then collects the data migration status. A success
 * navigates home, and any error stops the animation and switches the published state to Retry. The
 * state starts at frame 0 of Loading.
 */
package com.pellatec.presentation.loading

import androidx.lifecycle.viewModelScope
import com.pellatec.entities.common.navigation.Destination
import com.pellatec.interactors.usecases.configuration.LoadContentPackageUseCase
import com.pellatec.interactors.usecases.data.StartDataMigrationUseCase
import com.pellatec.presentation.common.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class ContentLoadingViewModel(
    private val loadContentPackageUseCase: LoadContentPackageUseCase,
    private val startDataMigrationUseCase: StartDataMigrationUseCase,
) : BaseViewModel() {

    /**
     * Kept so that a new load or a failure can stop the running animation.
     */
    private var animateLoadingJob: Job? = null
    private val _uiState =
        MutableStateFlow<ContentLoadingUiState>(ContentLoadingUiState.Loading(0))
    val uiState: StateFlow<ContentLoadingUiState> = _uiState

    init {
        loadContent()
    }

    /**
     * Repeats the full load, and its animation replaces any animation still running.
     */
    fun onRetryClicked() {
        loadContent()
    }

    private fun loadContent() {
        viewModelScope.launch(Dispatchers.IO) {
            animateLoading()
            loadContentPackageUseCase(Unit)
                .onSuccess {
                    // Each status the migration flow emits calls onLoadingComplete, so navigation
                    // or Retry follows every emission.
                    startDataMigrationUseCase(Unit).collect { status ->
                        status
                            .onSuccess { onLoadingComplete(true) }
                            .onError { onLoadingComplete(false) }
                    }
                }
                .onError { onLoadingComplete(false) }
        }
    }

    private fun onLoadingComplete(success: Boolean) {
        // Relaunches on viewModelScope's main dispatcher, leaving the IO thread before navigating
        // or changing state.
        viewModelScope.launch {
            if (success) {
                navigateToHome()
            } else {
                // Cancelled before Retry is emitted, so that a later Loading frame cannot
                // overwrite it.
                animateLoadingJob?.cancel()
                _uiState.emit(ContentLoadingUiState.Retry)
            }
        }
    }

    // Cycles through the loading frames until the job is cancelled. Synchronized, as two loads may
    // start it at once on the IO threads, and each must cancel the job before it.
    @Synchronized
    private fun animateLoading() {
        animateLoadingJob?.cancel()
        animateLoadingJob = viewModelScope.launch(Dispatchers.IO) {
            while (isActive) {
                // One cycle shows frames 0 to 3 at 300 ms each, then holds for 300 ms more, giving
                // 1500 ms per loop.
                repeat(LOADING_ANIMATION_FRAMES) { index ->
                    _uiState.emit(ContentLoadingUiState.Loading(index))
                    delay(LOADING_ANIMATION_DELAY)
                }
                delay(LOADING_ANIMATION_DELAY)
            }
        }
    }

    private fun navigateToHome() {
        navigate(Destination.FromContentLoading.ToHome)
    }

    companion object {
        const val LOADING_ANIMATION_FRAMES = 4
        const val LOADING_ANIMATION_DELAY = 300L
    }
}
