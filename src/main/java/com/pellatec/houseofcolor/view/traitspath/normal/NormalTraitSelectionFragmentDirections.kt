/*
 * Builds the navigation actions available from the normal trait selection screen. Each action is a
 * NavDirections that pairs an R.id action id with an argument Bundle. Because the class and its
 * action types are private, callers reach them only through the companion factory functions. The
 * global loading-error action is taken directly from NavMainGraphDirections. The self and
 * hair-traits actions require a TraitDecisionTrack and throw UnsupportedOperationException while
 * building arguments if that type is neither Parcelable nor Serializable. The formula-result and
 * consultation-summary actions carry an optional DecisionTrackResult and leave it out of the
 * Bundle in that case instead of throwing.
 */
package com.pellatec.houseofcolor.view.traitspath.normal

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pellatec.entities.common.dialog.DialogDto
import com.pellatec.entities.traits.DecisionTrackResult
import com.pellatec.entities.traits.TraitDecisionTrack
import com.pellatec.houseofcolor.NavMainGraphDirections
import com.pellatec.houseofcolor.R
import java.io.Serializable

class NormalTraitSelectionFragmentDirections private constructor() {
  /**
   * Navigates from this screen to itself, carrying a new traitTrack under the same key that
   * NormalTraitSelectionFragmentArgs reads.
   */
  private data class ActionNormalTraitSelectionFragmentSelf(
    val traitTrack: TraitDecisionTrack
  ) : NavDirections {
    override val actionId: Int = R.id.action_normalTraitSelectionFragment_self

    /**
     * arguments builds a fresh Bundle on every read. Parcelable is chosen over Serializable when
     * both apply.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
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

  /**
   * Uses the same traitTrack key and the same storage rules as the self action; only the
   * destination id differs.
   */
  private data class ActionNormalTraitSelectionFragmentToHairTraitsSelectionFragment(
    val traitTrack: TraitDecisionTrack
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_normalTraitSelectionFragment_to_hairTraitsSelectionFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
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

  /**
   * trackResult defaults to null. Even when it is null, the put call still writes the key with a
   * null value, so the key is present in the Bundle.
   */
  private data class ActionNormalTraitSelectionFragmentToFormulaResultFragment(
    val trackResult: DecisionTrackResult? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_normalTraitSelectionFragment_to_formulaResultFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // With no else branch, a DecisionTrackResult that is neither Parcelable nor Serializable
        // produces an empty Bundle instead of an exception.
        if (Parcelable::class.java.isAssignableFrom(DecisionTrackResult::class.java)) {
          result.putParcelable("trackResult", this.trackResult as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DecisionTrackResult::class.java)) {
          result.putSerializable("trackResult", this.trackResult as Serializable?)
        }
        return result
      }
  }

  /**
   * Handles its argument exactly like the formula-result action; only the action id differs.
   */
  private data class ActionNormalTraitSelectionFragmentToConsultationSummaryFragment(
    val trackResult: DecisionTrackResult? = null
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_normalTraitSelectionFragment_to_consultationSummaryFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DecisionTrackResult::class.java)) {
          result.putParcelable("trackResult", this.trackResult as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DecisionTrackResult::class.java)) {
          result.putSerializable("trackResult", this.trackResult as Serializable?)
        }
        return result
      }
  }

  companion object {
    /**
     * Every factory returns the private action type as a plain NavDirections, so callers can only
     * pass it to navigate.
     */
    fun actionNormalTraitSelectionFragmentSelf(traitTrack: TraitDecisionTrack): NavDirections =
        ActionNormalTraitSelectionFragmentSelf(traitTrack)

    fun
        actionNormalTraitSelectionFragmentToHairTraitsSelectionFragment(traitTrack: TraitDecisionTrack):
        NavDirections =
        ActionNormalTraitSelectionFragmentToHairTraitsSelectionFragment(traitTrack)

    /**
     * Calling this with no argument gives a null trackResult, which is still written as a null
     * entry under "trackResult".
     */
    fun actionNormalTraitSelectionFragmentToFormulaResultFragment(trackResult: DecisionTrackResult?
        = null): NavDirections = ActionNormalTraitSelectionFragmentToFormulaResultFragment(trackResult)

    fun
        actionNormalTraitSelectionFragmentToConsultationSummaryFragment(trackResult: DecisionTrackResult?
        = null): NavDirections =
        ActionNormalTraitSelectionFragmentToConsultationSummaryFragment(trackResult)

    /**
     * Returns the main graph's global action unchanged; this class adds no arguments of its own.
     */
    fun actionGlobalToLoadingErrorDialogFragment(dialogDto: DialogDto): NavDirections =
        NavMainGraphDirections.actionGlobalToLoadingErrorDialogFragment(dialogDto)
  }
}
