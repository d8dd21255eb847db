/*
 * Exposes a static factory that forwards to the navigation graph's global action, returning
 * NavDirections that open the loading-error dialog with the given DialogDto.
 */
package com.pellatec.houseofcolor.view.common.dialog.error

import androidx.navigation.NavDirections
import com.pellatec.entities.common.dialog.DialogDto
import com.pellatec.houseofcolor.NavMainGraphDirections

class LoadingErrorDialogFragmentDirections private constructor() {
    companion object {
        fun actionGlobalToLoadingErrorDialogFragment(dialogDto: DialogDto): NavDirections =
            NavMainGraphDirections.actionGlobalToLoadingErrorDialogFragment(
                dialogDto
            )
    }
}
