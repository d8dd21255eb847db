/*
 * Holds the player screen's single state: Setup with its YouTube video.
 */
package com.pellatec.presentation.video

import com.pellatec.entities.content.video.YouTubeVideo

import java.io.Serializable

sealed class VideoPlayerUiState : Serializable {
    data class Setup(
        val video: YouTubeVideo,
    ) : VideoPlayerUiState()
}
