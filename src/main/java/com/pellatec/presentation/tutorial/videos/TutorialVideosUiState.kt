/*
 * Models the tutorial video screen as three separate state families under one Serializable root: a
 * teaser image, the video list, and search results. Each family is its own sealed branch, so a
 * value typed to one branch can only hold that branch's states.
 */
package com.pellatec.presentation.tutorial.videos

import com.pellatec.entities.common.images.LumaImage
import com.pellatec.entities.tutorial.TutorialVideoGroupItem
import com.pellatec.entities.tutorial.VideoTutorialSearchResultItem

import java.io.Serializable

sealed class TutorialVideosUiState : Serializable {
    sealed class TeaserUiState : TutorialVideosUiState() {
        data class Teaser(
            val image: LumaImage,
        ) : TeaserUiState()
    }

    sealed class ContentUiState : TutorialVideosUiState() {
        object Idle : ContentUiState()

        /**
         * Loading still carries a list of video groups, kept apart from the final list held by
         * Content.
         */
        data class Loading(val placeholder: List<TutorialVideoGroupItem>) : ContentUiState()

        data class Content(
            val videos: List<TutorialVideoGroupItem>,
        ) : ContentUiState()
    }

    sealed class SearchUiState : TutorialVideosUiState() {
        data class SearchResult(
            val result: List<VideoTutorialSearchResultItem>
        ) : SearchUiState()
    }
}
