/*
 * Exposes, from the sub-brand dialog, the global route to the loading-error dialog by passing the
 * given DialogDto straight to the main graph's shared direction.
 */
package com.pellatec.houseofcolor.view.common.dialog.brand

import androidx.navigation.NavDirections

import com.pellatec.entities.common.dialog.DialogDto
import com.pellatec.houseofcolor.NavMainGraphDirections

class SubBrandDialogFragmentDirections private constructor() {
    companion object {
        fun actionGlobalToLoadingErrorDialogFragment(dialogDto: DialogDto): NavDirections =
            NavMainGraphDirections.actionGlobalToLoadingErrorDialogFragment(dialogDto)
    }
}
