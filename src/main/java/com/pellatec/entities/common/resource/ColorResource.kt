/*
 * Names color roles as a closed hierarchy of singleton objects, grouped by where they are used:
 * common, font, surface, consultation pages, color world pages, formula pages and color theory
 * hues. Because each group is sealed, a when over one group or over ColorResource can be checked
 * as exhaustive.
 */
package com.pellatec.entities.common.resource

import java.io.Serializable

/**
 * These objects define no readResolve, so a deserialized copy is a separate instance; is checks
 * still match it, while == does not.
 */
sealed class ColorResource: Serializable {
    sealed class CommonColor: ColorResource() {
        object Transparent: CommonColor()
    }

    sealed class FontColor: ColorResource() {
        object Primary: FontColor()
        object PrimaryInverted: FontColor()
    }

    sealed class SurfaceColor: ColorResource() {
        object Primary: SurfaceColor()
        object Secondary: SurfaceColor()
        object Tertiary: SurfaceColor()
    }

    /**
     * Each object names the color of one consultation page.
     */
    sealed class ConsultationPageColor: ColorResource() {
        object ClientsHairCurrentlyPageColor: ConsultationPageColor()
        object ColorTargetPageColor: ConsultationPageColor()
        object ColorServicePageColor: ConsultationPageColor()
        object LevelOfCoveragePageColor: ConsultationPageColor()
        object LastingnessOfColorPageColor: ConsultationPageColor()
        object ColorPreferencePageColor: ConsultationPageColor()
        object LevelOfLiftIconPageColor: ConsultationPageColor()
    }

    sealed class ColorWorldPageColor: ColorResource() {
        object Brand: ColorWorldPageColor()
        object ColorWorld: ColorWorldPageColor()
        object Shades: ColorWorldPageColor()
    }

    sealed class FormulaPageColor: ColorResource() {
        object OurBrandsPageColor: FormulaPageColor()
        object HairApplicationPageColor: FormulaPageColor()
        object BrandServicesPageColor: FormulaPageColor()
        object NaturalLevelPageColor: FormulaPageColor()
        object ActualLevelPageColor: FormulaPageColor()
        object PercentageOfWhitePageColor: FormulaPageColor()
        object ShadeDirectionPageColor: FormulaPageColor()
        object ColorDirectionPageColor: FormulaPageColor()
    }

    /**
     * Hue names only; no color values are held here.
     */
    sealed class ColorTheoryResource: ColorResource() {
        object Red: ColorTheoryResource()
        object Yellow: ColorTheoryResource()
        object Orange: ColorTheoryResource()
        object Blue: ColorTheoryResource()
        object Green: ColorTheoryResource()
        object Violet: ColorTheoryResource()
    }
}
