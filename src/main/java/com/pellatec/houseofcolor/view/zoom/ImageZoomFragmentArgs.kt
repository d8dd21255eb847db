/*
 * Holds the one required navigation argument, a ZoomImage, and converts it to and from a Bundle or
 * a SavedStateHandle under the key "data". Writing picks the Parcelable or Serializable form by
 * checking ZoomImage's class at runtime, and reading accepts either form. Reading throws
 * IllegalArgumentException when the key is absent or its value is null. Every direction throws
 * UnsupportedOperationException when ZoomImage implements neither interface.
 */
package com.pellatec.houseofcolor.view.zoom

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.pellatec.entities.zoom.ZoomImage
import java.io.Serializable

data class ImageZoomFragmentArgs(
  val `data`: ZoomImage
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(ZoomImage::class.java)) {
      result.putParcelable("data", this.`data` as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ZoomImage::class.java)) {
      result.putSerializable("data", this.`data` as Serializable)
    } else {
      throw UnsupportedOperationException(ZoomImage::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same key and the same Parcelable-before-Serializable precedence as toBundle, so both
   * forms read back identically.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ZoomImage::class.java)) {
      result.set("data", this.`data` as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ZoomImage::class.java)) {
      result.set("data", this.`data` as Serializable)
    } else {
      throw UnsupportedOperationException(ZoomImage::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ImageZoomFragmentArgs {
      // The bundle is given this class's loader so the stored ZoomImage can be unmarshalled with
      // the app's classes.
      bundle.classLoader = ImageZoomFragmentArgs::class.java.classLoader
      val __data : ZoomImage?
      if (bundle.containsKey("data")) {
        if (Parcelable::class.java.isAssignableFrom(ZoomImage::class.java) ||
            Serializable::class.java.isAssignableFrom(ZoomImage::class.java)) {
          // The value is cast as nullable so that a stored null reaches the explicit check below
          // instead of failing the cast.
          __data = bundle.get("data") as ZoomImage?
        } else {
          throw UnsupportedOperationException(ZoomImage::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected separately from a missing key.
        if (__data == null) {
          throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default value, so an absent key is always an error.
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      return ImageZoomFragmentArgs(__data)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ImageZoomFragmentArgs {
      val __data : ZoomImage?
      if (savedStateHandle.contains("data")) {
        if (Parcelable::class.java.isAssignableFrom(ZoomImage::class.java) ||
            Serializable::class.java.isAssignableFrom(ZoomImage::class.java)) {
          __data = savedStateHandle.get<ZoomImage?>("data")
        } else {
          throw UnsupportedOperationException(ZoomImage::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__data == null) {
          throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      return ImageZoomFragmentArgs(__data)
    }
  }
}
