/*
 * Holds the single required video argument of the player screen and converts it to and from a
 * Bundle or a SavedStateHandle under the key "video". Writing picks Parcelable if YouTubeVideo
 * implements it, otherwise Serializable, otherwise it throws. Reading throws
 * IllegalArgumentException when the key is absent or maps to null. The fragment gets an instance
 * through navArgs.
 */
package com.pellatec.houseofcolor.view.video

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.pellatec.entities.content.video.YouTubeVideo
import java.io.Serializable

data class VideoPlayerFragmentArgs(
  val video: YouTubeVideo
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test is on the class, not on the instance, so every call takes the same branch;
    // Parcelable wins if the class implements both.
    if (Parcelable::class.java.isAssignableFrom(YouTubeVideo::class.java)) {
      result.putParcelable("video", this.video as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(YouTubeVideo::class.java)) {
      result.putSerializable("video", this.video as Serializable)
    } else {
      throw UnsupportedOperationException(YouTubeVideo::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(YouTubeVideo::class.java)) {
      result.set("video", this.video as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(YouTubeVideo::class.java)) {
      result.set("video", this.video as Serializable)
    } else {
      throw UnsupportedOperationException(YouTubeVideo::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): VideoPlayerFragmentArgs {
      // Makes the bundle unparcel YouTubeVideo with the app's class loader.
      bundle.setClassLoader(VideoPlayerFragmentArgs::class.java.classLoader)
      val __video : YouTubeVideo?
      if (bundle.containsKey("video")) {
        if (Parcelable::class.java.isAssignableFrom(YouTubeVideo::class.java) ||
            Serializable::class.java.isAssignableFrom(YouTubeVideo::class.java)) {
          // The cast allows null, so a key that is present but holds null gets past this line and
          // is rejected just below.
          __video = bundle.get("video") as YouTubeVideo?
        } else {
          throw UnsupportedOperationException(YouTubeVideo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // For example, a bundle filled with putParcelable("video", null) contains the key but ends
        // up here.
        if (__video == null) {
          throw IllegalArgumentException("Argument \"video\" is marked as non-null but was passed a null value.")
        }
      } else {
        // The argument has no default, so a bundle without "video" can never produce args.
        throw IllegalArgumentException("Required argument \"video\" is missing and does not have an android:defaultValue")
      }
      return VideoPlayerFragmentArgs(__video)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VideoPlayerFragmentArgs {
      val __video : YouTubeVideo?
      if (savedStateHandle.contains("video")) {
        if (Parcelable::class.java.isAssignableFrom(YouTubeVideo::class.java) ||
            Serializable::class.java.isAssignableFrom(YouTubeVideo::class.java)) {
          __video = savedStateHandle.get<YouTubeVideo?>("video")
        } else {
          throw UnsupportedOperationException(YouTubeVideo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__video == null) {
          throw IllegalArgumentException("Argument \"video\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"video\" is missing and does not have an android:defaultValue")
      }
      return VideoPlayerFragmentArgs(__video)
    }
  }
}
