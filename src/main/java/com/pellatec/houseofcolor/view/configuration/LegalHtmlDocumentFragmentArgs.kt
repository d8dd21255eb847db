/*
 * Wraps one required LegalDocumentData argument and moves it into and out of a Bundle or a
 * SavedStateHandle under the key "data". When writing, the code checks the declared class at
 * runtime, tries Parcelable first and then Serializable, and throws UnsupportedOperationException
 * if the class is neither. When reading, the key must be present and its value non-null, or
 * IllegalArgumentException is thrown. Any value made by toBundle or toSavedStateHandle can be read
 * back by the matching from method.
 */
package com.pellatec.houseofcolor.view.configuration

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.pellatec.entities.configuration.LegalDocumentData
import java.io.Serializable

data class LegalHtmlDocumentFragmentArgs(
  public val `data`: LegalDocumentData
) : NavArgs {
  /**
   * The check is on LegalDocumentData's class, not on the runtime object, so every call takes the
   * same branch. A type that is both Parcelable and Serializable is always stored as Parcelable.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(LegalDocumentData::class.java)) {
      result.putParcelable("data", this.`data` as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LegalDocumentData::class.java)) {
      result.putSerializable("data", this.`data` as Serializable)
    } else {
      throw UnsupportedOperationException(LegalDocumentData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same Parcelable-before-Serializable choice as toBundle, so both targets hold the
   * value in the same form under "data".
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(LegalDocumentData::class.java)) {
      result.set("data", this.`data` as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LegalDocumentData::class.java)) {
      result.set("data", this.`data` as Serializable)
    } else {
      throw UnsupportedOperationException(LegalDocumentData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): LegalHtmlDocumentFragmentArgs {
      // Uses this class's loader so the Bundle can find the class of the stored value when it
      // unparcels it.
      bundle.setClassLoader(LegalHtmlDocumentFragmentArgs::class.java.getClassLoader())
      val __data : LegalDocumentData?
      if (bundle.containsKey("data")) {
        if (Parcelable::class.java.isAssignableFrom(LegalDocumentData::class.java) ||
            Serializable::class.java.isAssignableFrom(LegalDocumentData::class.java)) {
          // Whichever form was stored is cast back to the declared type. The cast is nullable, so
          // a stored null reaches the check below instead of failing here.
          __data = bundle.get("data") as LegalDocumentData?
        } else {
          throw UnsupportedOperationException(LegalDocumentData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, because the argument is non-null.
        if (__data == null) {
          throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no fallback value, so a Bundle without "data" cannot produce arguments.
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      return LegalHtmlDocumentFragmentArgs(__data)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        LegalHtmlDocumentFragmentArgs {
      // Unlike fromBundle, this sets no class loader and reads with a typed get. The same presence
      // and null rules apply.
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
      return LegalHtmlDocumentFragmentArgs(__data)
    }
  }
}
