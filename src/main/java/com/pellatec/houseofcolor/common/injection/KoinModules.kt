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
import org.koin.core.module.Module
import org.koin.dsl.module

object KoinModules {
    /**
     * A getter rather than an initialised property, because the module vals below are declared
     * after it. An initialiser here would run before they are set and put nulls in the list. Each
     * access builds a new list holding the same module instances.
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

    private val viewModelModule = module {
        viewModelModuleDefinition()
    }

    private val managerModule = module {
        managerModuleDefinition()
    }

    private val providerModule = module {
        providerModuleDefinition()
    }

    private val preferencesDataSourceModule = module {
        preferencesDataSourceModuleDefinition()
    }

    /**
     * Every definition here is a single, so Koin builds each data source once, on first request,
     * and then reuses it. androidContext() throws unless startKoin was given an Android context.
     */
    private val databaseDataSourceModule = module {
        single<ColorTheoryDataSource> {
            HocColorTheoryDataSource(
                context = androidContext(),
            )
        }
        single<BrandsDataSource> {
            // Each DAO comes from HoCRoomDatabase.getInstance with the same application context,
            // not from a database registered in Koin.
            BrandsDataSourceImpl(
                brandsDao = HoCRoomDatabase.getInstance(
                    context = androidContext(),
                ).brandDao(),
            )
        }
        single<ProductDataSource> {
            ProductDataSourceImpl(
                productsDao = HoCRoomDatabase.getInstance(
                    context = androidContext(),
                ).productDao(),
            )
        }
        single<ConsultationResultDataSource> {
            ConsultationResultDataSourceImpl(
                consultationResultsDao = HoCRoomDatabase.getInstance(
                    context = androidContext(),
                ).consultationResultDao(),
            )
        }
        single<FormulaResultDataSource> {
            FormulaResultDataSourceImpl(
                formulaResultsDao = HoCRoomDatabase.getInstance(
                    context = androidContext(),
                ).formulaResultDao(),
            )
        }
        single<ServiceDataSource> {
            ServiceDataSourceImpl(
                servicesDao = HoCRoomDatabase.getInstance(
                    context = androidContext(),
                ).serviceDao(),
            )
        }
        single<TrackDataSource> {
            TrackDataSourceImpl(
                trackDao = HoCRoomDatabase.getInstance(
                    context = androidContext(),
                ).trackDao(),
            )
        }
        // get<ConstantProvider>() is resolved when this single is first created, not when modules
        // load. So the position of providerModule in the list does not matter, but some loaded
        // module must define ConstantProvider or creation fails.
        single<TutorialVideoDataSource> {
            TutorialVideoResourceDataSourceImpl(
                context = androidContext(),
                constantProvider = get<ConstantProvider>(),
            )
        }
    }

    private val networkDataSourceModule = module {
        networkDataSourceModuleDefinition()
    }

    private val repositoryModule = module {
        repositoryModuleDefinition()
    }

    private val useCaseModule = module {
        useCaseModuleDefinition()
    }
}
