/*
 * Koin definition that creates a HasConsentSeenUseCase backed by the WorkflowRepository resolved
 * from the requesting scope.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.interactors.repository.WorkflowRepository
import com.pellatec.interactors.usecases.workflow.HasConsentSeenUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HasConsentSeenUseCaseFactory : Function2<Scope, ParametersHolder, HasConsentSeenUseCase> {
    /**
     * The parameters are not read, and resolution fails if no WorkflowRepository is registered.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): HasConsentSeenUseCase =
        HasConsentSeenUseCase(scope.get<WorkflowRepository>())
}
