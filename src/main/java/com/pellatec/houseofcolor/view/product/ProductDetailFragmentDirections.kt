package com.pellatec.houseofcolor.view.product

import androidx.navigation.NavDirections
import com.pellatec.entities.common.dialog.DialogDto
import com.pellatec.houseofcolor.NavMainGraphDirections

/**
 * Only the static factory below is available; this class is never instantiated.
 */
class ProductDetailFragmentDirections private constructor() {
  companion object {
    /**
     * Delegates to the graph-wide action.
     */
    fun actionGlobalToLoadingErrorDialogFragment(dialogDto: DialogDto):
        NavDirections = NavMainGraphDirections.actionGlobalToLoadingErrorDialogFragment(dialogDto)
  }
}
