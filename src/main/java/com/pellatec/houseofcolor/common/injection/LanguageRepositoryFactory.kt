/*
 * Builds a LanguageRepositoryImpl for Koin from the LanguageCodeProvider resolved in the given
 * scope.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.houseofcolor.datasource.provider.language.LanguageCodeProvider
import com.pellatec.houseofcolor.repository.LanguageRepositoryImpl
import com.pellatec.interactors.repository.LanguageRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LanguageRepositoryFactory : Function2<Scope, ParametersHolder, LanguageRepository> {
    /**
     * ProviderModule registers LanguageCodeProvider as a root-scope singleton, so every repository
     * made here shares one provider.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): LanguageRepository =
        LanguageRepositoryImpl(
            languageCodeProvider = scope.get<LanguageCodeProvider>()
        )
}
