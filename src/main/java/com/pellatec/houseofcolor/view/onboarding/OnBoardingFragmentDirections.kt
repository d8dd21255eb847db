/*
 * Builds the navigation actions that lead away from the onboarding screens, and the private
 * constructor leaves only the companion functions to call. The two action-only directions carry no
 * arguments, while the dialog action hands its DialogDto to the main graph's global action.
 */
package com.pellatec.houseofcolor.view.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pellatec.entities.common.dialog.DialogDto
import com.pellatec.houseofcolor.NavMainGraphDirections
import com.pellatec.houseofcolor.R

class OnBoardingFragmentDirections private constructor() {
    companion object {
        fun actionOnBoardingLoadingFragmentToHomeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_onBoardingLoadingFragment_to_homeFragment)

        fun actionOnBoardingFragmentToContentLoadingFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_onBoardingFragment_to_contentLoadingFragment)

        fun actionGlobalToLoadingErrorDialogFragment(dialogDto: DialogDto): NavDirections =
            NavMainGraphDirections.actionGlobalToLoadingErrorDialogFragment(dialogDto)
    }
}
