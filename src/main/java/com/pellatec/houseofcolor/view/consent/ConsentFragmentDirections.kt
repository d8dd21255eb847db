/*
 * Builds the NavDirections used to leave the consent screen. Each companion factory pairs a
 * navigation action id with the arguments Bundle its destination reads. The three legal document
 * actions wrap a LegalDocumentData under the key "data". The tracking consent action carries no
 * arguments, and the error dialog action hands off to the main graph's global directions. A caller
 * passes the returned object to a NavController, which reads both actionId and arguments when
 * navigating.
 */
package com.pellatec.houseofcolor.view.consent

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pellatec.entities.common.dialog.DialogDto
import com.pellatec.entities.configuration.LegalDocumentData
import com.pellatec.houseofcolor.NavMainGraphDirections
import com.pellatec.houseofcolor.R
import java.io.Serializable

/**
 * The private constructor blocks instantiation, so callers go through the companion factories.
 */
class ConsentFragmentDirections private constructor() {
  private data class ActionConsentFragmentToLegalDocumentFragment(
    val `data`: LegalDocumentData
  ) : NavDirections {
    override val actionId: Int = R.id.action_consentFragment_to_legalDocumentFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is made on the LegalDocumentData class, not the instance, so the same branch
        // is taken for every call. When both interfaces are implemented, Parcelable wins. If
        // neither is implemented, the exception is thrown when arguments is read during
        // navigation, not when the directions object is built.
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
   * Identical to the previous action apart from its action id, so both destinations read the same
   * "data" key.
   */
  private data class ActionConsentFragmentToLegalHtmlDocumentFragment(
    val `data`: LegalDocumentData
  ) : NavDirections {
    override val actionId: Int = R.id.action_consentFragment_to_legalHtmlDocumentFragment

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

  /**
   * A third destination for the same argument, distinguished only by its own action id.
   */
  private data class ActionConsentFragmentToLegalHtmlDocumentFragment2(
    val `data`: LegalDocumentData
  ) : NavDirections {
    override val actionId: Int = R.id.action_consentFragment_to_legalHtmlDocumentFragment2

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
    fun actionConsentFragmentToLegalDocumentFragment(data: LegalDocumentData): NavDirections =
        ActionConsentFragmentToLegalDocumentFragment(data)

    /**
     * ActionOnlyNavDirections supplies an empty Bundle, so the tracking consent destination
     * receives no arguments.
     */
    fun actionConsentFragmentToTrackingConsentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_consentFragment_to_trackingConsentFragment)

    fun actionConsentFragmentToLegalHtmlDocumentFragment(data: LegalDocumentData):
        NavDirections = ActionConsentFragmentToLegalHtmlDocumentFragment(data)

    fun actionConsentFragmentToLegalHtmlDocumentFragment2(data: LegalDocumentData):
        NavDirections = ActionConsentFragmentToLegalHtmlDocumentFragment2(data)

    /**
     * Re-exposes the global error dialog action here, so the consent screen can open it through
     * its own directions object.
     */
    fun actionGlobalToLoadingErrorDialogFragment(dialogDto: DialogDto): NavDirections =
        NavMainGraphDirections.actionGlobalToLoadingErrorDialogFragment(dialogDto)
  }
}
