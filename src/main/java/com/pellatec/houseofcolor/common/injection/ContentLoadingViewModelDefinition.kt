/*
 * Koin factory function that builds a ContentLoadingViewModel from two use cases, one that loads
 * content packages and one that starts data migration, both resolved from the scope.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.presentation.loading.ContentLoadingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ContentLoadingViewModelDefinition :
    (Scope, ParametersHolder) -> ContentLoadingViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ContentLoadingViewModel =
        ContentLoadingViewModel(
            loadContentPackageUseCase = scope.get(),
            startDataMigrationUseCase = scope.get()
        )
}
