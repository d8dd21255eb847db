/*
 * Screen states for the tutorial video search: Idle before any result, Loading, and Content
 * holding the thumbnails to show.
 */
package com.pellatec.presentation.tutorial.search

import com.pellatec.entities.tutorial.TutorialVideoThumbnailItem

import java.io.Serializable

sealed class TutorialVideosSearchUiState : Serializable {
    object Idle : TutorialVideosSearchUiState()
    object Loading : TutorialVideosSearchUiState()
    data class Content(
        val videos: List<TutorialVideoThumbnailItem>,
    ) : TutorialVideosSearchUiState()
}
