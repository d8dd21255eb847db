/*
 * Builds the navigation actions that leave the hair trait selection screen, each pairing an action
 * id from R with the arguments its destination reads. Callers can only get these actions through
 * the companion factories, because the outer constructor and every action class are private, and
 * each factory returns its action typed as NavDirections. When navigation reads arguments, the
 * held value is written into a new Bundle under a fixed key, with Parcelable tried before
 * Serializable. The global error dialog action is taken from NavMainGraphDirections and is not
 * built in this class.
 */
package com.pellatec.houseofcolor.view.traitspath.hair

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pellatec.entities.common.dialog.DialogDto
import com.pellatec.entities.traits.DecisionTrackResult
import com.pellatec.entities.traits.TraitDecisionTrack
import com.pellatec.entities.zoom.ZoomImage
import com.pellatec.houseofcolor.NavMainGraphDirections
import com.pellatec.houseofcolor.R
import java.io.Serializable

class HairTraitsSelectionFragmentDirections private constructor() {
    /**
     * Navigates back to this same screen, passing a new traitTrack argument.
     */
    private data class ActionHairTraitsSelectionFragmentSelf(
        val traitTrack: TraitDecisionTrack
    ) : NavDirections {
        override val actionId: Int = R.id.action_hairTraitsSelectionFragment_self

        /**
         * Because this is a computed getter, a new Bundle is built on every read; it throws
         * UnsupportedOperationException if TraitDecisionTrack is neither Parcelable nor
         * Serializable.
         */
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
     * Passes the traitTrack on to the normal trait selection destination under the same
     * "traitTrack" key, serialized the same way.
     */
    private data class ActionHairTraitsSelectionFragmentToNormalTraitSelectionFragment(
        val traitTrack: TraitDecisionTrack
    ) : NavDirections {
        override val actionId: Int = R.id.action_hairTraitsSelectionFragment_to_normalTraitSelectionFragment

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
     * The backtick-quoted property data is written under the key "data" for the image zoom
     * destination.
     */
    private data class ActionHairTraitsSelectionFragmentToImageZoomFragment(
        val `data`: ZoomImage
    ) : NavDirections {
        override val actionId: Int = R.id.action_hairTraitsSelectionFragment_to_imageZoomFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ZoomImage::class.java)) {
                    result.putParcelable("data", this.data as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ZoomImage::class.java)) {
                    result.putSerializable("data", this.data as Serializable)
                } else {
                    throw UnsupportedOperationException(ZoomImage::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * trackResult is optional and defaults to null, so this action can be created without a
     * result.
     */
    private data class ActionHairTraitsSelectionFragmentToFormulaResultFragment(
        val trackResult: DecisionTrackResult? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_hairTraitsSelectionFragment_to_formulaResultFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(DecisionTrackResult::class.java)) {
                    // Casting to a nullable type lets a null trackResult be stored as an explicit
                    // null entry under "trackResult" rather than being left out.
                    result.putParcelable("trackResult", this.trackResult as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(DecisionTrackResult::class.java)) {
                    result.putSerializable("trackResult", this.trackResult as Serializable?)
                }
                return result
            }
    }

    companion object {
        /**
         * Each factory wraps its parameters in the matching private action class, so equality
         * between two returned actions comes from the data class fields.
         */
        fun actionHairTraitsSelectionFragmentSelf(traitTrack: TraitDecisionTrack): NavDirections =
            ActionHairTraitsSelectionFragmentSelf(traitTrack)

        fun actionHairTraitsSelectionFragmentToNormalTraitSelectionFragment(traitTrack:
                TraitDecisionTrack): NavDirections = ActionHairTraitsSelectionFragmentToNormalTraitSelectionFragment(traitTrack)

        fun actionHairTraitsSelectionFragmentToImageZoomFragment(`data`: ZoomImage): NavDirections =
            ActionHairTraitsSelectionFragmentToImageZoomFragment(data)

        fun actionHairTraitsSelectionFragmentToFormulaResultFragment(trackResult:
                DecisionTrackResult? = null): NavDirections =
                ActionHairTraitsSelectionFragmentToFormulaResultFragment(trackResult)

        /**
         * Returns the action that NavMainGraphDirections builds for the shared error dialog, so
         * that dialog's action id and arguments are defined there.
         */
        fun actionGlobalToLoadingErrorDialogFragment(dialogDto: DialogDto): NavDirections =
            NavMainGraphDirections.actionGlobalToLoadingErrorDialogFragment(dialogDto)
    }
}
