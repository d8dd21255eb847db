/*
 * Carries the zoom screen's two navigation arguments, the image holder and the starting index, and
 * converts them to and from a Bundle or a SavedStateHandle under the keys "data" and
 * "selectedIndex". Writing picks Parcelable or Serializable storage by checking at runtime which
 * interface ZoomImagesHolder implements, and throws UnsupportedOperationException if it implements
 * neither. Reading requires both keys to be present and non-null, and throws
 * IllegalArgumentException otherwise. The key strings must match between the to and from
 * functions, or a round trip fails on the missing-key branch.
 */
package com.pellatec.houseofcolor.view.zoom

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.pellatec.entities.zoom.ZoomImagesHolder
import java.io.Serializable

data class PagedImageZoomFragmentArgs(
    val data: ZoomImagesHolder,
    val selectedIndex: Int,
) : NavArgs {
    /**
     * Parcelable is checked first, so a holder type implementing both interfaces is stored as
     * Parcelable. Each cast runs only after isAssignableFrom has confirmed the interface.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ZoomImagesHolder::class.java)) {
            result.putParcelable("data", this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ZoomImagesHolder::class.java)) {
            result.putSerializable("data", this.data as Serializable)
        } else {
            throw UnsupportedOperationException(ZoomImagesHolder::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The index is stored without a range check; the fragment later indexes the page list with
        // it.
        result.putInt("selectedIndex", this.selectedIndex)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ZoomImagesHolder::class.java)) {
            result.set("data", this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ZoomImagesHolder::class.java)) {
            result.set("data", this.data as Serializable)
        } else {
            throw UnsupportedOperationException(ZoomImagesHolder::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("selectedIndex", this.selectedIndex)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PagedImageZoomFragmentArgs {
            // The class loader is set before reading so that a Parcelable of this app's classes
            // can be recreated from the bundle.
            bundle.classLoader = PagedImageZoomFragmentArgs::class.java.classLoader
            val __data : ZoomImagesHolder?
            if (bundle.containsKey("data")) {
                if (Parcelable::class.java.isAssignableFrom(ZoomImagesHolder::class.java) ||
                    Serializable::class.java.isAssignableFrom(ZoomImagesHolder::class.java)) {
                    // The value is cast to a nullable type so that a stored null reaches the
                    // explicit null check below rather than failing in the cast.
                    __data = bundle.get("data") as ZoomImagesHolder?
                } else {
                    throw UnsupportedOperationException(ZoomImagesHolder::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__data == null) {
                    throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            val __selectedIndex : Int
            // The explicit key check is needed because getInt returns 0 for a missing key, which
            // would otherwise be indistinguishable from a real index of 0.
            if (bundle.containsKey("selectedIndex")) {
                __selectedIndex = bundle.getInt("selectedIndex")
            } else {
                throw IllegalArgumentException("Required argument \"selectedIndex\" is missing and does not have an android:defaultValue")
            }
            return PagedImageZoomFragmentArgs(__data, __selectedIndex)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PagedImageZoomFragmentArgs {
            val __data : ZoomImagesHolder?
            if (savedStateHandle.contains("data")) {
                if (Parcelable::class.java.isAssignableFrom(ZoomImagesHolder::class.java) ||
                    Serializable::class.java.isAssignableFrom(ZoomImagesHolder::class.java)) {
                    __data = savedStateHandle.get<ZoomImagesHolder?>("data")
                } else {
                    throw UnsupportedOperationException(ZoomImagesHolder::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__data == null) {
                    throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            // The index is nullable because get can return null for a present key; a null is
            // rejected because the argument is a plain Int.
            val __selectedIndex : Int?
            if (savedStateHandle.contains("selectedIndex")) {
                __selectedIndex = savedStateHandle.get<Int?>("selectedIndex")
                if (__selectedIndex == null) {
                    throw IllegalArgumentException("Argument \"selectedIndex\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedIndex\" is missing and does not have an android:defaultValue")
            }
            return PagedImageZoomFragmentArgs(__data, __selectedIndex)
        }
    }
}
