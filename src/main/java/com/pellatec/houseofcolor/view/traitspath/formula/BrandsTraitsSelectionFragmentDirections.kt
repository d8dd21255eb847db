/*
 * Builds the navigation directions used when leaving the brand selection screen. Two private
 * NavDirections types each carry a TraitDecisionTrack to a different destination. The companion
 * object is the only way to create them, and it hands them out as plain NavDirections. The global
 * error-dialog action is passed through to NavMainGraphDirections. Each direction builds a fresh
 * Bundle with the track under the key "traitTrack" each time the navigation component reads its
 * arguments.
 */
package com.pellatec.houseofcolor.view.traitspath.formula

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pellatec.entities.common.dialog.DialogDto
import com.pellatec.entities.traits.TraitDecisionTrack
import com.pellatec.houseofcolor.NavMainGraphDirections
import com.pellatec.houseofcolor.R
import java.io.Serializable

/**
 * The private constructor leaves the companion object as the only entry point, so the class is
 * never instantiated.
 */
public class BrandsTraitsSelectionFragmentDirections private constructor() {
  private data class ActionFormulaBrandsFragmentToHairTraitsSelectionFragment(
    public val traitTrack: TraitDecisionTrack
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_formulaBrandsFragment_to_hairTraitsSelectionFragment

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The check looks at the declared class, not at the instance, so every call takes the same
        // branch. Parcelable wins if the type implements both interfaces. If it implements
        // neither, the exception is thrown when arguments are read, not when the direction is
        // created.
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

  /**
   * This mirrors the hair-traits direction with the same argument key and packing rules, and
   * differs only in actionId.
   */
  private data class ActionFormulaBrandsFragmentToNormalTraitSelectionFragment(
    public val traitTrack: TraitDecisionTrack
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_formulaBrandsFragment_to_normalTraitSelectionFragment

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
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
    /**
     * Delegates to the main graph's global action, so callers of this class can open the error
     * dialog without importing NavMainGraphDirections.
     */
    public fun actionGlobalToLoadingErrorDialogFragment(dialogDto: DialogDto): NavDirections =
        NavMainGraphDirections.actionGlobalToLoadingErrorDialogFragment(dialogDto)

    public
        fun actionFormulaBrandsFragmentToHairTraitsSelectionFragment(traitTrack: TraitDecisionTrack):
        NavDirections = ActionFormulaBrandsFragmentToHairTraitsSelectionFragment(traitTrack)

    public
        fun actionFormulaBrandsFragmentToNormalTraitSelectionFragment(traitTrack: TraitDecisionTrack):
        NavDirections = ActionFormulaBrandsFragmentToNormalTraitSelectionFragment(traitTrack)
  }
}
