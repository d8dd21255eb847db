/*
 * Drives the onboarding screen by exposing a state flow that starts on the first page and steps
 * through two more pages on a timer. Meanwhile it checks whether content needs an update or a
 * migration. setup runs once from init and starts both checks and the page cycle together. It
 * waits for all three to finish, then navigates to home or to content loading based on the two
 * check results.
 */
package com.pellatec.presentation.onboarding

import androidx.lifecycle.viewModelScope
import com.pellatec.entities.common.images.LuminanceType
import com.pellatec.entities.common.navigation.Destination
import com.pellatec.entities.common.outcome.extensions.getDataOr
import com.pellatec.entities.common.outcome.result.Outcome
import com.pellatec.entities.common.resource.DrawableResource
import com.pellatec.entities.common.resource.StringResource
import com.pellatec.entities.common.util.toLumaImage
import com.pellatec.interactors.usecases.configuration.HasContentMigrationUseCase
import com.pellatec.interactors.usecases.configuration.HasContentUpdateUseCase
import com.pellatec.presentation.common.viewmodel.BaseViewModel
import java.util.LinkedList
import java.util.Queue
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class OnBoardingViewModel(
    private val hasContentUpdateUseCase: HasContentUpdateUseCase,
    private val hasContentMigrationUserCase: HasContentMigrationUseCase,
) : BaseViewModel() {

    /**
     * The first page is the initial value, so it shows at once; only the remaining pages go in
     * stateQueue.
     */
    private val _uiState = MutableStateFlow<ContentLoadingUiState>(
        ContentLoadingUiState.SetupUi(
            DrawableResource.OnBoardingDrawables.FirstImage.toLumaImage(LuminanceType.Dark),
            StringResource.OnBoardingResources.FirstOnBoardingDescription
        )
    )

    val uiState: StateFlow<ContentLoadingUiState>
        get() = _uiState

    /**
     * Holds pages two and three in display order; poll removes each one, so the cycle can run only
     * once per instance.
     */
    private val stateQueue: Queue<ContentLoadingUiState> =
        LinkedList(
            listOf(
                ContentLoadingUiState.PageChanged(
                    DrawableResource.OnBoardingDrawables.SecondImage.toLumaImage(LuminanceType.Dark),
                    StringResource.OnBoardingResources.SecondOnBoardingDescription
                ),
                ContentLoadingUiState.PageChanged(
                    DrawableResource.OnBoardingDrawables.ThirdImage.toLumaImage(LuminanceType.Dark),
                    StringResource.OnBoardingResources.ThirdOnBoardingDescription
                )
            ),
        )

    init {
        setup()
    }

    private fun setup() {
        // The two checks and the image cycle run concurrently as child coroutines of this launch.
        viewModelScope.launch(Dispatchers.IO) {
            val hasContentUpdateOutcomeDeferred: Deferred<Outcome<Boolean>> =
                async { hasContentUpdateUseCase(Unit) }
            val hasContentMigrationOutcomeDeferred: Deferred<Outcome<Boolean>> =
                async { hasContentMigrationUserCase(Unit) }
            val imageCycleDeferred: Deferred<Unit> = async { runImageCycle() }

            val hasContentUpdateResult = hasContentUpdateOutcomeDeferred.await()
            val hasContentMigrationResult = hasContentMigrationOutcomeDeferred.await()
            // Navigation waits for the cycle, so it takes at least 3000 + 3000 + 3000 = 9000 ms
            // even if both checks finish sooner.
            imageCycleDeferred.await()

            // getDataOr(false) treats a failed outcome as false, so home is chosen only when
            // neither check yields true; one true is enough for content loading.
            if (!(hasContentUpdateResult.getDataOr(false) || hasContentMigrationResult.getDataOr(
                    false
                ))
            ) {
                navigateToHome()
            } else {
                navigateToContentLoading()
            }
        }
    }

    // Shows each queued onboarding page in turn, waiting a fixed delay before and after each one.
    private suspend fun runImageCycle() {
        delay(CONTENT_CHANGE_DELAY_IN_MS)
        while (true) {
            // The loop ends only after the delay that follows the last page.
            if (stateQueue.isEmpty())
                break
            stateQueue.poll()?.let { _uiState.emit(it) }
            delay(CONTENT_CHANGE_DELAY_IN_MS)
        }
    }

    private fun navigateToHome() {
        navigate(Destination.FromOnBoarding.ToHome)
    }

    private fun navigateToContentLoading() {
        navigate(Destination.FromOnBoarding.ToContentLoading)
    }

    companion object {

        /**
         * Used both as the initial wait and as the wait after each page.
         */
        private const val CONTENT_CHANGE_DELAY_IN_MS: Long = 3000
    }
}
