/*
 * Holds the two navigation arguments for the color world selection screen and converts them to and
 * from a Bundle or a SavedStateHandle under the keys "brandArg" and "traitDecisionTrackArg". The
 * two writers and the two readers use the same keys, so toBundle output can be read by fromBundle,
 * and toSavedStateHandle output can be read by fromSavedStateHandle. Every conversion tests the
 * declared class, trying Parcelable before Serializable, and throws UnsupportedOperationException
 * if the class is neither. Both readers require both keys to be present, but only
 * traitDecisionTrackArg may hold null.
 */
package com.pellatec.houseofcolor.view.colorworld

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.pellatec.entities.brand.BrandPlain
import com.pellatec.entities.traits.TraitDecisionTrack
import java.io.Serializable

/**
 * brandArg can never be null, while traitDecisionTrackArg may be null but must still be present
 * under its key when read back.
 */
data class ColorWorldSelectionFragmentArgs(
  val brandArg: BrandPlain,
  val traitDecisionTrackArg: TraitDecisionTrack?
) : NavArgs {
  /**
   * The type tests use the declared classes, not the runtime values, so every instance takes the
   * same branch, and a class implementing both interfaces is stored as Parcelable.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(BrandPlain::class.java)) {
      result.putParcelable("brandArg", this.brandArg as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BrandPlain::class.java)) {
      result.putSerializable("brandArg", this.brandArg as Serializable)
    } else {
      throw UnsupportedOperationException(BrandPlain::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(TraitDecisionTrack::class.java)) {
      // A null traitDecisionTrackArg is still written under its key, so fromBundle sees the key
      // and returns null instead of throwing for a missing argument.
      result.putParcelable("traitDecisionTrackArg", this.traitDecisionTrackArg as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(TraitDecisionTrack::class.java)) {
      result.putSerializable("traitDecisionTrackArg", this.traitDecisionTrackArg as Serializable?)
    } else {
      throw UnsupportedOperationException(TraitDecisionTrack::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same keys and the same Parcelable-then-Serializable choice as toBundle, so
   * fromSavedStateHandle can rebuild the arguments from the result.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(BrandPlain::class.java)) {
      result.set("brandArg", this.brandArg as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BrandPlain::class.java)) {
      result.set("brandArg", this.brandArg as Serializable)
    } else {
      throw UnsupportedOperationException(BrandPlain::class.java.name +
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
    fun fromBundle(bundle: Bundle): ColorWorldSelectionFragmentArgs {
      // Sets the bundle's class loader to this class's loader so that app classes stored in the
      // bundle can be resolved when its values are unparceled.
      bundle.setClassLoader(ColorWorldSelectionFragmentArgs::class.java.getClassLoader())
      val __brandArg : BrandPlain?
      if (bundle.containsKey("brandArg")) {
        // This test only decides whether the class is a supported type; the cast below throws
        // ClassCastException if the stored value is some other type.
        if (Parcelable::class.java.isAssignableFrom(BrandPlain::class.java) ||
            Serializable::class.java.isAssignableFrom(BrandPlain::class.java)) {
          __brandArg = bundle.get("brandArg") as BrandPlain?
        } else {
          throw UnsupportedOperationException(BrandPlain::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected separately from a missing key, so the
        // two error messages tell the cases apart.
        if (__brandArg == null) {
          throw IllegalArgumentException("Argument \"brandArg\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"brandArg\" is missing and does not have an android:defaultValue")
      }
      val __traitDecisionTrackArg : TraitDecisionTrack?
      if (bundle.containsKey("traitDecisionTrackArg")) {
        if (Parcelable::class.java.isAssignableFrom(TraitDecisionTrack::class.java) ||
            Serializable::class.java.isAssignableFrom(TraitDecisionTrack::class.java)) {
          // There is no null check here, unlike brandArg, because a null track is a valid
          // argument.
          __traitDecisionTrackArg =
              bundle.get("traitDecisionTrackArg") as TraitDecisionTrack?
        } else {
          throw UnsupportedOperationException(TraitDecisionTrack::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // Even though the value is nullable, a missing key is an error, so any caller building the
        // bundle must put the key explicitly, even with null.
        throw IllegalArgumentException("Required argument \"traitDecisionTrackArg\" is missing and does not have an android:defaultValue")
      }
      return ColorWorldSelectionFragmentArgs(__brandArg, __traitDecisionTrackArg)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ColorWorldSelectionFragmentArgs {
      // Follows the same steps as fromBundle, but reads through the typed SavedStateHandle.get and
      // has no class loader step.
      val __brandArg : BrandPlain?
      if (savedStateHandle.contains("brandArg")) {
        if (Parcelable::class.java.isAssignableFrom(BrandPlain::class.java) ||
            Serializable::class.java.isAssignableFrom(BrandPlain::class.java)) {
          __brandArg = savedStateHandle.get<BrandPlain?>("brandArg")
        } else {
          throw UnsupportedOperationException(BrandPlain::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null fails here, just as it does in fromBundle.
        if (__brandArg == null) {
          throw IllegalArgumentException("Argument \"brandArg\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"brandArg\" is missing and does not have an android:defaultValue")
      }
      val __traitDecisionTrackArg : TraitDecisionTrack?
      if (savedStateHandle.contains("traitDecisionTrackArg")) {
        if (Parcelable::class.java.isAssignableFrom(TraitDecisionTrack::class.java) ||
            Serializable::class.java.isAssignableFrom(TraitDecisionTrack::class.java)) {
          __traitDecisionTrackArg = savedStateHandle.get<TraitDecisionTrack?>("traitDecisionTrackArg")
        } else {
          throw UnsupportedOperationException(TraitDecisionTrack::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // The track key is required here too, so a handle built without toSavedStateHandle must
        // set it, even to null.
        throw IllegalArgumentException("Required argument \"traitDecisionTrackArg\" is missing and does not have an android:defaultValue")
      }
      return ColorWorldSelectionFragmentArgs(__brandArg, __traitDecisionTrackArg)
    }
  }
}
