/*
 * Holds this screen's single optional navigation argument, a TutorialSearchArgument stored under
 * the key "data". It converts that argument to and from a Bundle and a SavedStateHandle. Whether
 * the value is stored as Parcelable or Serializable is chosen at runtime from what
 * TutorialSearchArgument implements. A missing key reads back as null.
 */
package com.pellatec.houseofcolor.view.tutorial.search

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.pellatec.entities.tutorial.TutorialSearchArgument
import java.io.Serializable

/**
 * data defaults to null so the screen can be opened without an argument; the fragment then falls
 * back to an empty query.
 */
public data class TutorialVideosSearchFragmentArgs(
  public val `data`: TutorialSearchArgument? = null
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type implementing both interfaces is stored as Parcelable.
    // If the type implements neither, the Bundle is returned without the "data" key.
    if (Parcelable::class.java.isAssignableFrom(TutorialSearchArgument::class.java)) {
      result.putParcelable("data", this.`data` as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(TutorialSearchArgument::class.java)) {
      result.putSerializable("data", this.`data` as Serializable?)
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // The same Parcelable-first choice as toBundle, applied to the SavedStateHandle.
    if (Parcelable::class.java.isAssignableFrom(TutorialSearchArgument::class.java)) {
      result.set("data", this.`data` as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(TutorialSearchArgument::class.java)) {
      result.set("data", this.`data` as Serializable?)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): TutorialVideosSearchFragmentArgs {
      // The class loader is set so that the app's own argument class can be rebuilt from the
      // Bundle.
      bundle.setClassLoader(TutorialVideosSearchFragmentArgs::class.java.classLoader)
      val __data : TutorialSearchArgument?
      if (bundle.containsKey("data")) {
        // A key that is present but holds null yields null data. The exception is thrown only when
        // the key exists but the type supports neither storage form.
        if (Parcelable::class.java.isAssignableFrom(TutorialSearchArgument::class.java) ||
            Serializable::class.java.isAssignableFrom(TutorialSearchArgument::class.java)) {
          __data = bundle.get("data") as TutorialSearchArgument?
        } else {
          throw UnsupportedOperationException(TutorialSearchArgument::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // An absent key is not an error; it gives the same null default as the constructor.
        __data = null
      }
      return TutorialVideosSearchFragmentArgs(__data)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        TutorialVideosSearchFragmentArgs {
      val __data : TutorialSearchArgument?
      if (savedStateHandle.contains("data")) {
        if (Parcelable::class.java.isAssignableFrom(TutorialSearchArgument::class.java) ||
            Serializable::class.java.isAssignableFrom(TutorialSearchArgument::class.java)) {
          // This reads back the value that toSavedStateHandle stored, with the same null and
          // exception rules as fromBundle.
          __data = savedStateHandle.get<TutorialSearchArgument?>("data")
        } else {
          throw UnsupportedOperationException(TutorialSearchArgument::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __data = null
      }
      return TutorialVideosSearchFragmentArgs(__data)
    }
  }
}
