/*
 * Streams the tutorial videos that answer a search query, returning the repository's flow of
 * Outcome values without filtering or mapping.
 */
package com.pellatec.interactors.usecases.tutorial

import com.pellatec.entities.common.outcome.result.Outcome
import com.pellatec.entities.content.video.YouTubeVideo
import com.pellatec.entities.tutorial.TutorialSearchQuery
import com.pellatec.interactors.repository.TutorialsVideosRepository
import com.pellatec.interactors.usecases.common.BaseFlowableUseCase

import kotlinx.coroutines.flow.Flow

class SearchTutorialVideosUseCase(private val repository: TutorialsVideosRepository) :
    BaseFlowableUseCase<TutorialSearchQuery, List<YouTubeVideo.TutorialVideo>>() {
    /**
     * The query object is passed through unchanged, so any trimming or empty-text handling happens
     * in the repository.
     */
    override suspend fun execute(param: TutorialSearchQuery): Flow<Outcome<List<YouTubeVideo.TutorialVideo>>> {
        return repository.searchTutorialVideos(param)
    }
}
