/*
 * Builds the navigation actions that leave the shades screen, each a NavDirections pairing an
 * action id with an argument Bundle. The class cannot be instantiated, so callers use the
 * companion factories. Those factories return the NavDirections interface, which keeps the private
 * action classes hidden. The self action writes the same keys as
 * ColorWorldShadesFragmentArgs.toBundle, so the reopened screen can read them with fromBundle. The
 * global error-dialog action is delegated to NavMainGraphDirections.
 */
package com.pellatec.houseofcolor.view.colorworld.shade

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pellatec.entities.common.dialog.DialogDto
import com.pellatec.entities.traits.TrackTrait
import com.pellatec.entities.traits.TraitDecisionTrack
import com.pellatec.entities.zoom.ZoomImagesHolder
import com.pellatec.houseofcolor.NavMainGraphDirections
import com.pellatec.houseofcolor.R
import java.io.Serializable

class ColorWorldShadesFragmentDirections private constructor() {
    /**
     * Reopens this screen with new arguments. As a data class, two instances with equal arguments
     * compare equal.
     */
    @Suppress("CanSealedSubClassBeObject")
    private data class ActionColorWorldShadesFragmentSelf(
        public val traitArg: TrackTrait,
        public val traitDecisionTrackArg: TraitDecisionTrack?
    ) : NavDirections {
        public override val actionId: Int = R.id.action_colorWorldShadesFragment_self

        /**
         * Recomputed on every access rather than cached. The keys and the
         * Parcelable-before-Serializable order must stay in step with
         * ColorWorldShadesFragmentArgs. A null track is stored as a present key holding null,
         * which fromBundle accepts.
         */
        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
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
                    result.putParcelable("traitDecisionTrackArg",
                            this.traitDecisionTrackArg as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(TraitDecisionTrack::class.java)) {
                    result.putSerializable("traitDecisionTrackArg",
                            this.traitDecisionTrackArg as Serializable?)
                } else {
                    throw UnsupportedOperationException(TraitDecisionTrack::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Carries data and selectedIndex to the paged zoom destination. Equality covers both values.
     */
    @Suppress("CanSealedSubClassBeObject")
    private data class ActionColorWorldShadesFragmentToPagedImageZoomFragment(
        public val `data`: ZoomImagesHolder,
        public val selectedIndex: Int
    ) : NavDirections {
        public override val actionId: Int =
                R.id.action_colorWorldShadesFragment_to_pagedImageZoomFragment

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ZoomImagesHolder::class.java)) {
                    result.putParcelable("data", this.data as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ZoomImagesHolder::class.java)) {
                    result.putSerializable("data", this.data as Serializable)
                } else {
                    throw UnsupportedOperationException(ZoomImagesHolder::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // selectedIndex is not checked against the size of data here. For example, -1 or
                // an index past the end is passed on unchanged.
                result.putInt("selectedIndex", this.selectedIndex)
                return result
            }
    }

    companion object {
        public fun actionColorWorldShadesFragmentSelf(
            traitArg: TrackTrait,
            traitDecisionTrackArg: TraitDecisionTrack?
        ): NavDirections = ActionColorWorldShadesFragmentSelf(traitArg, traitDecisionTrackArg)

        public fun
                actionColorWorldShadesFragmentToPagedImageZoomFragment(`data`: ZoomImagesHolder,
                selectedIndex: Int): NavDirections =
                ActionColorWorldShadesFragmentToPagedImageZoomFragment(data, selectedIndex)

        /**
         * Only forwards to NavMainGraphDirections, so the action id and argument keys come from
         * there. This lets callers reach the global error dialog through the shades screen's own
         * directions.
         */
        public fun actionGlobalToLoadingErrorDialogFragment(dialogDto: DialogDto): NavDirections =
                NavMainGraphDirections.actionGlobalToLoadingErrorDialogFragment(dialogDto)
    }
}
