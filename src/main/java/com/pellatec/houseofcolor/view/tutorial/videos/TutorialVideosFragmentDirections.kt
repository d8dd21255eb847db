/*
 * Builds the navigation actions that leave the tutorial videos screen: to the search screen with
 * an optional TutorialSearchArgument, to the video player with a YouTubeVideo, or to the loading
 * error dialog. Each action packs its argument into a Bundle only when arguments is read. Both
 * argument getters choose Parcelable before Serializable by checking the argument's class. The
 * private types are reached only through the companion functions.
 */
package com.pellatec.houseofcolor.view.tutorial.videos

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pellatec.entities.common.dialog.DialogDto
import com.pellatec.entities.content.video.YouTubeVideo
import com.pellatec.entities.tutorial.TutorialSearchArgument
import com.pellatec.houseofcolor.NavMainGraphDirections
import com.pellatec.houseofcolor.R
import java.io.Serializable

class TutorialVideosFragmentDirections private constructor() {
  private data class
      /**
       * Because data defaults to null, the search screen can be opened with no search argument at
       * all.
       */
      ActionTutorialVideosFragmentToTutorialVideosSearchFragment(public val data:
      TutorialSearchArgument? = null) : NavDirections {
    public override val actionId: Int =
        R.id.action_tutorialVideosFragment_to_tutorialVideosSearchFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The safe casts let a null data pass through, so the Bundle then holds a null value under
        // "data" rather than having no entry.
        if (Parcelable::class.java.isAssignableFrom(TutorialSearchArgument::class.java)) {
          result.putParcelable("data", this.data as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TutorialSearchArgument::class.java)) {
          result.putSerializable("data", this.data as? Serializable)
        }
        return result
      }
  }

  private data class ActionTutorialVideosFragmentToVideoPlayerFragment(
    public val video: YouTubeVideo
  ) : NavDirections {
    public override val actionId: Int = R.id.action_tutorialVideosFragment_to_videoPlayerFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(YouTubeVideo::class.java)) {
          // The video is stored under "video", the same key the search screen's player action
          // uses.
          result.putParcelable("video", this.video as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(YouTubeVideo::class.java)) {
          result.putSerializable("video", this.video as Serializable)
        } else {
          throw UnsupportedOperationException(YouTubeVideo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun
        /**
         * Called with no argument, this sends data as null to the search screen.
         */
        actionTutorialVideosFragmentToTutorialVideosSearchFragment(data: TutorialSearchArgument? =
        null): NavDirections =
        ActionTutorialVideosFragmentToTutorialVideosSearchFragment(data)

    public fun actionTutorialVideosFragmentToVideoPlayerFragment(video: YouTubeVideo): NavDirections
        = ActionTutorialVideosFragmentToVideoPlayerFragment(video)

    /**
     * This delegates to the shared graph action, so it yields the same directions as the search
     * screen's function of this name.
     */
    public fun actionGlobalToLoadingErrorDialogFragment(dialogDto: DialogDto): NavDirections =
        NavMainGraphDirections.actionGlobalToLoadingErrorDialogFragment(dialogDto)
  }
}
