/*
 * Builds the NavDirections objects for the navigation actions that leave the brand summary screen.
 * Each private data class pairs an action id from R with a Bundle built from its constructor
 * values. Callers reach them only through the companion factories, which return the NavDirections
 * interface. Three actions lead to service details, brand details and trait selection, and the
 * error-dialog action is delegated to NavMainGraphDirections. Being data classes, two directions
 * with equal arguments compare equal.
 */
package com.pellatec.houseofcolor.view.brand.summary

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pellatec.entities.brand.BrandPlain
import com.pellatec.entities.common.dialog.DialogDto
import com.pellatec.entities.traits.TraitDecisionTrack
import com.pellatec.houseofcolor.NavMainGraphDirections
import com.pellatec.houseofcolor.R
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; only its companion members are
 * used.
 */
class BrandSummaryFragmentDirections private constructor() {
    private data class ActionBrandSummaryFragmentToBrandServiceDetailsFragment(
        val serviceId: Int,
        val serviceName: String
    ) : NavDirections {
        /**
         * This id must match an action defined from this screen in the navigation graph, or
         * navigating with it fails.
         */
        override val actionId: Int = R.id.action_brandSummaryFragment_to_brandServiceDetailsFragment

        /**
         * A new Bundle is built on every read, so changing a returned bundle does not affect later
         * reads. The keys "serviceId" and "serviceName" must match the destination's argument
         * names.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("serviceId", this.serviceId)
                result.putString("serviceName", this.serviceName)
                return result
            }
    }

    private data class ActionBrandSummaryFragmentToBrandDetailsFragment(
        val brand: BrandPlain
    ) : NavDirections {
        override val actionId: Int = R.id.action_brandSummaryFragment_to_brandDetailsFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is tested first on the declared class. An unsupported type throws
                // only when arguments is read, not when the direction is created by its factory.
                if (Parcelable::class.java.isAssignableFrom(BrandPlain::class.java)) {
                    result.putParcelable("brand", this.brand as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BrandPlain::class.java)) {
                    result.putSerializable("brand", this.brand as Serializable)
                } else {
                    throw UnsupportedOperationException(BrandPlain::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ActionBrandSummaryFragmentToNormalTraitSelectionFragment(
        val traitTrack: TraitDecisionTrack
    ) : NavDirections {
        override val actionId: Int = R.id.action_brandSummaryFragment_to_normalTraitSelectionFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The same rule applies to TraitDecisionTrack, stored under "traitTrack", which
                // the trait selection screen must read under that exact key.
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

    companion object {
        /**
         * The factory hides the private class behind NavDirections, so callers depend only on the
         * actionId and arguments it exposes.
         */
        fun actionBrandSummaryFragmentToBrandServiceDetailsFragment(serviceId: Int, serviceName:
        String): NavDirections = ActionBrandSummaryFragmentToBrandServiceDetailsFragment(serviceId,
            serviceName)

        fun actionBrandSummaryFragmentToBrandDetailsFragment(brand: BrandPlain): NavDirections =
            ActionBrandSummaryFragmentToBrandDetailsFragment(brand)

        fun actionBrandSummaryFragmentToNormalTraitSelectionFragment(traitTrack: TraitDecisionTrack):
                NavDirections = ActionBrandSummaryFragmentToNormalTraitSelectionFragment(traitTrack)

        /**
         * This forwards to the shared global action, so this screen opens the loading error dialog
         * with the same action and arguments as any other screen that uses NavMainGraphDirections.
         */
        fun actionGlobalToLoadingErrorDialogFragment(dialogDto: DialogDto): NavDirections =
            NavMainGraphDirections.actionGlobalToLoadingErrorDialogFragment(dialogDto)
    }
}
