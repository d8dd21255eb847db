/*
 * Lets this screen navigate to the loading-error dialog by passing the DialogDto to the global
 * action in NavMainGraphDirections.
 */
package com.pellatec.houseofcolor.view.configuration

import androidx.navigation.NavDirections
import com.pellatec.entities.common.dialog.DialogDto
import com.pellatec.houseofcolor.NavMainGraphDirections

class LegalHtmlDocumentFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalToLoadingErrorDialogFragment(dialogDto: DialogDto): NavDirections =
        NavMainGraphDirections.actionGlobalToLoadingErrorDialogFragment(dialogDto)
  }
}
