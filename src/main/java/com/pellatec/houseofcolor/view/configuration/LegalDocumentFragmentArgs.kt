/*
 * Carries one required LegalDocumentData argument under the key "data" and converts it to and from
 * a Bundle or a SavedStateHandle. The write methods check at runtime whether LegalDocumentData
 * implements Parcelable or Serializable and store it that way, and the read methods look up the
 * same key to rebuild the args. Reading throws IllegalArgumentException when the key is absent or
 * holds null. Every method throws UnsupportedOperationException if the type implements neither
 * interface.
 */
package com.pellatec.houseofcolor.view.configuration

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.pellatec.entities.configuration.LegalDocumentData
import java.io.Serializable

data class LegalDocumentFragmentArgs(
  val data: LegalDocumentData
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type implementing both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(LegalDocumentData::class.java)) {
      result.putParcelable("data", this.data as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LegalDocumentData::class.java)) {
      result.putSerializable("data", this.data as Serializable)
    } else {
      throw UnsupportedOperationException(LegalDocumentData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(LegalDocumentData::class.java)) {
      result.set("data", this.data as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LegalDocumentData::class.java)) {
      result.set("data", this.data as Serializable)
    } else {
      throw UnsupportedOperationException(LegalDocumentData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LegalDocumentFragmentArgs {
      // The class loader is set before reading so that a Parcelable value of an app class can be
      // unmarshalled from the Bundle.
      bundle.classLoader = LegalDocumentFragmentArgs::class.java.classLoader
      val __data : LegalDocumentData?
      if (bundle.containsKey("data")) {
        if (Parcelable::class.java.isAssignableFrom(LegalDocumentData::class.java) ||
            Serializable::class.java.isAssignableFrom(LegalDocumentData::class.java)) {
          // The cast allows null, and the check below turns a stored null into an error instead of
          // letting it reach the non-null constructor parameter.
          __data = bundle.get("data") as LegalDocumentData?
        } else {
          throw UnsupportedOperationException(LegalDocumentData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__data == null) {
          throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
        }
      } else {
        // The argument has no default value, so a missing key is an error rather than a fallback.
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      return LegalDocumentFragmentArgs(__data)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LegalDocumentFragmentArgs {
      val __data : LegalDocumentData?
      if (savedStateHandle.contains("data")) {
        if (Parcelable::class.java.isAssignableFrom(LegalDocumentData::class.java) ||
            Serializable::class.java.isAssignableFrom(LegalDocumentData::class.java)) {
          __data = savedStateHandle.get<LegalDocumentData?>("data")
        } else {
          throw UnsupportedOperationException(LegalDocumentData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__data == null) {
          throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      return LegalDocumentFragmentArgs(__data)
    }
  }
}
