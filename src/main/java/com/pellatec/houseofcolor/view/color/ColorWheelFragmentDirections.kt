/*
 * Exposes the global action to the loading error dialog as this fragment's direction, passing the
 * DialogDto on to NavMainGraphDirections.
 */
package com.pellatec.houseofcolor.view.color

import androidx.navigation.NavDirections
import com.pellatec.entities.common.dialog.DialogDto
import com.pellatec.houseofcolor.NavMainGraphDirections

class ColorWheelFragmentDirections private constructor() {
   companion object {
        fun actionGlobalToLoadingErrorDialogFragment(dialogDto: DialogDto): NavDirections = NavMainGraphDirections.actionGlobalToLoadingErrorDialogFragment(dialogDto)
   }
}
