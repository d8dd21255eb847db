/*
 * Builds the navigation actions that leave the tracking consent screen: to onboarding, to a legal
 * HTML document viewer carrying a LegalDocumentData, and to the shared loading-error dialog. Only
 * the legal document action takes an argument, so it has its own NavDirections class that packs
 * the data into a Bundle.
 */
package com.pellatec.houseofcolor.view.tracking

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pellatec.entities.common.dialog.DialogDto
import com.pellatec.entities.configuration.LegalDocumentData
import com.pellatec.houseofcolor.NavMainGraphDirections
import com.pellatec.houseofcolor.R
import java.io.Serializable

class TrackingConsentFragmentDirections private constructor() {
  /**
   * A data class, so two actions holding equal data compare equal.
   */
  private data class ActionTrackingConsentFragmentToLegalHtmlDocumentFragment(
    val `data`: LegalDocumentData,
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_trackingConsentFragment_to_legalHtmlDocumentFragment

    /**
     * The bundle is rebuilt on every read, so changes to the data object after construction show
     * up in it.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The branch depends only on the declared type: a Parcelable LegalDocumentData is stored
        // with putParcelable under "data", otherwise a Serializable one with putSerializable, and
        // any other type throws when arguments is read rather than when the action is created.
        if (Parcelable::class.java.isAssignableFrom(LegalDocumentData::class.java)) {
          result.putParcelable("data", this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LegalDocumentData::class.java)) {
          result.putSerializable("data", this.data as Serializable)
        } else {
          throw UnsupportedOperationException(
              LegalDocumentData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum."
          )
        }
        return result
      }
  }

  companion object {
    fun actionTrackingConsentFragmentToOnBoardingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_trackingConsentFragment_to_onBoardingFragment)

    fun actionTrackingConsentFragmentToLegalHtmlDocumentFragment(`data`: LegalDocumentData):
        NavDirections = ActionTrackingConsentFragmentToLegalHtmlDocumentFragment(data)

    fun actionGlobalToLoadingErrorDialogFragment(dialogDto: DialogDto):
        NavDirections = NavMainGraphDirections.actionGlobalToLoadingErrorDialogFragment(dialogDto)
  }
}
