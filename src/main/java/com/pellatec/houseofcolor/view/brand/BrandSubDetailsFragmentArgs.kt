/*
 * Holds the one required brand argument for the brand sub-details screen and converts it to and
 * from two Android state containers, a Bundle and a SavedStateHandle. When writing, the code
 * checks the BrandPlain class at runtime, stores the brand as Parcelable if it implements that
 * interface, and otherwise stores it as Serializable. When reading, either form is accepted. Both
 * readers throw IllegalArgumentException if the "brand" key is missing or maps to null. Every path
 * throws UnsupportedOperationException if BrandPlain is neither type. Writers and readers must
 * agree on the literal key "brand".
 */
package com.pellatec.houseofcolor.view.brand

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.pellatec.entities.brand.BrandPlain
import java.io.Serializable

data class BrandSubDetailsFragmentArgs(
  val brand: BrandPlain
) : NavArgs {
  /**
   * The value is stored under "brand". Because the Parcelable check comes first, a class that
   * implements both interfaces is stored as Parcelable.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(BrandPlain::class.java)) {
      result.putParcelable("brand", this.brand as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BrandPlain::class.java)) {
      result.putSerializable("brand", this.brand as Serializable)
    } else {
      throw UnsupportedOperationException(BrandPlain::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(BrandPlain::class.java)) {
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
    fun fromBundle(bundle: Bundle): BrandSubDetailsFragmentArgs {
      // The bundle's class loader is set to this class's loader before get, so the stored brand
      // object can be resolved when the bundle is unparceled.
      bundle.classLoader = BrandSubDetailsFragmentArgs::class.java.classLoader
      val __brand : BrandPlain?
      if (bundle.containsKey("brand")) {
        if (Parcelable::class.java.isAssignableFrom(BrandPlain::class.java) ||
            Serializable::class.java.isAssignableFrom(BrandPlain::class.java)) {
          __brand = bundle.get("brand") as BrandPlain?
        } else {
          throw UnsupportedOperationException(BrandPlain::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key with a null value is rejected as well, which keeps the non-null brand
        // property valid.
        if (__brand == null) {
          throw IllegalArgumentException("Argument \"brand\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"brand\" is missing and does not have an android:defaultValue")
      }
      return BrandSubDetailsFragmentArgs(__brand)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BrandSubDetailsFragmentArgs {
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
      return BrandSubDetailsFragmentArgs(__brand)
    }
  }
}
