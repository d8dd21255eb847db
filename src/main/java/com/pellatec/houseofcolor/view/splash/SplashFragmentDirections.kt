/*
 * Builds the navigation actions that leave the splash screen: to consent, onboarding loading,
 * tracking consent or home, and to the shared loading-error dialog. Each call returns a fresh
 * NavDirections for a NavController to navigate with.
 */
package com.pellatec.houseofcolor.view.splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pellatec.entities.common.dialog.DialogDto
import com.pellatec.houseofcolor.NavMainGraphDirections
import com.pellatec.houseofcolor.R

class SplashFragmentDirections private constructor() {
  companion object {
    /**
     * None of these actions carries arguments, so ActionOnlyNavDirections holds just the action
     * id.
     */
    fun actionSplashToConsentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splash_to_consentFragment)

    fun actionSplashFragmentToOnBoardingLoadingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_onBoardingLoadingFragment)

    fun actionSplashFragmentToTrackingConsentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_trackingConsentFragment)

    fun actionSplashFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_homeFragment)

    /**
     * Delegates to the graph-level global action so this screen opens the error dialog with the
     * same DialogDto argument as other screens.
     */
    fun actionGlobalToLoadingErrorDialogFragment(dialogDto: DialogDto):
        NavDirections = NavMainGraphDirections.actionGlobalToLoadingErrorDialogFragment(dialogDto)
  }
}
