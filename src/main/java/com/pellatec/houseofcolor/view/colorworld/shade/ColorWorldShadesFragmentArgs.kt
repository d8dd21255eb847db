/*
 * Carries the shades screen's two navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle. Values are written by toBundle or toSavedStateHandle and read back by
 * fromBundle or fromSavedStateHandle. Both sides must use the same keys, "traitArg" and
 * "traitDecisionTrackArg", so renaming one side breaks the other. Each conversion checks the
 * declared class to choose Parcelable or Serializable storage, and throws
 * UnsupportedOperationException if the type is neither. On read both keys are required, even for
 * the nullable track.
 */
package com.pellatec.houseofcolor.view.colorworld.shade

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.pellatec.entities.traits.TrackTrait
import com.pellatec.entities.traits.TraitDecisionTrack
import java.io.Serializable

/**
 * traitArg is never null once constructed. traitDecisionTrackArg may be null, but its key must
 * still be written, because both readers reject a missing key.
 */
data class ColorWorldShadesFragmentArgs(
    val traitArg: TrackTrait,
    val traitDecisionTrackArg: TraitDecisionTrack?
) : NavArgs {
    /**
     * Builds a new Bundle on each call. The Parcelable branch wins when a type implements both
     * interfaces. The check uses the declared class, not the runtime object, so every value of a
     * type is stored the same way.
     */
    fun toBundle(): Bundle {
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
            // A null track is cast to a nullable Parcelable and stored as an explicit null entry.
            // containsKey still reports the key, so fromBundle returns null instead of throwing.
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

    /**
     * Mirrors toBundle key for key, so fromSavedStateHandle can read back what this writes. A null
     * track is likewise set as a present key holding null.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(TrackTrait::class.java)) {
            result.set("traitArg", this.traitArg as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TrackTrait::class.java)) {
            result.set("traitArg", this.traitArg as Serializable)
        } else {
            throw UnsupportedOperationException(TrackTrait::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(TraitDecisionTrack::class.java)) {
            result.set("traitDecisionTrackArg", this.traitDecisionTrackArg as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TraitDecisionTrack::class.java)) {
            result.set("traitDecisionTrackArg", this.traitDecisionTrackArg as Serializable?)
        } else {
            throw UnsupportedOperationException(TraitDecisionTrack::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ColorWorldShadesFragmentArgs {
            // Set before any read so that Parcelable values of app classes can be restored from a
            // parceled Bundle; without it unparceling may not find those classes.
            bundle.classLoader = ColorWorldShadesFragmentArgs::class.java.classLoader
            val __traitArg : TrackTrait?
            if (bundle.containsKey("traitArg")) {
                if (Parcelable::class.java.isAssignableFrom(TrackTrait::class.java) ||
                        Serializable::class.java.isAssignableFrom(TrackTrait::class.java)) {
                    // get returns an untyped value. The cast is nullable so that a stored null
                    // reaches the explicit null check below instead of failing in the cast.
                    __traitArg = bundle.get("traitArg") as TrackTrait?
                } else {
                    throw UnsupportedOperationException(TrackTrait::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__traitArg == null) {
                    throw IllegalArgumentException("Argument \"traitArg\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"traitArg\" is missing and does not have an android:defaultValue")
            }
            val __traitDecisionTrackArg : TraitDecisionTrack?
            if (bundle.containsKey("traitDecisionTrackArg")) {
                if (Parcelable::class.java.isAssignableFrom(TraitDecisionTrack::class.java) ||
                        Serializable::class.java.isAssignableFrom(TraitDecisionTrack::class.java)) {
                    __traitDecisionTrackArg = bundle.get("traitDecisionTrackArg") as TraitDecisionTrack?
                } else {
                    throw UnsupportedOperationException(TraitDecisionTrack::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"traitDecisionTrackArg\" is missing and does not have an android:defaultValue")
            }
            return ColorWorldShadesFragmentArgs(__traitArg, __traitDecisionTrackArg)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ColorWorldShadesFragmentArgs {
            val __traitArg : TrackTrait?
            if (savedStateHandle.contains("traitArg")) {
                if (Parcelable::class.java.isAssignableFrom(TrackTrait::class.java) ||
                        Serializable::class.java.isAssignableFrom(TrackTrait::class.java)) {
                    __traitArg = savedStateHandle["traitArg"]
                } else {
                    throw UnsupportedOperationException(TrackTrait::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__traitArg == null) {
                    throw IllegalArgumentException("Argument \"traitArg\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"traitArg\" is missing and does not have an android:defaultValue")
            }
            val __traitDecisionTrackArg : TraitDecisionTrack?
            if (savedStateHandle.contains("traitDecisionTrackArg")) {
                if (Parcelable::class.java.isAssignableFrom(TraitDecisionTrack::class.java) ||
                        Serializable::class.java.isAssignableFrom(TraitDecisionTrack::class.java)) {
                    __traitDecisionTrackArg = savedStateHandle["traitDecisionTrackArg"]
                } else {
                    throw UnsupportedOperationException(TraitDecisionTrack::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"traitDecisionTrackArg\" is missing and does not have an android:defaultValue")
            }
            return ColorWorldShadesFragmentArgs(__traitArg, __traitDecisionTrackArg)
        }
    }
}
