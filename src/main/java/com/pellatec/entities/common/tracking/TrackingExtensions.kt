/*
 * Converts app domain values (journey tracks, trait types, home teasers and brand groups) into
 * TrackingParam values for analytics. The trait conversions come in two layers: plain mappings
 * that always give a step or numerical step, and overloads taking an optional track that delegate
 * to the plain mappings only when the trait belongs to that track, returning null otherwise. Each
 * conversion is a when expression over a closed set of cases, so the caller gets one fixed value
 * per input.
 */
package com.pellatec.entities.common.tracking

import com.pellatec.entities.brand.BrandGroup
import com.pellatec.entities.common.util.checkAllMatched
import com.pellatec.entities.home.HomeTeaser
import com.pellatec.entities.traits.TrackType
import com.pellatec.entities.traits.TraitType

/**
 * The when is used as a value with no else branch, so adding a TrackType constant stops this from
 * compiling until it is mapped here.
 */
fun TrackType.toTrackingScreenType(): TrackingParam.Value.ScreenType {
    return when (this) {
        TrackType.CONSULTATION -> TrackingParam.Value.ScreenType.ConsultationPath
        TrackType.FORMULA -> TrackingParam.Value.ScreenType.FormulaPath
        TrackType.COLORWORLD -> TrackingParam.Value.ScreenType.ColorWorld
    }
}

/**
 * Step numbers restart per track: consultation traits use Step01 to Step07, formula traits Step01
 * to Step08 and COLOR_WORLD uses Step02. A step number alone therefore does not identify a trait;
 * CURRENT_HAIR and OUR_BRAND both give Step01.
 */
fun TraitType.toTrackingNumericalStep(): NumericalStep {
    return when (this) {
        TraitType.CURRENT_HAIR -> NumericalStep.Step01
        TraitType.COLOR_TARGET -> NumericalStep.Step02
        TraitType.COLOR_SERVICE -> NumericalStep.Step03
        // LEVEL_OF_LIFT is Step05 while LEVEL_OF_COVERAGE is Step04, so the numbers follow this
        // table, not the order of the branches.
        TraitType.LEVEL_OF_LIFT -> NumericalStep.Step05
        TraitType.LEVEL_OF_COVERAGE -> NumericalStep.Step04
        TraitType.COLOR_LASTINGNESS -> NumericalStep.Step06
        TraitType.COLOR_PREFERENCE -> NumericalStep.Step07
        TraitType.OUR_BRAND -> NumericalStep.Step01
        TraitType.BRAND_SERVICE -> NumericalStep.Step02
        TraitType.HAIR_APPLICATION -> NumericalStep.Step03
        TraitType.NATURAL_LEVEL -> NumericalStep.Step04
        TraitType.ACTUAL_LEVEL -> NumericalStep.Step05
        TraitType.PERCENTAGE_OF_WHITE -> NumericalStep.Step06
        // Likewise SHADE_DIRECTION is Step08 and COLOR_DIRECTION Step07.
        TraitType.SHADE_DIRECTION -> NumericalStep.Step08
        TraitType.COLOR_DIRECTION -> NumericalStep.Step07
        TraitType.COLOR_WORLD -> NumericalStep.Step02
    }.checkAllMatched
}

/**
 * The return type is the wider TrackingParam.Value because COLOR_WORLD maps to
 * ColorWorld.Selection, the only result outside the Step group.
 */
fun TraitType.toTrackingStep(): TrackingParam.Value {
    return when (this) {
        TraitType.CURRENT_HAIR -> TrackingParam.Value.Step.HairType
        TraitType.COLOR_TARGET -> TrackingParam.Value.Step.ColourTarget
        TraitType.COLOR_SERVICE -> TrackingParam.Value.Step.ColourService
        TraitType.LEVEL_OF_LIFT -> TrackingParam.Value.Step.LevelOfLift
        TraitType.LEVEL_OF_COVERAGE -> TrackingParam.Value.Step.LevelOfCoverage
        TraitType.COLOR_LASTINGNESS -> TrackingParam.Value.Step.LastingnessOfColour
        TraitType.COLOR_PREFERENCE -> TrackingParam.Value.Step.ColourPreference
        TraitType.OUR_BRAND -> TrackingParam.Value.Step.OurBrands
        TraitType.BRAND_SERVICE -> TrackingParam.Value.Step.BrandService
        TraitType.HAIR_APPLICATION -> TrackingParam.Value.Step.HairApplication
        TraitType.NATURAL_LEVEL -> TrackingParam.Value.Step.NaturalLevel
        TraitType.ACTUAL_LEVEL -> TrackingParam.Value.Step.ActualLevel
        TraitType.PERCENTAGE_OF_WHITE -> TrackingParam.Value.Step.PercentageOfWhite
        TraitType.SHADE_DIRECTION -> TrackingParam.Value.Step.ShadeDirection
        TraitType.COLOR_DIRECTION -> TrackingParam.Value.Step.ColourDirection
        TraitType.COLOR_WORLD -> TrackingParam.Value.ColorWorld.Selection
    }.checkAllMatched
}

