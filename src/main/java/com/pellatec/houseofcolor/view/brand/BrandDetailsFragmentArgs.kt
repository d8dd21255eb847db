/*
 * Carries one required BrandPlain between a typed value object and either a Bundle or a
 * SavedStateHandle, always under the key "brand". toBundle and toSavedStateHandle write the value,
 * and fromBundle and fromSavedStateHandle read it back. The read methods reject a missing key or a
 * null value with IllegalArgumentException. Every path first uses class reflection to check
 * whether BrandPlain is Parcelable or Serializable, and throws UnsupportedOperationException if it
 * is neither.
 */
package com.pellatec.houseofcolor.view.brand

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.pellatec.entities.brand.BrandPlain
import java.io.Serializable

data class BrandDetailsFragmentArgs(
    val brand: BrandPlain
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check runs on the declared class, not the instance, and Parcelable is tested first,
        // so a type that implements both interfaces is always stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(BrandPlain::class.java)) {
            result.putParcelable("brand", this.brand as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BrandPlain::class.java)) {
            result.putSerializable("brand", this.brand as Serializable)
        } else {
            // If BrandPlain implements neither interface, every call throws here; no partly filled
            // Bundle is ever returned.
            throw UnsupportedOperationException(BrandPlain::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(BrandPlain::class.java)) {
            // Uses the same key and the same type order as toBundle, so either storage form
            // decodes the same way.
            result.set("brand", this.brand as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BrandPlain::class.java)) {
            result.set("brand", this.brand as Serializable)
        } else {
            throw UnsupportedOperationException(BrandPlain::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BrandDetailsFragmentArgs {
            // Sets the class loader before anything is read, so the stored BrandPlain's class can
            // be resolved when the bundle unpacks its contents.
            bundle.classLoader = BrandDetailsFragmentArgs::class.java.classLoader
            val __brand : BrandPlain?
            if (bundle.containsKey("brand")) {
                if (Parcelable::class.java.isAssignableFrom(BrandPlain::class.java) ||
                        Serializable::class.java.isAssignableFrom(BrandPlain::class.java)) {
                    // get returns the stored object whichever way it was written, and the cast
                    // accepts either form; a stored null passes through to the check below.
                    __brand = bundle.get("brand") as BrandPlain?
                } else {
                    throw UnsupportedOperationException(BrandPlain::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but mapped to null is rejected separately from a missing
                // key, and both cases end in IllegalArgumentException.
                if (__brand == null) {
                    throw IllegalArgumentException("Argument \"brand\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"brand\" is missing and does not have an android:defaultValue")
            }
            return BrandDetailsFragmentArgs(__brand)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BrandDetailsFragmentArgs {
            val __brand : BrandPlain?
            if (savedStateHandle.contains("brand")) {
                if (Parcelable::class.java.isAssignableFrom(BrandPlain::class.java) ||
                        Serializable::class.java.isAssignableFrom(BrandPlain::class.java)) {
                    __brand = savedStateHandle.get<BrandPlain?>("brand")
                } else {
                    throw UnsupportedOperationException(BrandPlain::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__brand == null) {
                    throw IllegalArgumentException("Argument \"brand\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"brand\" is missing and does not have an android:defaultValue")
            }
            return BrandDetailsFragmentArgs(__brand)
        }
    }
}
