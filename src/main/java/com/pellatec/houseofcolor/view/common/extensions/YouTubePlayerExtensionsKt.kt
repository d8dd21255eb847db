/*
 * Defers loading a YouTube video until the player view reports its player ready.
 */
package com.pellatec.houseofcolor.view.common.extensions

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.pellatec.entities.content.video.YouTubeVideo

/**
 * Loads a video when the player is ready
 */
fun YouTubePlayerView.loadVideoWhenReady(video: YouTubeVideo) {
    getYouTubePlayerWhenReady(object : YouTubePlayerCallback {
        override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
            // Plays the video by its id from second 0; loadVideo starts playback rather than only
            // cueing the video.
            youTubePlayer.loadVideo(video.videoId, 0f)
        }
    })
}
