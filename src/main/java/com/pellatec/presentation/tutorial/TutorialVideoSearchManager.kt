/*
 * Turns a stream of tutorial search queries into a stream of search outcomes. search writes each
 * new query into a shared state flow. flowableSearchResult reads that flow, debounces it and drops
 * repeats, then either emits an empty success list for blank text or forwards the use case's
 * results. A newer query cancels the work of an older one, and each result list is de-duplicated
 * by video id on the default dispatcher.
 */
package com.pellatec.presentation.tutorial

import com.pellatec.entities.common.datatypes.removeAllWhiteSpaces
import com.pellatec.entities.common.outcome.extensions.toSuccessOutcome
import com.pellatec.entities.common.outcome.result.Outcome
import com.pellatec.entities.content.video.YouTubeVideo
import com.pellatec.entities.tutorial.TutorialSearchQuery
import com.pellatec.interactors.usecases.tutorial.SearchTutorialVideosUseCase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transformLatest

class TutorialVideoSearchManager(
    private val searchTutorialVideosUseCase: SearchTutorialVideosUseCase
) {
    companion object {
        /**
         * Queries set less than 300 ms apart collapse into the last one, so typing four letters
         * quickly runs one search rather than four.
         */
        private const val SEARCH_INPUT_DEBOUNCE_MS = 300L
    }

    /** Actual search query. */
    private val mutSearchQuery = MutableStateFlow<TutorialSearchQuery>(TutorialSearchQuery.SearchBy(""))

    /**
     * Actual search query.
     *
     * @see search
     */
    val searchQuery: StateFlow<TutorialSearchQuery> = mutSearchQuery

    /**
     * Reacts to [searchQuery] changes and basically triggers [SearchTutorialVideosUseCase].
     *
     * @see search
     */
    @OptIn(kotlinx.coroutines.FlowPreview::class)
    val flowableSearchResult: Flow<Outcome<List<YouTubeVideo.TutorialVideo>>> = mutSearchQuery
        .debounce(SEARCH_INPUT_DEBOUNCE_MS)
        .distinctUntilChanged()
        .transformLatest {
            // Whitespace is stripped only for this check, so a query of only spaces counts as
            // blank while the use case still receives the unmodified query object.
            val input = it.query.trim().removeAllWhiteSpaces()
            if (input.isNullOrBlank()) {
                // Blank input yields a successful empty list without calling the use case.
                emitAll(createEmptyResultFlow())
                return@transformLatest
            }
            // Because of transformLatest, a newer query cancels collection of this flow before it
            // completes.
            emitAll(searchTutorialVideosUseCase(it))
        }
        .mapLatest { outcome -> outcome.map { it.distinctBy { video -> video.videoId } } }
        .flowOn(Dispatchers.Default)

    /**
     * Sets a new search query and therefore triggers [SearchTutorialVideosUseCase] via [flowableSearchResult].
     *
     * @see flowableSearchResult
     */
    suspend fun search(newQuery: TutorialSearchQuery) {
        // Each of the four checks returns early only when the new and current queries are the same
        // subtype with equal query text, so the same text under a different subtype is still
        // emitted.
        if (newQuery is TutorialSearchQuery.SearchBy &&
            mutSearchQuery.value is TutorialSearchQuery.SearchBy &&
            newQuery.query == (mutSearchQuery.value as TutorialSearchQuery.SearchBy).query
        ) {
            return
        }
        if (newQuery is TutorialSearchQuery.SearchByCategory &&
            mutSearchQuery.value is TutorialSearchQuery.SearchByCategory &&
            newQuery.query == (mutSearchQuery.value as TutorialSearchQuery.SearchByCategory).query
        ) {
            return
        }
        if (newQuery is TutorialSearchQuery.SearchByTag &&
            mutSearchQuery.value is TutorialSearchQuery.SearchByTag &&
            newQuery.query == (mutSearchQuery.value as TutorialSearchQuery.SearchByTag).query
        ) {
            return
        }
        if (newQuery is TutorialSearchQuery.SearchByTitle &&
            mutSearchQuery.value is TutorialSearchQuery.SearchByTitle &&
            newQuery.query == (mutSearchQuery.value as TutorialSearchQuery.SearchByTitle).query
        ) {
            return
        }
        mutSearchQuery.emit(newQuery)
    }

    /**
     * Emits a single successful empty list, then completes.
     */
    private fun createEmptyResultFlow() = flow { emit(listOf<YouTubeVideo.TutorialVideo>().toSuccessOutcome()) }
}
