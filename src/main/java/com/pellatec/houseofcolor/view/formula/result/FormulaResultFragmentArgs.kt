/*
 * Holds the navigation argument for the result screen, an optional DecisionTrackResult stored
 * under the key "trackResult". It converts that value to and from a Bundle or a SavedStateHandle.
 * How the value is written is chosen at run time by whether DecisionTrackResult is Parcelable or
 * Serializable. On reading, a missing key gives null.
 */
package com.pellatec.houseofcolor.view.formula.result

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.pellatec.entities.traits.DecisionTrackResult
import java.io.Serializable

data class FormulaResultFragmentArgs(
  val trackResult: DecisionTrackResult? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both is stored as Parcelable. If it
    // is neither, nothing is written, and fromBundle then yields null.
    if (Parcelable::class.java.isAssignableFrom(DecisionTrackResult::class.java)) {
      result.putParcelable("trackResult", this.trackResult as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(DecisionTrackResult::class.java)) {
      result.putSerializable("trackResult", this.trackResult as Serializable?)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(DecisionTrackResult::class.java)) {
      result.set("trackResult", this.trackResult as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(DecisionTrackResult::class.java)) {
      result.set("trackResult", this.trackResult as Serializable?)
    }
    return result
  }

  companion object {
    @Suppress("DEPRECATION", "CAST_NEVER_SUCCEEDS")
    @JvmStatic
    fun fromBundle(bundle: Bundle): FormulaResultFragmentArgs {
      // Setting this class's loader lets the stored value's class be resolved when the Bundle is
      // unpacked.
      bundle.setClassLoader(FormulaResultFragmentArgs::class.java.classLoader)
      val __trackResult : DecisionTrackResult?
      if (bundle.containsKey("trackResult")) {
        if (Parcelable::class.java.isAssignableFrom(DecisionTrackResult::class.java) ||
            Serializable::class.java.isAssignableFrom(DecisionTrackResult::class.java)) {
          // A key that is present with a null value also gives null here.
          __trackResult = bundle.get("trackResult") as DecisionTrackResult?
        } else {
          // This is reached only when the key is present, so an absent argument never throws.
          throw UnsupportedOperationException(DecisionTrackResult::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __trackResult = null
      }
      return FormulaResultFragmentArgs(__trackResult)
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FormulaResultFragmentArgs {
      val __trackResult : DecisionTrackResult?
      if (savedStateHandle.contains("trackResult")) {
        if (Parcelable::class.java.isAssignableFrom(DecisionTrackResult::class.java) ||
            Serializable::class.java.isAssignableFrom(DecisionTrackResult::class.java)) {
          // The value comes back as stored, with a null-tolerant type, so a null entry is passed
          // through.
          __trackResult = savedStateHandle.get<DecisionTrackResult?>("trackResult")
        } else {
          throw UnsupportedOperationException(DecisionTrackResult::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __trackResult = null
      }
      return FormulaResultFragmentArgs(__trackResult)
    }
  }
}
