/*
 * Builds a ConfigurationRepositoryImpl for Koin by resolving its API datasource and its
 * preferences store from the scope it is given.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.houseofcolor.datasource.network.api.hoc.ConfigurationApiDatasource
import com.pellatec.houseofcolor.datasource.persistence.preferences.ConfigurationPreferences
import com.pellatec.houseofcolor.repository.ConfigurationRepositoryImpl
import com.pellatec.interactors.repository.ConfigurationRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Implementing Function2 of Scope and ParametersHolder gives this object Koin's definition
 * signature, so it can be passed wherever a definition lambda is expected.
 */
internal object ConfigurationRepositoryFactory : Function2<Scope, ParametersHolder, ConfigurationRepository> {
    override fun invoke(scope: Scope, it: ParametersHolder): ConfigurationRepository =
        ConfigurationRepositoryImpl(
            configurationDatasource = scope.get<ConfigurationApiDatasource>(),
            configurationPreferences = scope.get<ConfigurationPreferences>()
        )
}
