/*
 * Builds the NavDirections for each navigation out of the brand details screen. Each private data
 * class pairs a fixed action id with its typed arguments, and the companion functions are the only
 * way to create them. A fresh Bundle is built on every read of arguments, so values stay typed
 * until navigation asks for them. Object arguments go through the same check as
 * BrandDetailsFragmentArgs: Parcelable first, then Serializable, otherwise
 * UnsupportedOperationException. The global error dialog action is passed on to
 * NavMainGraphDirections.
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

/**
 * The private constructor means no instance is ever created; callers use only the companion
 * functions.
 */
class BrandDetailsFragmentDirections private constructor() {
    /**
     * As a data class, two directions built for equal brands compare equal, because equality
     * covers only the brand field.
     */
    private data class ActionBrandDetailsFragmentToBrandSubDetailsFragment(
        val brand: BrandPlain
    ) : NavDirections {
        override val actionId: Int = R.id.action_brandDetailsFragment_to_brandSubDetailsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The value is stored under the key "brand", so the destination must read it back
                // under that same name.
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

    private data class ActionBrandDetailsFragmentToBrandServiceDetailsFragment(
        val serviceId: Int,
        val serviceName: String
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_brandDetailsFragment_to_brandServiceDetailsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Primitive and String arguments go straight into the Bundle with no type check;
                // serviceName is non-null here.
                result.putInt("serviceId", this.serviceId)
                result.putString("serviceName", this.serviceName)
                return result
            }
    }

    private data class ActionBrandDetailsFragmentToColorWorldSelectionFragment(
        val brandArg: BrandPlain,
        val traitDecisionTrackArg: TraitDecisionTrack?
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_brandDetailsFragment_to_colorWorldSelectionFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(BrandPlain::class.java)) {
                    result.putParcelable("brandArg", this.brandArg as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BrandPlain::class.java)) {
                    result.putSerializable("brandArg", this.brandArg as Serializable)
                } else {
                    throw UnsupportedOperationException(BrandPlain::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The type check runs even when the value is null and can still throw. A null
                // track is cast to a nullable type and stored as a null entry under the key, not
                // left out.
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
        fun actionBrandDetailsFragmentToBrandSubDetailsFragment(brand: BrandPlain): NavDirections =
                ActionBrandDetailsFragmentToBrandSubDetailsFragment(brand)

        fun actionBrandDetailsFragmentToBrandServiceDetailsFragment(
            serviceId: Int,
            serviceName: String
        ): NavDirections = ActionBrandDetailsFragmentToBrandServiceDetailsFragment(
                serviceId, serviceName)

        fun actionBrandDetailsFragmentToColorWorldSelectionFragment(
            brandArg: BrandPlain,
            traitDecisionTrackArg: TraitDecisionTrack?
        ): NavDirections = ActionBrandDetailsFragmentToColorWorldSelectionFragment(brandArg,
                traitDecisionTrackArg)

        /**
         * Hands off to the main graph's global action, so this screen can open the error dialog
         * without its own action id.
         */
        fun actionGlobalToLoadingErrorDialogFragment(dialogDto: DialogDto): NavDirections =
                NavMainGraphDirections.actionGlobalToLoadingErrorDialogFragment(dialogDto)
    }
}
