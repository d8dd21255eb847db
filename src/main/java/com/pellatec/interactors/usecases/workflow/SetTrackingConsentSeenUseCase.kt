/*
 * Records whether the tracking consent step has been seen by passing the given flag to the
 * workflow repository.
 */
package com.pellatec.interactors.usecases.workflow

import com.pellatec.entities.common.outcome.result.Outcome
import com.pellatec.interactors.repository.WorkflowRepository
import com.pellatec.interactors.usecases.common.BaseUseCase

class SetTrackingConsentSeenUseCase(
    private val workflowRepository: WorkflowRepository
) : BaseUseCase<Boolean, Unit>() {
    /**
     * The flag, true or false, is forwarded unchanged, and the repository's Outcome is returned as
     * is.
     */
    override suspend fun execute(param: Boolean): Outcome<Unit> {
        return workflowRepository.setTrackingConsentSeen(param)
    }
}
