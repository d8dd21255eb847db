/*
 * Streams tutorial video categories from the repository as Outcome values, with two entry points
 * that return the same flow.
 */
package com.pellatec.interactors.usecases.tutorial

import com.pellatec.entities.common.outcome.result.Outcome
import com.pellatec.entities.common.util.None
import com.pellatec.entities.tutorial.VideoCategory
import com.pellatec.interactors.repository.TutorialsVideosRepository
import com.pellatec.interactors.usecases.common.BaseFlowableUseCase

import kotlinx.coroutines.flow.Flow

class GetTutorialVideoGroupsUseCase(private val repository: TutorialsVideosRepository) :
    BaseFlowableUseCase<None, List<VideoCategory>>() {
    /**
     * Since this overrides a suspending method, it can only be called from a coroutine, and the
     * None argument is ignored.
     */
    override suspend fun execute(param: None): Flow<Outcome<List<VideoCategory>>> {
        return repository.getTutorialVideosGroups()
    }

    /**
     * This non-suspending twin of execute can be called from plain code and yields the same
     * repository flow.
     */
    fun executeFlow(param: None): Flow<Outcome<List<VideoCategory>>> {
        return repository.getTutorialVideosGroups()
    }
}
