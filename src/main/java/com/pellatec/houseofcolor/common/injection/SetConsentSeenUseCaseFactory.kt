/*
 * Koin definition that creates a SetConsentSeenUseCase backed by the WorkflowRepository resolved
 * in the calling scope.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.interactors.repository.WorkflowRepository
import com.pellatec.interactors.usecases.workflow.SetConsentSeenUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SetConsentSeenUseCaseFactory : Function2<Scope, ParametersHolder, SetConsentSeenUseCase> {
    /**
     * The parameters go unread; each invocation builds a new use case around the resolved
     * repository.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SetConsentSeenUseCase =
        SetConsentSeenUseCase(scope.get<WorkflowRepository>())
}
