/*
 * Carries the one optional decision-track result for the consultation summary screen and converts
 * it between this data class and a Bundle or SavedStateHandle. The two writers store it under
 * "trackResult" and the two readers look up that same key, so the string must match in all four
 * places. Each type check tries Parcelable first, then Serializable. A missing key gives a null
 * argument.
 */
package com.pellatec.houseofcolor.view.consultation.summary

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.pellatec.entities.traits.DecisionTrackResult
import java.io.Serializable

public data class ConsultationSummaryFragmentArgs(
  public val trackResult: DecisionTrackResult? = null
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // If the type is neither Parcelable nor Serializable, no branch runs and the bundle comes back
    // with no "trackResult" entry, which fromBundle then reads as null.
    if (Parcelable::class.java.isAssignableFrom(DecisionTrackResult::class.java)) {
      result.putParcelable("trackResult", this.trackResult as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(DecisionTrackResult::class.java)) {
      result.putSerializable("trackResult", this.trackResult as Serializable?)
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(DecisionTrackResult::class.java)) {
      result.set("trackResult", this.trackResult as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(DecisionTrackResult::class.java)) {
      result.set("trackResult", this.trackResult as Serializable?)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ConsultationSummaryFragmentArgs {
      // Setting the class loader before reading lets the bundle unmarshal app classes stored as
      // Parcelable; without it, looking up such a class can fail.
      bundle.setClassLoader(ConsultationSummaryFragmentArgs::class.java.classLoader)
      val __trackResult : DecisionTrackResult?
      if (bundle.containsKey("trackResult")) {
        // This is reached only when the key exists, so an explicitly stored null still yields
        // null, while an unsupported type throws instead of being read.
        if (Parcelable::class.java.isAssignableFrom(DecisionTrackResult::class.java) ||
            Serializable::class.java.isAssignableFrom(DecisionTrackResult::class.java)) {
          __trackResult = bundle.get("trackResult") as DecisionTrackResult?
        } else {
          throw UnsupportedOperationException(DecisionTrackResult::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __trackResult = null
      }
      return ConsultationSummaryFragmentArgs(__trackResult)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ConsultationSummaryFragmentArgs {
      val __trackResult : DecisionTrackResult?
      if (savedStateHandle.contains("trackResult")) {
        if (Parcelable::class.java.isAssignableFrom(DecisionTrackResult::class.java) ||
            Serializable::class.java.isAssignableFrom(DecisionTrackResult::class.java)) {
          __trackResult = savedStateHandle.get<DecisionTrackResult?>("trackResult")
        } else {
          throw UnsupportedOperationException(DecisionTrackResult::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __trackResult = null
      }
      return ConsultationSummaryFragmentArgs(__trackResult)
    }
  }
}
