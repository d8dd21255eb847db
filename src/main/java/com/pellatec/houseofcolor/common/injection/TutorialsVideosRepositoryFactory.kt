/*
 * Builds a TutorialsVideosRepositoryImpl for Koin, passing the TutorialVideoDataSource resolved
 * from the given scope as its datasource.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.houseofcolor.datasource.persistence.resource.TutorialVideoDataSource
import com.pellatec.houseofcolor.repository.TutorialsVideosRepositoryImpl
import com.pellatec.interactors.repository.TutorialsVideosRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TutorialsVideosRepositoryFactory : Function2<Scope, ParametersHolder, TutorialsVideosRepository> {
    /**
     * Resolution happens on each call, so the datasource binding must already be registered when
     * this definition first runs.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): TutorialsVideosRepository =
        TutorialsVideosRepositoryImpl(
            datasource = scope.get<TutorialVideoDataSource>()
        )
}
