/*
 * Builds the Koin dependency graph for the app. Each private Module value fills its definitions,
 * and the modules getter joins them into one list to hand to Koin at startup. Data source
 * singletons get their Android context from androidContext() and their DAOs from HoCRoomDatabase.
 * ConstantProvider is fetched from the container, so some loaded module must declare it.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.houseofcolor.datasource.persistence.database.brands.BrandsDataSource
import com.pellatec.houseofcolor.datasource.persistence.database.brands.BrandsDataSourceImpl
import com.pellatec.houseofcolor.datasource.persistence.database.colortheory.ColorTheoryDataSource
import com.pellatec.houseofcolor.datasource.persistence.database.colortheory.HocColorTheoryDataSource
import com.pellatec.houseofcolor.datasource.persistence.database.consultation.ConsultationResultDataSource
import com.pellatec.houseofcolor.datasource.persistence.database.consultation.ConsultationResultDataSourceImpl
import com.pellatec.houseofcolor.datasource.persistence.database.formula.FormulaResultDataSource
import com.pellatec.houseofcolor.datasource.persistence.database.formula.FormulaResultDataSourceImpl
import com.pellatec.houseofcolor.datasource.persistence.database.product.ProductDataSource
import com.pellatec.houseofcolor.datasource.persistence.database.product.ProductDataSourceImpl
import com.pellatec.houseofcolor.datasource.persistence.database.room.HoCRoomDatabase
import com.pellatec.houseofcolor.datasource.persistence.database.services.ServiceDataSource
import com.pellatec.houseofcolor.datasource.persistence.database.services.ServiceDataSourceImpl
import com.pellatec.houseofcolor.datasource.persistence.database.traits.TrackDataSource
import com.pellatec.houseofcolor.datasource.persistence.database.traits.TrackDataSourceImpl
import com.pellatec.houseofcolor.datasource.persistence.resource.TutorialVideoDataSource
import com.pellatec.houseofcolor.datasource.persistence.resource.TutorialVideoResourceDataSourceImpl
import com.pellatec.presentation.common.provider.ConstantProvider
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object KoinModules {
    /**
     * A getter rather than a stored value, because the modules it names are declared below it. A
     * stored val here would run during object init before those properties are set, and the list
     * would hold nulls. The getter builds a fresh list on each access, after init has finished.
     */
    val modules: List<Module>
        get() = listOf(
            viewModelModule,
            managerModule,
            preferencesDataSourceModule,
            databaseDataSourceModule,
            networkDataSourceModule,
            repositoryModule,
            useCaseModule,
            providerModule,
        )

    /**
     * Each entry passes the resolving Scope (this) and the ParametersHolder (it) to a factory
     * function. The factory can then look up its own dependencies and read any parameters the
     * caller passes when it requests the ViewModel.
     */
    private val viewModelModule = module {
        viewModel { BrandDetailsViewModelFactory(this, it) }
        viewModel { BrandServiceDetailsViewModelFactory(this, it) }
        viewModel { BrandSubDetailsViewModelFactory(this, it) }
        viewModel { BrandSummaryViewModelFactory(this, it) }
        viewModel { BrandWheelViewModelFactory(this, it) }
        viewModel { BrandsTraitsSelectionViewModelFactory(this, it) }
        viewModel { ColorServiceViewModelDefinition(this, it) }
        viewModel { ColorTheoryViewModelDefinition(this, it) }
        viewModel { ColorWheelViewModelDefinition(this, it) }
        viewModel { ColorWorldBrandSelectionViewModelDefinition(this, it) }
        viewModel { ColorWorldSelectionViewModelDefinition(this, it) }
        viewModel { ColorWorldShadesViewModelDefinition(this, it) }
        viewModel { ConsentViewModelDefinition(this, it) }
        viewModel { ConsultationClientsHairViewModelFactory(this, it) }
        viewModel { ConsultationSummaryViewModelFactory(this, it) }
        viewModel { ContentLoadingViewModelDefinition(this, it) }
        viewModel { FormulaResultViewModelDefinition(this, it) }
        viewModel { HairTraitsSelectionViewModelDefinition(this, it) }
        viewModel { HomeViewModelDefinition(this, it) }
        viewModel { ImageZoomViewModelDefinition(this, it) }
        viewModel { LegalDocumentViewModelDefinition(this, it) }
        viewModel { LegalHtmlDocumentViewModelDefinition(this, it) }
        viewModel { LoadingErrorDialogViewModelFactory(this, it) }
        viewModel { MainViewModelDefinition(this, it) }
        viewModel { NormalTraitSelectionViewModelDefinition(this, it) }
        viewModel { OnBoardingViewModelFactory(this, it) }
        viewModel { PagedImageZoomViewModelDefinition(this, it) }
        viewModel { ProductDetailViewModelDefinition(this, it) }
        viewModel { SettingsViewModelFactory(this, it) }
        viewModel { SplashViewModelFactory(this, it) }
        viewModel { SubBrandDialogViewModelFactory(this, it) }
        viewModel { TrackingConsentViewModelDefinition(this, it) }
        viewModel { TraitsStartViewModelFactory(this, it) }
        viewModel { TutorialVideosSearchViewModelDefinition(this, it) }
        viewModel { TutorialVideosViewModelDefinition(this, it) }
        viewModel { VideoPlayerViewModelFactory(this, it) }
    }

    /**
     * ManagerModule gets the Module under construction as its receiver, so whatever it declares is
     * registered inside this module. The same pattern is used for providerModule and
     * useCaseModule.
     */
    private val managerModule = module {
        ManagerModule(this)
    }

    private val providerModule = module {
        ProviderModule(this)
    }

    /**
     * Every definition here is a single, so Koin creates at most one instance per container, and
     * only on first request. androidContext() works only if the context was registered when Koin
     * was started. If it was not, Koin throws when the first of these singletons is resolved.
     */
    private val databaseDataSourceModule = module {
        single<ColorTheoryDataSource> {
            HocColorTheoryDataSource(
                context = androidContext(),
            )
        }
        // Each DAO-backed data source calls HoCRoomDatabase.getInstance itself with the
        // application context and takes just the DAO it needs. The same call shape repeats for
        // products, consultations, formulas, services and tracks.
        single<BrandsDataSource> {
            BrandsDataSourceImpl(
                brandDao = HoCRoomDatabase.getInstance(
                    appContext = androidContext(),
                ).brandDao(),
            )
        }
        single<ProductDataSource> {
            ProductDataSourceImpl(
                productDao = HoCRoomDatabase.getInstance(
                    appContext = androidContext(),
                ).productDao(),
            )
        }
        single<ConsultationResultDataSource> {
            ConsultationResultDataSourceImpl(
                consultationResultDao = HoCRoomDatabase.getInstance(
                    appContext = androidContext(),
                ).consultationResultDao(),
            )
        }
        single<FormulaResultDataSource> {
            FormulaResultDataSourceImpl(
                formulaResultDao = HoCRoomDatabase.getInstance(
                    appContext = androidContext(),
                ).formulaResultDao(),
            )
        }
        single<ServiceDataSource> {
            ServiceDataSourceImpl(
                serviceDao = HoCRoomDatabase.getInstance(
                    appContext = androidContext(),
                ).serviceDao(),
            )
        }
        single<TrackDataSource> {
            TrackDataSourceImpl(
                trackDao = HoCRoomDatabase.getInstance(
                    appContext = androidContext(),
                ).trackDao(),
            )
        }
        // get<ConstantProvider>() is resolved only when this singleton is first created, not at
        // module load. The order of modules in the list therefore does not matter. If no loaded
        // module defines ConstantProvider, the lookup fails at that moment.
        single<TutorialVideoDataSource> {
            TutorialVideoResourceDataSourceImpl(
                context = androidContext(),
                constantProvider = get<ConstantProvider>(),
            )
        }
    }

    /**
     * This module is taken as a ready-made Module value from RepositoryModule, not built through a
     * module {} wrapper like the others.
     */
    private val repositoryModule = RepositoryModule.repositoryModule

    private val useCaseModule = module {
        UseCaseModule(this)
    }
}
