/*
 * Builds the navigation actions out of the consultation hair screen: one to normal trait selection
 * that carries a TraitDecisionTrack, and one that hands off to the main graph's global
 * loading-error dialog action. The private constructor and private data class leave the companion
 * factories as the only way to get these NavDirections.
 */
package com.pellatec.houseofcolor.view.traitspath.clientshair

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.pellatec.entities.common.dialog.DialogDto
import com.pellatec.entities.traits.TraitDecisionTrack
import com.pellatec.houseofcolor.NavMainGraphDirections
import com.pellatec.houseofcolor.R

import java.io.Serializable

class ConsultationClientsHairFragmentDirections private constructor() {
  private data class ActionConsultationClientsHairFragmentToNormalTraitSelectionFragment(
    public val traitTrack: TraitDecisionTrack,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_consultationClientsHairFragment_to_normalTraitSelectionFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so the check below runs each time.
        val result = Bundle()
        // Chooses how the track is stored under "traitTrack": Parcelable is tried first, then
        // Serializable; if it is neither, reading arguments throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(TraitDecisionTrack::class.java)) {
          result.putParcelable("traitTrack", this.traitTrack as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TraitDecisionTrack::class.java)) {
          result.putSerializable("traitTrack", this.traitTrack as Serializable)
        } else {
          throw UnsupportedOperationException(TraitDecisionTrack::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionConsultationClientsHairFragmentToNormalTraitSelectionFragment(traitTrack:
        TraitDecisionTrack): NavDirections =
        ActionConsultationClientsHairFragmentToNormalTraitSelectionFragment(traitTrack)

    public fun actionGlobalToLoadingErrorDialogFragment(dialogDto: DialogDto): NavDirections =
        NavMainGraphDirections.actionGlobalToLoadingErrorDialogFragment(dialogDto)
  }
}
