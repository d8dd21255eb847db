/*
 * Koin definition function that builds a DefaultLoggingInterceptor, exposed as
 * OkHttpLoggingInterceptorProvider, around an OkHttpLoggerProvider resolved from the scope at
 * creation time. An OkHttpLoggerProvider definition must therefore be resolvable whenever this one
 * is.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.houseofcolor.datasource.network.api.common.interceptor.DefaultLoggingInterceptor
import com.pellatec.houseofcolor.datasource.network.api.common.interceptor.OkHttpLoggingInterceptorProvider
import com.pellatec.houseofcolor.datasource.network.api.common.logger.OkHttpLoggerProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OkHttpLoggingInterceptorProviderDefinition : Function2<Scope, ParametersHolder, OkHttpLoggingInterceptorProvider> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OkHttpLoggingInterceptorProvider {
        return DefaultLoggingInterceptor(
            loggerProvider = scope.get<OkHttpLoggerProvider>()
        )
    }
}
