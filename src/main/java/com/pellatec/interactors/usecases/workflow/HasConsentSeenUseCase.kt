/*
 * Reports whether the consent step has been marked seen by asking the workflow repository once.
 */
package com.pellatec.interactors.usecases.workflow

import com.pellatec.entities.common.outcome.result.Outcome
import com.pellatec.interactors.repository.WorkflowRepository
import com.pellatec.interactors.usecases.common.BaseUseCase

class HasConsentSeenUseCase(
    private val workflowRepository: WorkflowRepository
) : BaseUseCase<Unit, Boolean>() {
    /**
     * The Unit argument carries nothing, and the Boolean Outcome comes straight from the
     * repository.
     */
    override suspend fun execute(param: Unit): Outcome<Boolean> {
        return workflowRepository.hasConsentSeen()
    }
}
