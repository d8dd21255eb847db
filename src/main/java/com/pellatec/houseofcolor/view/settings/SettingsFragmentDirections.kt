/*
 * Navigation directions leaving the settings screen. Two private data classes pair a
 * LegalDocumentData with one of two destination action ids, and build an argument Bundle under the
 * key "data" each time arguments is read. The companion factories are the only way to obtain these
 * objects. The third factory forwards to the main graph's global loading-error dialog action.
 */
package com.pellatec.houseofcolor.view.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pellatec.entities.common.dialog.DialogDto
import com.pellatec.entities.configuration.LegalDocumentData
import com.pellatec.houseofcolor.NavMainGraphDirections
import com.pellatec.houseofcolor.R
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only usable entry points.
 */
class SettingsFragmentDirections private constructor() {
    /**
     * Being a data class gives equality by data, so two directions built from equal documents
     * compare equal.
     */
    private data class ActionSettingsFragmentToLegalDocumentFragment(
        val data: LegalDocumentData
    ) : NavDirections {
        override val actionId = R.id.action_settingsFragment_to_legalDocumentFragment

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check inspects the declared LegalDocumentData class, not the instance, and
                // Parcelable is preferred when both interfaces apply. If neither applies, the
                // exception surfaces only when arguments is read, typically during navigation.
                if (Parcelable::class.java.isAssignableFrom(LegalDocumentData::class.java)) {
                    result.putParcelable("data", this.data as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LegalDocumentData::class.java)) {
                    result.putSerializable("data", this.data as Serializable)
                } else {
                    throw UnsupportedOperationException(LegalDocumentData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Identical to the class above except for its action id, which picks the HTML legal document
     * destination.
     */
    private data class ActionSettingsFragmentToLegalHtmlDocumentFragment(
        val data: LegalDocumentData
    ) : NavDirections {
        override val actionId = R.id.action_settingsFragment_to_legalHtmlDocumentFragment

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(LegalDocumentData::class.java)) {
                    result.putParcelable("data", this.data as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LegalDocumentData::class.java)) {
                    result.putSerializable("data", this.data as Serializable)
                } else {
                    throw UnsupportedOperationException(LegalDocumentData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        public fun actionSettingsFragmentToLegalDocumentFragment(data: LegalDocumentData): NavDirections =
            ActionSettingsFragmentToLegalDocumentFragment(data)

        public fun actionSettingsFragmentToLegalHtmlDocumentFragment(data: LegalDocumentData): NavDirections =
            ActionSettingsFragmentToLegalHtmlDocumentFragment(data)

        /**
         * Reuses the global action from the main graph, so the settings screen can open the error
         * dialog without its own action.
         */
        public fun actionGlobalToLoadingErrorDialogFragment(dialogDto: DialogDto): NavDirections =
            NavMainGraphDirections.actionGlobalToLoadingErrorDialogFragment(dialogDto)
    }
}
