/*
 * Converts the single required traitTrack argument of the hair trait selection screen between a
 * typed object and either a navigation Bundle or a SavedStateHandle, always under the key
 * "traitTrack". The two writers choose Parcelable before Serializable by checking the declared
 * class, and the two readers read the value back under that same key. Both readers throw
 * IllegalArgumentException for a missing key or a null value. Every path throws
 * UnsupportedOperationException if TraitDecisionTrack is neither Parcelable nor Serializable.
 */
package com.pellatec.houseofcolor.view.traitspath.hair

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.pellatec.entities.traits.TraitDecisionTrack
import java.io.Serializable

data class HairTraitsSelectionFragmentArgs(
    val traitTrack: TraitDecisionTrack
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the declared class, not on the instance, so every value takes the
        // same branch; Parcelable wins when a type implements both interfaces.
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

    /**
     * Mirrors toBundle but fills a new SavedStateHandle, so fromSavedStateHandle can read the
     * value back under the same key.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(TraitDecisionTrack::class.java)) {
            result.set("traitTrack", this.traitTrack as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TraitDecisionTrack::class.java)) {
            result.set("traitTrack", this.traitTrack as Serializable)
        } else {
            throw UnsupportedOperationException(TraitDecisionTrack::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HairTraitsSelectionFragmentArgs {
            // The class loader is set before any read so the Bundle can unparcel
            // TraitDecisionTrack with this app's classes.
            bundle.classLoader = HairTraitsSelectionFragmentArgs::class.java.classLoader
            // Left unassigned here; each branch below either assigns it or throws, so the
            // constructor always receives a non-null value.
            val __traitTrack : TraitDecisionTrack?
            if (bundle.containsKey("traitTrack")) {
                if (Parcelable::class.java.isAssignableFrom(TraitDecisionTrack::class.java) ||
                        Serializable::class.java.isAssignableFrom(TraitDecisionTrack::class.java)) {
                    // A key stored with a null value still passes containsKey, so the null check
                    // below is what keeps the argument non-null.
                    __traitTrack = bundle.get("traitTrack") as TraitDecisionTrack?
                    if (__traitTrack == null) {
                        throw IllegalArgumentException("Argument \"traitTrack\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(TraitDecisionTrack::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // The argument has no default value, so a missing key is an error and not a
                // fallback.
                throw IllegalArgumentException("Required argument \"traitTrack\" is missing and does not have an android:defaultValue")
            }
            return HairTraitsSelectionFragmentArgs(__traitTrack)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                HairTraitsSelectionFragmentArgs {
            val __traitTrack : TraitDecisionTrack?
            if (savedStateHandle.contains("traitTrack")) {
                if (Parcelable::class.java.isAssignableFrom(TraitDecisionTrack::class.java) ||
                        Serializable::class.java.isAssignableFrom(TraitDecisionTrack::class.java)) {
                    __traitTrack = savedStateHandle.get<TraitDecisionTrack?>("traitTrack")
                    if (__traitTrack == null) {
                        throw IllegalArgumentException("Argument \"traitTrack\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(TraitDecisionTrack::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"traitTrack\" is missing and does not have an android:defaultValue")
            }
            return HairTraitsSelectionFragmentArgs(__traitTrack)
        }
    }
}
