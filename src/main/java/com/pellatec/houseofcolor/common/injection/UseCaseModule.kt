/*
 * Registers use case factories as Koin factory definitions on a given Module, so each request for
 * one builds a new instance instead of reusing a single shared one. The object is itself a
 * function from Module to Unit, so it can be applied by calling UseCaseModule(module) or passed
 * where such a function is expected. Registering only records the lambdas; none of them runs until
 * its type is first resolved.
 */
package com.pellatec.houseofcolor.common.injection

import org.koin.core.module.Module

/**
 * Holds no state, so applying it to a module has no effect beyond adding these definitions.
 */
internal object UseCaseModule : (Module) -> Unit {
    /**
     * Each *UseCaseFactory resolves its use case's constructor parameters from the scope by type.
     * A type with no definition fails only when that use case is first requested, not at compile
     * time.
     */
    override fun invoke(module: Module) {
        //traits
        module.factory { GetTrackTraitsUseCaseFactory(this, it) }
        module.factory { GetFormulaTraitUseCaseFactory(this, it) }

        //consultation usecases
        module.factory { GetConsultationSummaryDataUseCaseFactory(this, it) }

        //result usecases
        module.factory { GetFormulaResultDataUseCaseFactory(this, it) }

        //color
        module.factory { GetColorTheoryDataUseCaseFactory(this, it) }
        module.factory { GetColorWheelDataUseCaseFactory(this, it) }

        //workflow
        module.factory { HasConsentSeenUseCaseFactory(this, it) }
        // The Has and Set consent factories are registered separately, so a getter and a setter
        // resolved together never share one instance through this module.
        module.factory { SetConsentSeenUseCaseFactory(this, it) }
        module.factory { HasTrackingConsentSeenUseCaseFactory(this, it) }
        module.factory { SetTrackingConsentSeenUseCaseFactory(this, it) }

        //settings
        module.factory { SetAnalyticsEnabledUseCaseFactory(this, it) }
        module.factory { GetAnalyticsEnabledUseCaseFactory(this, it) }
        module.factory { ApplyAnalyticsStateUseCaseFactory(this, it) }

        //updates
        module.factory { GetConfigurationUseCaseFactory(this, it) }
        module.factory { HasContentUpdateUseCaseFactory(this, it) }
        module.factory { HasContentMigrationUseCaseFactory(this, it) }
        module.factory { LoadContentPackageUseCaseFactory(this, it) }

        //data migration
        module.factory { StartDataMigrationUseCaseFactory(this, it) }

        //product and brand service
        module.factory { GetBrandServiceUseCaseFactory(this, it) }
        module.factory { GetProductUseCaseFactory(this, it) }
        module.factory { GetBrandDataUseCaseFactory(this, it) }
        module.factory { GetFullBrandUseCaseFactory(this, it) }
        module.factory { GetSubBrandsUseCaseFactory(this, it) }
        module.factory { GetTopBrandsUseCaseFactory(this, it) }

        //tracking
        module.factory { SetDefaultParamsForEventsUseCaseFactory(this, it) }
        // Every registration here follows the same pattern, so a new use case needs one added
        // factory line.
        module.factory { LogEventUseCaseFactory(this, it) }

        //common
        module.factory { GetLanguageUseCaseFactory(this, it) }

        //tutorials
        module.factory { GetTutorialVideosUseCaseFactory(this, it) }
        module.factory { SearchTutorialVideosUseCaseFactory(this, it) }
        module.factory { GetTutorialVideoGroupsUseCaseFactory(this, it) }

        //color worlds
        module.factory { GetColorWorldBrandsUseCaseFactory(this, it) }
        module.factory { GetColorWorldsUseCaseFactory(this, it) }
        // A use case whose factory is not registered fails only when a caller requests it.
        module.factory { GetColorWorldShadesUseCaseFactory(this, it) }
    }
}
