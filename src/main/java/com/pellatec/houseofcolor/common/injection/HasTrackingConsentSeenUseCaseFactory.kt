/*
 * Koin definition that builds a HasTrackingConsentSeenUseCase from the WorkflowRepository in the
 * calling scope, the same repository type the other consent factories use.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.interactors.repository.WorkflowRepository
import com.pellatec.interactors.usecases.workflow.HasTrackingConsentSeenUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HasTrackingConsentSeenUseCaseFactory : Function2<Scope, ParametersHolder, HasTrackingConsentSeenUseCase> {
    /**
     * Each call resolves the repository again and ignores the parameters holder.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): HasTrackingConsentSeenUseCase =
        HasTrackingConsentSeenUseCase(scope.get<WorkflowRepository>())
}
