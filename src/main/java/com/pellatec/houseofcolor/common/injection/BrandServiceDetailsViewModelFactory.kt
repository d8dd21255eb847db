/*
 * Builds a BrandServiceDetailsViewModel for Koin; the service id and name come from the call-site
 * parameters, and everything else is resolved from the scope by type.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.presentation.brand.service.BrandServiceDetailsViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BrandServiceDetailsViewModelFactory : Function2<Scope, ParametersHolder, BrandServiceDetailsViewModel> {
    /**
     * Parameters are read by position, so the Int id must be at index 0 and the String name at
     * index 1.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): BrandServiceDetailsViewModel = BrandServiceDetailsViewModel(
        serviceId = parameters.elementAt(0, Int::class),
        serviceName = parameters.elementAt(1, String::class),
        getServiceUseCase = scope.get(),
        stringProvider = scope.get(),
    )
}
