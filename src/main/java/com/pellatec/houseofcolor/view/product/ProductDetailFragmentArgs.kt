/*
 * Converts the product detail screen's single argument between its typed form and the two
 * containers navigation uses, a Bundle and a SavedStateHandle. The to methods write the product as
 * Parcelable or Serializable, chosen by checking Product's class at runtime. The companion's from
 * methods read it back under the same key, and reject a missing key or a null value with
 * IllegalArgumentException. If Product is neither Parcelable nor Serializable, every method throws
 * UnsupportedOperationException instead of storing or reading anything. Writer and reader must
 * agree on the key for a round trip to work.
 */
package com.pellatec.houseofcolor.view.product

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.pellatec.entities.product.Product
import java.io.Serializable

/**
 * Holds the single required argument, stored under the key "data" in both a Bundle and a
 * SavedStateHandle.
 */
data class ProductDetailFragmentArgs(
  val `data`: Product
) : NavArgs {
  /**
   * Returns a Bundle in the form fromBundle reads back.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    // The type is checked at runtime. When Product is both Parcelable and Serializable,
    // Parcelable wins.
    if (Parcelable::class.java.isAssignableFrom(Product::class.java)) {
      // The cast cannot fail here, because this branch is taken only when Product's class is
      // Parcelable.
      result.putParcelable("data", this.`data` as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Product::class.java)) {
      result.putSerializable("data", this.`data` as Serializable)
    } else {
      throw UnsupportedOperationException(Product::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle for a SavedStateHandle, with the same type check deciding how the value is
   * stored.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Product::class.java)) {
      result.set("data", this.`data` as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Product::class.java)) {
      result.set("data", this.`data` as Serializable)
    } else {
      throw UnsupportedOperationException(Product::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProductDetailFragmentArgs {
      // This class loader lets the Bundle unmarshal Product.
      bundle.classLoader = ProductDetailFragmentArgs::class.java.classLoader
      // Nullable because the container may hold null under the key. The null check below narrows
      // it, so the constructor receives a non-null Product.
      val __data : Product?
      if (bundle.containsKey("data")) {
        if (Parcelable::class.java.isAssignableFrom(Product::class.java) ||
            Serializable::class.java.isAssignableFrom(Product::class.java)) {
          // Bundle.get returns whatever is stored. The cast to Product? throws ClassCastException
          // if the key holds some other type.
          __data = bundle.get("data") as Product?
        } else {
          throw UnsupportedOperationException(Product::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected just like a missing one, because data is
        // non-null.
        if (__data == null) {
          throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A Bundle without the key fails here, since the argument has no default to fall back on.
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      // Smart cast: every path that left __data null has already thrown.
      return ProductDetailFragmentArgs(__data)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProductDetailFragmentArgs {
      // Same rules as fromBundle, with no class loader to set.
      val __data : Product?
      if (savedStateHandle.contains("data")) {
        if (Parcelable::class.java.isAssignableFrom(Product::class.java) ||
            Serializable::class.java.isAssignableFrom(Product::class.java)) {
          __data = savedStateHandle.get<Product?>("data")
        } else {
          throw UnsupportedOperationException(Product::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__data == null) {
          throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      return ProductDetailFragmentArgs(__data)
    }
  }
}
