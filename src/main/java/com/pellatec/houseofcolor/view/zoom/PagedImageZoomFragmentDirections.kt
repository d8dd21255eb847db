/*
 * Builds the navigation action for this zoom screen's loading error dialog by handing the given
 * dialog data to the main graph's global action.
 */
package com.pellatec.houseofcolor.view.zoom

import androidx.navigation.NavDirections
import com.pellatec.entities.common.dialog.DialogDto
import com.pellatec.houseofcolor.NavMainGraphDirections

class PagedImageZoomFragmentDirections private constructor() {
  companion object {
    fun actionGlobalToLoadingErrorDialogFragment(dialogDto: DialogDto):
        NavDirections = NavMainGraphDirections.actionGlobalToLoadingErrorDialogFragment(dialogDto)
  }
}