// A null track accepts every trait; otherwise the trait must belong to the given track.
fun TraitType.toTrackingNumericalStep(forTrack: TrackType? = null): NumericalStep? {
    return when (this) {
        // The branches group traits by the track that owns them: consultation, formula, then color
        // world.
        TraitType.CURRENT_HAIR,
        TraitType.COLOR_TARGET,
        TraitType.COLOR_SERVICE,
        TraitType.LEVEL_OF_LIFT,
        TraitType.LEVEL_OF_COVERAGE,
        TraitType.COLOR_LASTINGNESS,
        TraitType.COLOR_PREFERENCE -> if (forTrack?.isConsultation() != false) {
            // With no argument, Kotlin prefers the overload without default parameters, so this
            // calls the plain mapping above rather than recursing.
            toTrackingNumericalStep()
        } else {
            null
        }
        TraitType.OUR_BRAND,
        TraitType.BRAND_SERVICE,
        TraitType.HAIR_APPLICATION,
        TraitType.NATURAL_LEVEL,
        TraitType.ACTUAL_LEVEL,
        TraitType.PERCENTAGE_OF_WHITE,
        TraitType.SHADE_DIRECTION,
        TraitType.COLOR_DIRECTION -> if (forTrack?.isFormula() != false) {
            toTrackingNumericalStep()
        } else {
            null
        }
        // COLOR_WORLD is reported only for a null track or COLORWORLD.
        TraitType.COLOR_WORLD -> if (forTrack?.isColorWorld() != false) {
            toTrackingNumericalStep()
        } else {
            null
        }
    }.checkAllMatched
}

// A null track accepts every trait; otherwise the trait must belong to the given track.
fun TraitType.toTrackingStep(forTrack: TrackType? = null): TrackingParam.Value? {
    // Same track filter as the numerical-step overload, but this one yields the named step value
    // instead.
    return when (this) {
        TraitType.CURRENT_HAIR,
        TraitType.COLOR_TARGET,
        TraitType.COLOR_SERVICE,
        TraitType.LEVEL_OF_LIFT,
        TraitType.LEVEL_OF_COVERAGE,
        TraitType.COLOR_LASTINGNESS,
        TraitType.COLOR_PREFERENCE -> if (forTrack?.isConsultation() != false) {
            // Resolves to the no-argument toTrackingStep above, because Kotlin prefers a call that
            // needs no default arguments.
            toTrackingStep()
        } else {
            null
        }
        TraitType.OUR_BRAND,
        TraitType.BRAND_SERVICE,
        TraitType.HAIR_APPLICATION,
        TraitType.NATURAL_LEVEL,
        TraitType.ACTUAL_LEVEL,
        TraitType.PERCENTAGE_OF_WHITE,
        TraitType.SHADE_DIRECTION,
        TraitType.COLOR_DIRECTION -> if (forTrack?.isFormula() != false) {
            toTrackingStep()
        } else {
            null
        }
        // For COLORWORLD or a null track this yields ColorWorld.Selection, not a Step value.
        TraitType.COLOR_WORLD -> if (forTrack?.isColorWorld() != false) {
            toTrackingStep()
        } else {
            null
        }
    }.checkAllMatched
}

/**
 * The when uses type checks with no else branch, so it compiles only while every HomeTeaser
 * subtype has a navigation element listed.
 */
fun HomeTeaser.toTrackingParam(): TrackingParam.Value.NavigationElement {
    return when (this) {
        is HomeTeaser.BrandsTeaser -> TrackingParam.Value.NavigationElement.ExploreBrands
        is HomeTeaser.ConsultationTeaser -> TrackingParam.Value.NavigationElement.ClientConsultation
        is HomeTeaser.ConversionsTeaser -> TrackingParam.Value.NavigationElement.UseConversions
        is HomeTeaser.FormulaTeaser -> TrackingParam.Value.NavigationElement.QuickFormula
        is HomeTeaser.ServiceTeaser -> TrackingParam.Value.NavigationElement.ColourService
        is HomeTeaser.TheoryTeaser -> TrackingParam.Value.NavigationElement.ColourTheory
        is HomeTeaser.TutorialsTeaser -> TrackingParam.Value.NavigationElement.WatchTutorials
        is HomeTeaser.ShadesTeaser -> TrackingParam.Value.NavigationElement.Shades
    }
}

/**
 * Each BrandGroup constant maps to one brand wheel value. With no else branch, a new constant must
 * be added here before the code compiles.
 */
fun BrandGroup.toTrackingParam(): TrackingParam.Value.BrandWheel {
    return when (this) {
        BrandGroup.IGORA -> TrackingParam.Value.BrandWheel.Igora
        BrandGroup.BLONDME -> TrackingParam.Value.BrandWheel.BlondeMe
        BrandGroup.TBH -> TrackingParam.Value.BrandWheel.Thb
        BrandGroup.ESSENSITY -> TrackingParam.Value.BrandWheel.Essensity
        BrandGroup.CHROMA -> TrackingParam.Value.BrandWheel.ChromaID
    }
}
