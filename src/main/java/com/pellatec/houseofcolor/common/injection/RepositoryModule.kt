/*
 * Declares one Koin module that binds each repository interface to a single shared instance. Some
 * bindings call constructors whose arguments Koin resolves by type, and others hand off to factory
 * objects that receive the definition's scope and parameters. Instances are created when first
 * requested, so the order of declarations here does not matter. Each dependency must still be
 * declared in some loaded module.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.houseofcolor.repository.AnalyticsRepositoryImpl
import com.pellatec.houseofcolor.repository.BrandRepositoryImpl
import com.pellatec.houseofcolor.repository.ColorTheoryRepositoryImpl
import com.pellatec.houseofcolor.repository.DataMigrationRepositoryImpl
import com.pellatec.houseofcolor.repository.ServiceRepositoryImpl
import com.pellatec.houseofcolor.repository.TrackRepositoryImpl
import com.pellatec.interactors.repository.AnalyticsRepository
import com.pellatec.interactors.repository.BrandRepository
import com.pellatec.interactors.repository.ColorTheoryRepository
import com.pellatec.interactors.repository.ConfigurationRepository
import com.pellatec.interactors.repository.DataMigrationRepository
import com.pellatec.interactors.repository.LanguageRepository
import com.pellatec.interactors.repository.ProductRepository
import com.pellatec.interactors.repository.ServiceRepository
import com.pellatec.interactors.repository.SettingsRepository
import com.pellatec.interactors.repository.TrackRepository
import com.pellatec.interactors.repository.TutorialsVideosRepository
import com.pellatec.interactors.repository.WorkflowRepository

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

internal object RepositoryModule {
    val repositoryModule = module {
        // Here this is the resolving Scope and it is the ParametersHolder; because single caches
        // its instance, only the first request's parameters reach the factory.
        single<WorkflowRepository> { WorkflowRepositoryFactory(this, it) }
        single<SettingsRepository> { SettingsRepositoryFactory(this, it) }
        single<ConfigurationRepository> { ConfigurationRepositoryFactory(this, it) }
        single<BrandRepository> { BrandRepositoryImpl(get()) }
        single<ColorTheoryRepository> { ColorTheoryRepositoryImpl(get()) }
        // Each get() is resolved from the type of the constructor parameter at that position.
        single<AnalyticsRepository> { AnalyticsRepositoryImpl(get(), get(), get()) }
        // androidContext() throws unless Koin was started with an Android context.
        single<DataMigrationRepository> { DataMigrationRepositoryImpl(androidContext(), get(), get(), get()) }
        single<ServiceRepository> { ServiceRepositoryImpl(get()) }
        single<TrackRepository> { TrackRepositoryImpl(get(), get(), get()) }
        single<ProductRepository> { ProductRepositoryFactory(this, it) }
        single<LanguageRepository> { LanguageRepositoryFactory(this, it) }
        single<TutorialsVideosRepository> { TutorialsVideosRepositoryFactory(this, it) }
    }
}
