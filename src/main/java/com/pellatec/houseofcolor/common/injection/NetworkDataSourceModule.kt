/*
 * Registers the network layer in Koin as chained singletons: the logging pieces feed the Hoc
 * OkHttp client provider, which feeds the Retrofit provider, which feeds the service provider, and
 * that, with the error manager, feeds one API data source. Each single is created once, when first
 * requested, and then shared.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.houseofcolor.datasource.network.api.common.client.OkHttpClientProvider
import com.pellatec.houseofcolor.datasource.network.api.common.error.ApiErrorManager
import com.pellatec.houseofcolor.datasource.network.api.common.interceptor.OkHttpLoggingInterceptorProvider
import com.pellatec.houseofcolor.datasource.network.api.common.logger.OkHttpLoggerProvider
import com.pellatec.houseofcolor.datasource.network.api.common.retrofit.RetrofitProvider
import com.pellatec.houseofcolor.datasource.network.api.common.service.ServiceProvider
import com.pellatec.houseofcolor.datasource.network.api.hoc.ConfigurationApiDatasource
import com.pellatec.houseofcolor.datasource.network.api.hoc.ContentApiDatasource
import com.pellatec.houseofcolor.datasource.network.api.hoc.HocApiDatasource
import com.pellatec.houseofcolor.datasource.network.api.hoc.error.HocErrorManagerImpl
import com.pellatec.houseofcolor.datasource.network.api.hoc.retrofit.HocOkHttpClientProvider
import com.pellatec.houseofcolor.datasource.network.api.hoc.retrofit.HocRetrofitProvider
import com.pellatec.houseofcolor.datasource.network.api.hoc.retrofit.HocServiceProvider

import org.koin.dsl.binds
import org.koin.dsl.module

val networkDataSourceModule = module {

    /** Provider **/
    single<OkHttpLoggerProvider> { OkHttpLoggerProviderDefinition(this, it) }
    single<OkHttpLoggingInterceptorProvider> { OkHttpLoggingInterceptorProviderDefinition(this, it) }

    // HouseOfColor
    // Logging interceptor provider, environment
    single<OkHttpClientProvider.Hoc> {
        // Each get() is resolved by the type of the matching constructor parameter, so argument
        // order follows the constructor's signature and not the order given in the comment above.
        HocOkHttpClientProvider(
            get(),
            get()
        )
    }

    // Constant provider, Gson provider, OkHttp client provider, environment
    single<RetrofitProvider.Hoc> {
        HocRetrofitProvider(
            get(),
            get(),
            get(),
            get()
        )
    }

    single<ServiceProvider.Hoc> { HocServiceProvider(get()) }
    single<ApiErrorManager.Hoc> { HocErrorManagerImpl() }

    /** Datasource **/
    // HouseOfColor
    // Service provider, error manager, language code provider, Gson provider, file manager
    single {
        // binds also registers this one instance under ConfigurationApiDatasource and
        // ContentApiDatasource, so asking for either interface returns the same object as asking
        // for HocApiDatasource. Dependencies not declared in this module must be registered in
        // another module of the same Koin container, or resolution throws when this single is
        // first requested.
        HocApiDatasource(
            get(),
            get(),
            get(),
            get(),
            get()
        )
    } binds arrayOf(
        ConfigurationApiDatasource::class,
        ContentApiDatasource::class
    )
}
