/*
 * Gives this fragment its own entry point for the global action to the loading-error dialog,
 * delegating to NavMainGraphDirections with the given DialogDto.
 */
package com.pellatec.houseofcolor.view.colorservice

import androidx.navigation.NavDirections
import com.pellatec.entities.common.dialog.DialogDto
import com.pellatec.houseofcolor.NavMainGraphDirections

class ColorServiceFragmentDirections private constructor() {
    companion object {
        fun actionGlobalToLoadingErrorDialogFragment(dialogDto: DialogDto): NavDirections =
            NavMainGraphDirections.actionGlobalToLoadingErrorDialogFragment(dialogDto)
    }
}
