/*
 * Provides the navigation actions out of the color theory screen: a plain action to the color
 * wheel screen, and a global action to the loading error dialog that passes the dialog data
 * through to the main graph's directions.
 */
package com.pellatec.houseofcolor.view.color

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pellatec.entities.common.dialog.DialogDto
import com.pellatec.houseofcolor.NavMainGraphDirections
import com.pellatec.houseofcolor.R

class ColorTheoryFragmentDirections private constructor() {
  public companion object {
    public fun actionColorTheoryFragmentToColorWheelFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_colorTheoryFragment_to_colorWheelFragment)

    public fun actionGlobalToLoadingErrorDialogFragment(dialogDto: DialogDto): NavDirections =
        NavMainGraphDirections.actionGlobalToLoadingErrorDialogFragment(dialogDto)
  }
}
