package com.pellatec.houseofcolor.common.injection

import com.pellatec.interactors.usecases.brand.GetBrandDataUseCase
import com.pellatec.interactors.usecases.brand.GetFullBrandUseCase
import com.pellatec.interactors.usecases.brand.GetSubBrandsUseCase
import com.pellatec.interactors.usecases.brand.GetTopBrandsUseCase
import com.pellatec.interactors.usecases.color.GetColorTheoryDataUseCase
import com.pellatec.interactors.usecases.color.GetColorWheelDataUseCase
import com.pellatec.interactors.usecases.colorworld.GetColorWorldBrandsUseCase
import com.pellatec.interactors.usecases.colorworld.GetColorWorldShadesUseCase
import com.pellatec.interactors.usecases.colorworld.GetColorWorldsUseCase
import com.pellatec.interactors.usecases.common.GetLanguageUseCase
import com.pellatec.interactors.usecases.configuration.GetConfigurationUseCase
import com.pellatec.interactors.usecases.configuration.HasContentMigrationUseCase
import com.pellatec.interactors.usecases.configuration.HasContentUpdateUseCase
import com.pellatec.interactors.usecases.configuration.LoadContentPackageUseCase
import com.pellatec.interactors.usecases.consultation.summary.GetConsultationSummaryDataUseCase
import com.pellatec.interactors.usecases.data.StartDataMigrationUseCase
import com.pellatec.interactors.usecases.formula.result.GetFormulaResultDataUseCase
import com.pellatec.interactors.usecases.product.GetProductUseCase
import com.pellatec.interactors.usecases.service.GetBrandServiceUseCase
import com.pellatec.interactors.usecases.settings.ApplyAnalyticsStateUseCase
import com.pellatec.interactors.usecases.settings.GetAnalyticsEnabledUseCase
import com.pellatec.interactors.usecases.settings.SetAnalyticsEnabledUseCase
import com.pellatec.interactors.usecases.tracking.LogEventUseCase
import com.pellatec.interactors.usecases.tracking.SetDefaultParamsForEventsUseCase
import com.pellatec.interactors.usecases.traits.GetFormulaTraitUseCase
import com.pellatec.interactors.usecases.traits.GetTrackTraitsUseCase
import com.pellatec.interactors.usecases.tutorial.GetTutorialVideoGroupsUseCase
import com.pellatec.interactors.usecases.tutorial.GetTutorialVideosUseCase
import com.pellatec.interactors.usecases.tutorial.SearchTutorialVideosUseCase
import com.pellatec.interactors.usecases.workflow.HasConsentSeenUseCase
import com.pellatec.interactors.usecases.workflow.HasTrackingConsentSeenUseCase
import com.pellatec.interactors.usecases.workflow.SetConsentSeenUseCase
import com.pellatec.interactors.usecases.workflow.SetTrackingConsentSeenUseCase

import org.koin.core.module.Module

/**
 * Declared as a function taking a Module, so these definitions are added to whichever Module
 * instance it is invoked with.
 */
internal object UseCaseModule : (Module) -> Unit {
    /**
     * Each get() is resolved by the type of the constructor parameter in its position. Adding or
     * removing a constructor parameter therefore needs a matching get() here. A type with no
     * definition fails only when that use case is first requested, not at compile time.
     */
    override fun invoke(module: Module) {
        //traits
        module.factory { GetTrackTraitsUseCase(get()) }
        module.factory { GetFormulaTraitUseCase(get()) }

        //consultation usecases
        module.factory { GetConsultationSummaryDataUseCase(get(), get(), get(), get(), get(), get(), get(), get()) }

        //result usecases
        module.factory { GetFormulaResultDataUseCase(get(), get(), get()) }

        //color
        module.factory { GetColorTheoryDataUseCase(get(), get(), get(), get(), get(), get()) }
        module.factory { GetColorWheelDataUseCase(get()) }

        //workflow
        module.factory { HasConsentSeenUseCase(get()) }
        module.factory { SetConsentSeenUseCase(get()) }
        module.factory { HasTrackingConsentSeenUseCase(get()) }
        module.factory { SetTrackingConsentSeenUseCase(get()) }

        //settings
        module.factory { SetAnalyticsEnabledUseCase(get()) }
        module.factory { GetAnalyticsEnabledUseCase(get()) }
        module.factory { ApplyAnalyticsStateUseCase(get()) }

        //updates
        module.factory { GetConfigurationUseCase(get()) }
        module.factory { HasContentUpdateUseCase(get()) }
        module.factory { HasContentMigrationUseCase(get()) }
        module.factory { LoadContentPackageUseCase(get()) }

        //data migration
        module.factory { StartDataMigrationUseCase(get(), get(), get(), get()) }

        //product and brand service
        module.factory { GetBrandServiceUseCase(get()) }
        module.factory { GetProductUseCase(get(), get()) }
        module.factory { GetBrandDataUseCase(get()) }
        module.factory { GetFullBrandUseCase(get(), get(), get()) }
        module.factory { GetSubBrandsUseCase(get(), get()) }
        module.factory { GetTopBrandsUseCase(get()) }

        //tracking
        module.factory { SetDefaultParamsForEventsUseCase(get()) }
        module.factory { LogEventUseCase(get()) }

        //common
        module.factory { GetLanguageUseCase(get()) }

        //tutorials
        module.factory { GetTutorialVideosUseCase(get(), get(), get()) }
        module.factory { SearchTutorialVideosUseCase(get(), get(), get()) }
        module.factory { GetTutorialVideoGroupsUseCase(get(), get()) }

        //color worlds
        module.factory { GetColorWorldBrandsUseCase(get()) }
        module.factory { GetColorWorldsUseCase(get(), get()) }
        module.factory { GetColorWorldShadesUseCase(get(), get()) }
    }
}
