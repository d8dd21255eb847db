/*
 * Builds navigation actions that leave the brand selection screen, packing a required brand and an
 * optional trait decision track into a Bundle under the keys "brandArg" and
 * "traitDecisionTrackArg". The private constructor and private data class mean callers get actions
 * only through the companion factories. The error dialog action is handed off to the main graph's
 * global directions rather than built here.
 */
package com.pellatec.houseofcolor.view.colorworld

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pellatec.entities.brand.BrandPlain
import com.pellatec.entities.common.dialog.DialogDto
import com.pellatec.entities.traits.TraitDecisionTrack
import com.pellatec.houseofcolor.NavMainGraphDirections
import com.pellatec.houseofcolor.R
import java.io.Serializable

class ColorWorldBrandSelectionFragmentDirections private constructor() {
  private data class ActionColorworldBrandSelectionToColorworldSelectionFragment(
    val brandArg: BrandPlain,
    val traitDecisionTrackArg: TraitDecisionTrack?
  ) : NavDirections {
    /**
     * Fixed destination action, so equal arguments give equal data class instances.
     */
    override val actionId: Int =
        R.id.action_colorworldBrandSelection_to_colorworldSelectionFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs on the declared class, not the instance, so the same branch is taken on
        // every call; Parcelable wins if a type is both.
        if (Parcelable::class.java.isAssignableFrom(BrandPlain::class.java)) {
          result.putParcelable("brandArg", this.brandArg as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BrandPlain::class.java)) {
          result.putSerializable("brandArg", this.brandArg as Serializable)
        } else {
          // Thrown only when arguments is read, so constructing the action never fails.
          throw UnsupportedOperationException(BrandPlain::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(TraitDecisionTrack::class.java)) {
          // The nullable cast lets a null track be stored under its key instead of failing the
          // cast.
          result.putParcelable("traitDecisionTrackArg", this.traitDecisionTrackArg as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TraitDecisionTrack::class.java)) {
          result.putSerializable("traitDecisionTrackArg", this.traitDecisionTrackArg as Serializable?)
        } else {
          throw UnsupportedOperationException(TraitDecisionTrack::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionColorworldBrandSelectionToColorworldSelectionFragment(brandArg: BrandPlain,
        traitDecisionTrackArg: TraitDecisionTrack?): NavDirections =
        ActionColorworldBrandSelectionToColorworldSelectionFragment(brandArg, traitDecisionTrackArg)

    /**
     * Delegates to the global action so this screen exposes it alongside its own.
     */
    fun actionGlobalToLoadingErrorDialogFragment(dialogDto: DialogDto): NavDirections =
        NavMainGraphDirections.actionGlobalToLoadingErrorDialogFragment(dialogDto)
  }
}
