/*
 * Builds the navigation actions that leave the tutorial video search screen. One action carries a
 * chosen YouTubeVideo to the video player, and the other opens the loading error dialog. Both the
 * class and the action type are private, so callers get NavDirections only through the companion
 * functions.
 */
package com.pellatec.houseofcolor.view.tutorial.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pellatec.entities.common.dialog.DialogDto
import com.pellatec.entities.content.video.YouTubeVideo
import com.pellatec.houseofcolor.NavMainGraphDirections
import com.pellatec.houseofcolor.R
import java.io.Serializable

class TutorialVideosSearchFragmentDirections private constructor() {
  private data class ActionTutorialVideosSearchFragmentToVideoPlayerFragment(
    public val video: YouTubeVideo
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_tutorialVideosSearchFragment_to_videoPlayerFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is on the YouTubeVideo class, not on the instance, and Parcelable is tried
        // first. A type that is both therefore goes into the Bundle as a Parcelable under the key
        // "video".
        if (Parcelable::class.java.isAssignableFrom(YouTubeVideo::class.java)) {
          result.putParcelable("video", this.video as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(YouTubeVideo::class.java)) {
          result.putSerializable("video", this.video as Serializable)
        } else {
          // This is reached only when YouTubeVideo is neither Parcelable nor Serializable. It
          // fires when arguments is read, not when the action is created.
          throw UnsupportedOperationException(YouTubeVideo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionTutorialVideosSearchFragmentToVideoPlayerFragment(video: YouTubeVideo):
        NavDirections = ActionTutorialVideosSearchFragmentToVideoPlayerFragment(video)

    /**
     * This delegates to NavMainGraphDirections, so the dialog's action id and argument packing
     * come from that graph-level action.
     */
    public fun actionGlobalToLoadingErrorDialogFragment(dialogDto: DialogDto): NavDirections =
        NavMainGraphDirections.actionGlobalToLoadingErrorDialogFragment(dialogDto)
  }
}
