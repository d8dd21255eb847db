/*
 * Gives the video player screen the global action to the loading-error dialog, delegating to
 * NavMainGraphDirections with the given DialogDto.
 */
package com.pellatec.houseofcolor.view.video

import androidx.navigation.NavDirections
import com.pellatec.entities.common.dialog.DialogDto
import com.pellatec.houseofcolor.NavMainGraphDirections

class VideoPlayerFragmentDirections private constructor() {
  companion object {
    fun actionGlobalToLoadingErrorDialogFragment(dialogDto: DialogDto):
        NavDirections = NavMainGraphDirections.actionGlobalToLoadingErrorDialogFragment(dialogDto)
  }
}
