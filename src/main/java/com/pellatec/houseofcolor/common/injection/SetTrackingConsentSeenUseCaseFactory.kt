/*
 * Builds a SetTrackingConsentSeenUseCase for Koin on top of the WorkflowRepository resolved from
 * the given scope.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.interactors.repository.WorkflowRepository
import com.pellatec.interactors.usecases.workflow.SetTrackingConsentSeenUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SetTrackingConsentSeenUseCaseFactory : Function2<Scope, ParametersHolder, SetTrackingConsentSeenUseCase> {
    /**
     * Does an unqualified lookup without injection parameters and produces a new instance per
     * call. params is unused.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): SetTrackingConsentSeenUseCase =
            SetTrackingConsentSeenUseCase(scope.get<WorkflowRepository>(null, null))
}
