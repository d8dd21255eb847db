/*
 * Supplies NavDirections for leaving the brand service details screen. One is a global action to
 * the loading error dialog, handed off to NavMainGraphDirections. The other is a local action to
 * the video player that carries a YouTubeVideo. The private action class pairs the navigation
 * action id with an arguments Bundle that is built fresh on every read.
 */
package com.pellatec.houseofcolor.view.brand.service

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pellatec.entities.common.dialog.DialogDto
import com.pellatec.entities.content.video.YouTubeVideo
import com.pellatec.houseofcolor.NavMainGraphDirections
import com.pellatec.houseofcolor.R
import java.io.Serializable

/**
 *
 * Safe args directions class for [BrandServiceDetailsFragment].
 */
@Suppress("UNUSED_PARAMETER", "LocalVariableName", "ClassName", "RedundantVisibilityModifier")
class BrandServiceDetailsFragmentDirections private constructor() {
    /**
     * The constructor is private, so callers only use these factory functions and never
     * instantiate the class.
     */
    companion object {
        fun actionGlobalToLoadingErrorDialogFragment(dialogDto: DialogDto):
                NavDirections =
             NavMainGraphDirections.actionGlobalToLoadingErrorDialogFragment(dialogDto)

        /**
         * Navigates from [BrandServiceDetailsFragment] to the video player.
         */
        fun actionBrandServiceDetailsFragmentToVideoPlayerFragment(video: YouTubeVideo):
                NavDirections = ActionBrandServiceDetailsFragmentToVideoPlayerFragment(video)
    }

    private data class ActionBrandServiceDetailsFragmentToVideoPlayerFragment(
        val video: YouTubeVideo
    ) : NavDirections {
        /**
         * NavController looks this id up in the navigation graph to find the video player
         * destination.
         */
        override val actionId: Int = R.id.action_brandServiceDetailsFragment_to_videoPlayerFragment

        /**
         * This is a getter rather than a stored value, so each read builds a new Bundle from the
         * current video.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is tested first, so it wins if YouTubeVideo implements both; the
                // "video" key must match the argument name the destination reads.
                if (Parcelable::class.java.isAssignableFrom(YouTubeVideo::class.java)) {
                    result.putParcelable("video", this.video as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(YouTubeVideo::class.java)) {
                    result.putSerializable("video", this.video as Serializable)
                } else {
                    // This branch is reached only if YouTubeVideo implements neither interface,
                    // and it fails when arguments is read, not when the action is created.
                    throw UnsupportedOperationException(YouTubeVideo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }
}
