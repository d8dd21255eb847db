/*
 * Builds a WorkflowRepositoryImpl for Koin, backed by the WorkflowPreferences resolved from the
 * given scope.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.houseofcolor.datasource.persistence.preferences.WorkflowPreferences
import com.pellatec.houseofcolor.repository.WorkflowRepositoryImpl
import com.pellatec.interactors.repository.WorkflowRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WorkflowRepositoryFactory : Function2<Scope, ParametersHolder, WorkflowRepository> {
    /**
     * The preferences binding must be registered before this runs, because it is fetched from the
     * scope on every call.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): WorkflowRepository =
        WorkflowRepositoryImpl(
            workflowPreferences = scope.get<WorkflowPreferences>()
        )
}
