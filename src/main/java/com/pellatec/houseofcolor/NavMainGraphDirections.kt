/*
 * Builds navigation directions for the global action to the loading-error dialog, packing a
 * DialogDto into the destination's argument Bundle. The private constructor leaves the companion
 * factory as the only entry point, and it returns the private data class typed as NavDirections.
 */
package com.pellatec.houseofcolor

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pellatec.entities.common.dialog.DialogDto
import java.io.Serializable

class NavMainGraphDirections private constructor() {
    private data class ActionGlobalToLoadingErrorDialogFragment(
        val dialogDto: DialogDto
    ) : NavDirections {
        override val actionId = R.id.action_global_to_loadingErrorDialogFragment

        override val arguments: Bundle
            @Suppress("UNCHECKED_CAST")
            get() {
                val result = Bundle()
                // Parcelable is tested before Serializable, so a DialogDto implementing both is
                // stored as Parcelable under the same key; if it implements neither, reading
                // arguments throws.
                if (Parcelable::class.java.isAssignableFrom(DialogDto::class.java)) {
                    result.putParcelable("dialogDto", this.dialogDto as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DialogDto::class.java)) {
                    result.putSerializable("dialogDto", this.dialogDto as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        DialogDto::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    companion object {
        fun actionGlobalToLoadingErrorDialogFragment(dialogDto: DialogDto): NavDirections =
            ActionGlobalToLoadingErrorDialogFragment(dialogDto)
    }
}
