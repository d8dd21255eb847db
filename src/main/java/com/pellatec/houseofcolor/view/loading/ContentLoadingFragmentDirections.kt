/*
 * Builds NavDirections for leaving the content-loading screen. The private constructor leaves the
 * companion functions as the only entry point. The home action carries only an action id and no
 * arguments. The error-dialog action hands its DialogDto to the global graph's directions.
 */
package com.pellatec.houseofcolor.view.loading

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pellatec.entities.common.dialog.DialogDto
import com.pellatec.houseofcolor.NavMainGraphDirections
import com.pellatec.houseofcolor.R

class ContentLoadingFragmentDirections private constructor() {

    companion object {

        fun actionContentLoadingFragmentToHomeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_contentLoadingFragment_to_homeFragment)

        /**
         * The DialogDto passes through unchanged as the dialog's argument.
         */
        fun actionGlobalToLoadingErrorDialogFragment(dialogDto: DialogDto): NavDirections =
            NavMainGraphDirections.actionGlobalToLoadingErrorDialogFragment(dialogDto)
    }
}
