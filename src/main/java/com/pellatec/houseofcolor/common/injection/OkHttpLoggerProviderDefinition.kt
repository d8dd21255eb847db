/*
 * Koin definition function that returns a new DefaultOkHttpLogger, exposed as
 * OkHttpLoggerProvider, without using scope or parameters. The interceptor definition in this
 * package asks the scope for this type.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.houseofcolor.datasource.network.api.common.logger.DefaultOkHttpLogger
import com.pellatec.houseofcolor.datasource.network.api.common.logger.OkHttpLoggerProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OkHttpLoggerProviderDefinition : Function2<Scope, ParametersHolder, OkHttpLoggerProvider> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OkHttpLoggerProvider {
        return DefaultOkHttpLogger()
    }
}
