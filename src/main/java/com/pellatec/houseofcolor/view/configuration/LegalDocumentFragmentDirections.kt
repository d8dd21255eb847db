/*
 * Gives the legal document screen the global navigation action to the loading error dialog by
 * delegating to NavMainGraphDirections with the given DialogDto.
 */
package com.pellatec.houseofcolor.view.configuration

import androidx.navigation.NavDirections
import com.pellatec.entities.common.dialog.DialogDto
import com.pellatec.houseofcolor.NavMainGraphDirections

class LegalDocumentFragmentDirections private constructor() {
  companion object {
    fun actionGlobalToLoadingErrorDialogFragment(dialogDto: DialogDto): NavDirections =
        NavMainGraphDirections.actionGlobalToLoadingErrorDialogFragment(dialogDto)
  }
}
