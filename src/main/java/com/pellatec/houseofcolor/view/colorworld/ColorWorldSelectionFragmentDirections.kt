/*
 * Builds the navigation actions that leave the color world selection screen: one to the shades
 * screen carrying a trait and an optional decision track, and one that reuses the graph-wide
 * loading error dialog action. The private data class packs its two fields into a new argument
 * Bundle each time arguments is read, choosing Parcelable before Serializable by declared type.
 * Callers get actions only through the companion factory functions, because the outer constructor
 * is private.
 */
package com.pellatec.houseofcolor.view.colorworld

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pellatec.entities.common.dialog.DialogDto
import com.pellatec.entities.traits.TrackTrait
import com.pellatec.entities.traits.TraitDecisionTrack
import com.pellatec.houseofcolor.NavMainGraphDirections
import com.pellatec.houseofcolor.R
import java.io.Serializable

class ColorWorldSelectionFragmentDirections private constructor() {
  private data class ActionColorWorldSelectionFragmentToColorWorldShadesFragment(
    val traitArg: TrackTrait,
    val traitDecisionTrackArg: TraitDecisionTrack?
  ) : NavDirections {
    /**
     * The navigator looks up this action id in the navigation graph to find the destination.
     */
    override val actionId: Int = R.id.action_colorWorldSelectionFragment_to_colorWorldShadesFragment

    /**
     * A new Bundle is built on every read, and its keys must match the names the shades screen
     * reads its arguments by.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TrackTrait::class.java)) {
          result.putParcelable("traitArg", this.traitArg as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TrackTrait::class.java)) {
          result.putSerializable("traitArg", this.traitArg as Serializable)
        } else {
          throw UnsupportedOperationException(TrackTrait::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(TraitDecisionTrack::class.java)) {
          // A null track is still stored under its key, so the destination finds the key with a
          // null value.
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
    fun actionColorWorldSelectionFragmentToColorWorldShadesFragment(traitArg: TrackTrait,
        traitDecisionTrackArg: TraitDecisionTrack?): NavDirections =
        ActionColorWorldSelectionFragmentToColorWorldShadesFragment(traitArg, traitDecisionTrackArg)

    /**
     * Delegates to the graph-level directions, so this screen reuses the shared dialog action
     * instead of defining its own.
     */
    fun actionGlobalToLoadingErrorDialogFragment(dialogDto: DialogDto): NavDirections =
        NavMainGraphDirections.actionGlobalToLoadingErrorDialogFragment(dialogDto)
  }
}
