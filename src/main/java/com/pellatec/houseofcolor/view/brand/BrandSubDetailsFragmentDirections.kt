/*
 * Builds the navigation actions that lead away from the brand sub-details screen. Each companion
 * factory returns a NavDirections that pairs a destination action id with an argument Bundle. Two
 * private data classes hold the argument values and build a new Bundle each time arguments is
 * read. The third factory delegates to the main graph's global action for the loading-error
 * dialog. The private constructor leaves the companion as the only way to use this class.
 */
package com.pellatec.houseofcolor.view.brand

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pellatec.entities.brand.BrandPlain
import com.pellatec.entities.common.dialog.DialogDto
import com.pellatec.entities.traits.TraitDecisionTrack
import com.pellatec.houseofcolor.NavMainGraphDirections
import com.pellatec.houseofcolor.R
import java.io.Serializable

class BrandSubDetailsFragmentDirections private constructor() {
  private data class ActionBrandSubDetailsFragmentToBrandServiceDetailsFragment(
    val serviceId: Int,
    val serviceName: String
  ) : NavDirections {
    /**
     * Every read of arguments builds a fresh Bundle, with serviceId put as an int and serviceName
     * as a string.
     */
    override val actionId: Int = R.id.action_brandSubDetailsFragment_to_brandServiceDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("serviceId", this.serviceId)
        result.putString("serviceName", this.serviceName)
        return result
      }
  }

  private data class ActionBrandSubDetailsFragmentToColorWorldSelectionFragment(
    val brandArg: BrandPlain,
    val traitDecisionTrackArg: TraitDecisionTrack?
  ) : NavDirections {
    override val actionId: Int = R.id.action_brandSubDetailsFragment_to_colorWorldSelectionFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The non-null brandArg is stored as Parcelable if BrandPlain implements that interface,
        // otherwise as Serializable. If it is neither, reading arguments throws.
        if (Parcelable::class.java.isAssignableFrom(BrandPlain::class.java)) {
          result.putParcelable("brandArg", this.brandArg as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BrandPlain::class.java)) {
          result.putSerializable("brandArg", this.brandArg as Serializable)
        } else {
          throw UnsupportedOperationException(BrandPlain::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // traitDecisionTrackArg may be null. The nullable casts let null be stored under the key
        // instead of failing the cast.
        if (Parcelable::class.java.isAssignableFrom(TraitDecisionTrack::class.java)) {
          result.putParcelable("traitDecisionTrackArg", this.traitDecisionTrackArg as
              Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TraitDecisionTrack::class.java)) {
          result.putSerializable("traitDecisionTrackArg", this.traitDecisionTrackArg as
              Serializable?)
        } else {
          throw UnsupportedOperationException(TraitDecisionTrack::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionBrandSubDetailsFragmentToBrandServiceDetailsFragment(
      serviceId: Int,
      serviceName: String
    ): NavDirections = ActionBrandSubDetailsFragmentToBrandServiceDetailsFragment(serviceId,
        serviceName)

    fun actionBrandSubDetailsFragmentToColorWorldSelectionFragment(
      brandArg: BrandPlain,
      traitDecisionTrackArg: TraitDecisionTrack?
    ): NavDirections = ActionBrandSubDetailsFragmentToColorWorldSelectionFragment(brandArg,
        traitDecisionTrackArg)

    /**
     * Delegates to the main graph's global action so this screen can open the loading-error dialog
     * with the given DialogDto.
     */
    fun actionGlobalToLoadingErrorDialogFragment(dialogDto: DialogDto): NavDirections =
        NavMainGraphDirections.actionGlobalToLoadingErrorDialogFragment(dialogDto)
  }
}
