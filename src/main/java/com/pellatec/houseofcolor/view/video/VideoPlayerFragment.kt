/*
 * Shows one YouTube video: the video argument from navigation is passed as a parameter into the
 * view model, whose UI state flow then drives the player. On view creation the player view is tied
 * to the view lifecycle and the state is observed; a Setup state hands its video to
 * loadVideoWhenReady. The fragment listens to player events only between onResume and onPause.
 * When playback ends it rewinds the video and pauses it. The player view is released in
 * onDestroyView before the base class tears the view down.
 */
package com.pellatec.houseofcolor.view.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.navArgs
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pellatec.entities.common.util.checkAllMatched
import com.pellatec.entities.content.video.YouTubeVideo
import com.pellatec.houseofcolor.databinding.FragmentVideoPlayerBinding
import com.pellatec.houseofcolor.util.youtube.YouTubePlayerSimpleListener
import com.pellatec.houseofcolor.view.common.extensions.loadVideoWhenReady
import com.pellatec.houseofcolor.view.common.fragment.BaseFragment
import com.pellatec.presentation.video.VideoPlayerUiState
import com.pellatec.presentation.video.VideoPlayerViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class VideoPlayerFragment :
    BaseFragment<VideoPlayerViewModel, FragmentVideoPlayerBinding>(),
    YouTubePlayerSimpleListener {

    /**
     * Reading args here means the fragment's arguments must already hold "video" when the view
     * model is first created; parametersOf passes the video to the view model's Koin definition.
     */
    override val viewModel: VideoPlayerViewModel by viewModel { parametersOf(args.video) }

    private val args: VideoPlayerFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupYouTubePlayer()
        setupUiState()
    }

    override fun onResume() {
        super.onResume()
        // Paired with the removal in onPause, so onStateChange, and with it the rewind at the end,
        // only runs while the fragment is resumed.
        viewBinding.videoPlayerYoutubeView.addYouTubePlayerListener(this)
    }

    override fun onPause() {
        viewBinding.videoPlayerYoutubeView.removeYouTubePlayerListener(this)
        super.onPause()
    }

    override fun onDestroyView() {
        // Free the player's resources once the view is gone
        viewBinding.videoPlayerYoutubeView.release()
        super.onDestroyView()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentVideoPlayerBinding.inflate(layoutInflater, container, false)

    private fun setupYouTubePlayer() {
        // Ties the player view to the fragment view's lifecycle so the player receives the host's
        // lifecycle events.
        viewLifecycleOwner.lifecycle.addObserver(viewBinding.videoPlayerYoutubeView)
    }

    private fun setupUiState() {
        // Observed with viewLifecycleOwner, so a recreated view observes again and gets the
        // current state, which reloads the same video.
        viewModel.uiState.asLiveData().observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
                is VideoPlayerUiState.Setup -> {
                    setupVideo(uiState.video)
                }
            }.checkAllMatched
        }
    }

    private fun setupVideo(video: YouTubeVideo) {
        viewBinding.videoPlayerYoutubeView.loadVideoWhenReady(video)
    }

    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
        // The super call keeps the listener interface's default handling before the extra
        // end-of-playback step.
        super.onStateChange(youTubePlayer, state)
        // Rewind and stop at the start once playback has finished
        if (state == PlayerConstants.PlayerState.ENDED) {
            youTubePlayer.seekTo(0.0f)
            youTubePlayer.pause()
        }
    }
}
