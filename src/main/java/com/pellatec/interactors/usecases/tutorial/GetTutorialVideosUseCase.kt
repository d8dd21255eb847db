/*
 * Streams the tutorial video list from the repository as Outcome values, taking no real input and
 * leaving the data untouched.
 */
package com.pellatec.interactors.usecases.tutorial

import com.pellatec.entities.common.outcome.result.Outcome
import com.pellatec.entities.common.util.None
import com.pellatec.entities.content.video.YouTubeVideo
import com.pellatec.interactors.repository.TutorialsVideosRepository
import com.pellatec.interactors.usecases.common.BaseFlowableUseCase

import kotlinx.coroutines.flow.Flow

class GetTutorialVideosUseCase(private val repository: TutorialsVideosRepository) :
    BaseFlowableUseCase<None, List<YouTubeVideo.TutorialVideo>>() {

    /**
     * The None parameter is never read, so every call asks the repository for the same list.
     */
    override suspend fun execute(param: None): Flow<Outcome<List<YouTubeVideo.TutorialVideo>>> {
        return repository.getTutorialVideos()
    }
}
