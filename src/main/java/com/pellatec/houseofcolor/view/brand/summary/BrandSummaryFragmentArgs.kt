/*
 * Carries the two required arguments of the brand summary screen, a Brand and a
 * ConsultationResultData, in and out of either a Bundle or a SavedStateHandle under the keys
 * "brand" and "consultationResult". toBundle with fromBundle, and toSavedStateHandle with
 * fromSavedStateHandle, are mirrored pairs that must use the same keys, so what one writes the
 * other can read back. For each value the code checks at run time whether the declared class is
 * Parcelable or Serializable, preferring Parcelable. It throws UnsupportedOperationException if
 * the class is neither. The readers throw IllegalArgumentException when a key is absent or holds
 * null, since both properties are non-null.
 */
package com.pellatec.houseofcolor.view.brand.summary

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.pellatec.entities.brand.Brand
import com.pellatec.entities.consultation.summary.ConsultationResultData
import java.io.Serializable

/**
 * Neither property has a default, so every reader below treats both keys as mandatory.
 */
data class BrandSummaryFragmentArgs(
    val brand: Brand,
    val consultationResult: ConsultationResultData
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the declared class, not the runtime object, and Parcelable is tested
        // first, so a class implementing both interfaces is always stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Brand::class.java)) {
            result.putParcelable("brand", this.brand as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Brand::class.java)) {
            result.putSerializable("brand", this.brand as Serializable)
        } else {
            // The throw happens before anything is returned, so a class that is neither Parcelable
            // nor Serializable leaves the caller with no bundle at all.
            throw UnsupportedOperationException(Brand::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The same order is applied to the second value; if Brand is unsupported, execution never
        // reaches this check.
        if (Parcelable::class.java.isAssignableFrom(ConsultationResultData::class.java)) {
            result.putParcelable("consultationResult", this.consultationResult as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConsultationResultData::class.java)) {
            result.putSerializable("consultationResult", this.consultationResult as Serializable)
        } else {
            throw UnsupportedOperationException(ConsultationResultData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // This follows the same branching as toBundle, but set puts the object into the handle
        // under the same key names that fromSavedStateHandle looks up.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Brand::class.java)) {
            result.set("brand", this.brand as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Brand::class.java)) {
            result.set("brand", this.brand as Serializable)
        } else {
            throw UnsupportedOperationException(Brand::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(ConsultationResultData::class.java)) {
            result.set("consultationResult", this.consultationResult as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConsultationResultData::class.java)) {
            result.set("consultationResult", this.consultationResult as Serializable)
        } else {
            throw UnsupportedOperationException(ConsultationResultData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BrandSummaryFragmentArgs {
            // Pointing the bundle at this class's loader lets it resolve app-defined types such as
            // Brand when it unparcels the stored values.
            bundle.setClassLoader(BrandSummaryFragmentArgs::class.java.classLoader)
            val __brand : Brand?
            if (bundle.containsKey("brand")) {
                if (Parcelable::class.java.isAssignableFrom(Brand::class.java) ||
                        Serializable::class.java.isAssignableFrom(Brand::class.java)) {
                    // The value is read untyped and cast. A key stored with null gives null here,
                    // which the next check rejects, while a value of another type fails the cast
                    // with ClassCastException.
                    __brand = bundle.get("brand") as Brand?
                } else {
                    throw UnsupportedOperationException(Brand::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // For example, a bundle mapping "brand" to null passes containsKey but throws
                // here.
                if (__brand == null) {
                    throw IllegalArgumentException("Argument \"brand\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"brand\" is missing and does not have an android:defaultValue")
            }
            val __consultationResult : ConsultationResultData?
            if (bundle.containsKey("consultationResult")) {
                if (Parcelable::class.java.isAssignableFrom(ConsultationResultData::class.java) ||
                        Serializable::class.java.isAssignableFrom(ConsultationResultData::class.java)) {
                    __consultationResult = bundle.get("consultationResult") as ConsultationResultData?
                } else {
                    throw UnsupportedOperationException(ConsultationResultData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__consultationResult == null) {
                    throw IllegalArgumentException("Argument \"consultationResult\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"consultationResult\" is missing and does not have an android:defaultValue")
            }
            // Past the checks, both locals are smart-cast to non-null, which the constructor
            // requires.
            return BrandSummaryFragmentArgs(__brand, __consultationResult)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                BrandSummaryFragmentArgs {
            // This applies the same checks in the same order as fromBundle, except the handle is
            // queried with contains and a typed get instead of a bundle lookup.
            val __brand : Brand?
            if (savedStateHandle.contains("brand")) {
                if (Parcelable::class.java.isAssignableFrom(Brand::class.java) ||
                        Serializable::class.java.isAssignableFrom(Brand::class.java)) {
                    __brand = savedStateHandle.get<Brand?>("brand")
                } else {
                    throw UnsupportedOperationException(Brand::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A handle whose "brand" entry is present but set to null is rejected here rather
                // than producing an args object with a null brand.
                if (__brand == null) {
                    throw IllegalArgumentException("Argument \"brand\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"brand\" is missing and does not have an android:defaultValue")
            }
            val __consultationResult : ConsultationResultData?
            if (savedStateHandle.contains("consultationResult")) {
                if (Parcelable::class.java.isAssignableFrom(ConsultationResultData::class.java) ||
                        Serializable::class.java.isAssignableFrom(ConsultationResultData::class.java)) {
                    __consultationResult =
                            savedStateHandle.get<ConsultationResultData?>("consultationResult")
                } else {
                    throw UnsupportedOperationException(ConsultationResultData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__consultationResult == null) {
                    throw IllegalArgumentException("Argument \"consultationResult\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"consultationResult\" is missing and does not have an android:defaultValue")
            }
            // This is reached only when both keys were present, non-null and of a supported kind.
            return BrandSummaryFragmentArgs(__brand, __consultationResult)
        }
    }
}
