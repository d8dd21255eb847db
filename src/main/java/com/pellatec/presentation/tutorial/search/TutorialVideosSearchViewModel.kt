/*
 * Turns the search manager's result flow into screen state and starts searches as the query text
 * changes. The search calls return nothing that is read here, so uiState only changes through the
 * values that the manager's flow emits. The init block searches with the screen's argument query
 * straight away, and a click on a big image item opens that video.
 */
package com.pellatec.presentation.tutorial.search

import androidx.lifecycle.viewModelScope

import com.pellatec.entities.common.navigation.Destination
import com.pellatec.entities.common.outcome.result.Outcome
import com.pellatec.entities.content.ItemAction
import com.pellatec.entities.tutorial.TutorialSearchArgument
import com.pellatec.entities.tutorial.TutorialSearchQuery
import com.pellatec.entities.tutorial.TutorialVideoThumbnailItem
import com.pellatec.presentation.common.viewmodel.BaseViewModel
import com.pellatec.presentation.tutorial.TutorialVideoItemInteraction
import com.pellatec.presentation.tutorial.TutorialVideoSearchManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class TutorialVideosSearchViewModel(
    private val argument: TutorialSearchArgument,
    private val videosSearchManager: TutorialVideoSearchManager,
) : BaseViewModel(),
    TutorialVideoItemInteraction {
    /**
     * Starts as Idle and collects upstream only while someone subscribes, because of
     * WhileSubscribed, and the mapping runs on Dispatchers.Default. Example: titles "B" and "A"
     * come out as items in the order A, B.
     */
    val uiState: StateFlow<TutorialVideosSearchUiState> = videosSearchManager
        .flowableSearchResult
        .map { outcome ->
            if (outcome is Outcome.Success) {
                TutorialVideosSearchUiState.Content(
                    videos = outcome.data
                        .sortedBy { it.title }
                        .map { TutorialVideoThumbnailItem.TutorialVideoImageThumbnailItem.TutorialVideoBigImageItem(it) },
                )
            } else {
                // Any outcome other than Success gives an empty Content, not a separate error
                // state.
                TutorialVideosSearchUiState.Content(emptyList())
            }
        }.flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), TutorialVideosSearchUiState.Idle)

    init {
        onSearchQueryChanged("")
    }

    fun onSearchQueryChanged(newQuery: String) {
        viewModelScope.launch {
            // Blank input such as "  " falls back to the argument's query, so clearing the field
            // searches with that query again.
            if (newQuery.isNotBlank()) {
                videosSearchManager.search(TutorialSearchQuery.SearchBy(newQuery))
            } else {
                videosSearchManager.search(argument.query)
            }
        }
    }

    override fun onTutorialVideoClicked(
        video: TutorialVideoThumbnailItem.TutorialVideoImageThumbnailItem,
        action: ItemAction<TutorialVideoThumbnailItem.TutorialVideoImageThumbnailItem>,
    ) {
        // Only a Click on a big image item navigates; other actions and item kinds are ignored.
        when {
            action is ItemAction.Click &&
                video is TutorialVideoThumbnailItem.TutorialVideoImageThumbnailItem.TutorialVideoBigImageItem -> {
                navigate(Destination.FromTutorialVideosSearch.ToYouTubeVideo(video.tutorialVideo))
            }

            else -> {}
        }
    }
}
