/*
 * Exposes the player state as a read-only StateFlow that already holds Setup with the
 * constructor's video.
 */
package com.pellatec.presentation.video

import com.pellatec.entities.content.video.YouTubeVideo
import com.pellatec.presentation.common.viewmodel.BaseViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class VideoPlayerViewModel(
    video: YouTubeVideo,
) : BaseViewModel() {
    private val _uiState = MutableStateFlow<VideoPlayerUiState>(VideoPlayerUiState.Setup(video))
    /**
     * No code here writes to the mutable flow, so collectors only ever see that one value.
     */
    val uiState: StateFlow<VideoPlayerUiState> = _uiState
}
