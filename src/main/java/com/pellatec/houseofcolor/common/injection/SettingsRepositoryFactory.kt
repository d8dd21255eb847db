/*
 * Builds a SettingsRepositoryImpl for Koin, backed by the SettingsPreferences resolved from the
 * given scope.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.houseofcolor.datasource.persistence.preferences.SettingsPreferences
import com.pellatec.houseofcolor.repository.SettingsRepositoryImpl
import com.pellatec.interactors.repository.SettingsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SettingsRepositoryFactory : Function2<Scope, ParametersHolder, SettingsRepository> {
    /**
     * The preferences are looked up in the passed scope at call time. A new repository object is
     * returned on every call.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): SettingsRepository =
        SettingsRepositoryImpl(
            settingsPreferences = scope.get<SettingsPreferences>()
        )
}
