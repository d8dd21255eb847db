/*
 * Carries the single required TraitDecisionTrack argument for the normal trait selection screen
 * and converts it to and from a Bundle or a SavedStateHandle under the key "traitTrack". Each
 * conversion checks at runtime whether TraitDecisionTrack is Parcelable or Serializable and uses
 * the matching storage call. If it is neither, every conversion throws
 * UnsupportedOperationException. The reading side throws IllegalArgumentException for a missing
 * key or a stored null, so a built instance always holds a non-null track. The key string must be
 * identical in all four conversions or reads will report the argument as missing.
 */
package com.pellatec.houseofcolor.view.traitspath.normal

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.pellatec.entities.traits.TraitDecisionTrack
import java.io.Serializable

data class NormalTraitSelectionFragmentArgs(
  val traitTrack: TraitDecisionTrack
) : NavArgs {
  /**
   * Parcelable is checked before Serializable, so a type implementing both is stored as
   * Parcelable. The casts cannot be checked at compile time, which is why the warning is
   * suppressed.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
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

  /**
   * Works like toBundle, with the same Parcelable-first order and the same exception, but writes
   * into a new SavedStateHandle.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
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
    fun fromBundle(bundle: Bundle): NormalTraitSelectionFragmentArgs {
      // Setting the class loader lets the Bundle unparcel app classes such as TraitDecisionTrack.
      // Without it, reading a stored Parcelable can fail to find the class.
      bundle.classLoader = NormalTraitSelectionFragmentArgs::class.java.classLoader
      val __traitTrack : TraitDecisionTrack?
      if (bundle.containsKey("traitTrack")) {
        if (Parcelable::class.java.isAssignableFrom(TraitDecisionTrack::class.java) ||
            Serializable::class.java.isAssignableFrom(TraitDecisionTrack::class.java)) {
          // bundle.get returns whichever form was stored, so one cast covers both branches. A
          // value of some other type under this key would throw ClassCastException here.
          __traitTrack = bundle.get("traitTrack") as TraitDecisionTrack?
        } else {
          throw UnsupportedOperationException(TraitDecisionTrack::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key, only with a
        // different message.
        if (__traitTrack == null) {
          throw IllegalArgumentException("Argument \"traitTrack\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"traitTrack\" is missing and does not have an android:defaultValue")
      }
      return NormalTraitSelectionFragmentArgs(__traitTrack)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        NormalTraitSelectionFragmentArgs {
      // No class loader step is needed here, because SavedStateHandle.get only casts the value it
      // already holds.
      val __traitTrack : TraitDecisionTrack?
      if (savedStateHandle.contains("traitTrack")) {
        if (Parcelable::class.java.isAssignableFrom(TraitDecisionTrack::class.java) ||
            Serializable::class.java.isAssignableFrom(TraitDecisionTrack::class.java)) {
          __traitTrack = savedStateHandle.get<TraitDecisionTrack?>("traitTrack")
        } else {
          throw UnsupportedOperationException(TraitDecisionTrack::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__traitTrack == null) {
          throw IllegalArgumentException("Argument \"traitTrack\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"traitTrack\" is missing and does not have an android:defaultValue")
      }
      return NormalTraitSelectionFragmentArgs(__traitTrack)
    }
  }
}
