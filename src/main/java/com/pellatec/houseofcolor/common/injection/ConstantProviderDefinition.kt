package com.pellatec.houseofcolor.common.injection

import com.pellatec.houseofcolor.datasource.provider.resource.ConstantProviderImpl
import com.pellatec.presentation.common.provider.ConstantProvider

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition of the [ConstantProvider], registered as a factory in the provider module.
 */
internal val ConstantProviderDefinition: Scope.(ParametersHolder) -> ConstantProvider = {
    ConstantProviderImpl(
        context = androidContext()
    )
}
