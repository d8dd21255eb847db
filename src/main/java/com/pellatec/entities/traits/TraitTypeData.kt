/*
 * Describes each kind of trait as a fixed set of display data: a headline string resource, an
 * optional icon, two color resources and a TraitType value. Each case of the sealed class
 * TraitTypeData is a singleton except BrandService, which builds its headline from a service name
 * given at construction. A `when` over TraitTypeData can be exhaustive without an else branch,
 * because every subtype is declared in this file. The class is Serializable, so instances can be
 * passed wherever Java serialization is used.
 */
package com.pellatec.entities.traits

import com.pellatec.entities.common.resource.ColorResource
import com.pellatec.entities.common.resource.DrawableResource
import com.pellatec.entities.common.resource.StringResource
import java.io.Serializable

/**
 * Every case passes the same color resource for both tint and blurTint, so the two differ only if
 * a case is changed to pass different values. Java serialization needs every constructor argument
 * to be Serializable too, so a resource type used here that is not Serializable makes writing fail
 * at run time. No readResolve is defined, so an object case read back through Java serialization
 * is a new instance rather than the singleton, and comparing its type field gives a reliable match
 * where identity does not.
 */
sealed class TraitTypeData(val name: StringResource, val icon: DrawableResource?, val tint: ColorResource, val blurTint: ColorResource, val type: TraitType): Serializable {
    /**
     * The first seven cases, up to ColorPreference, take their headline from
     * StringResource.ConsultationResource and their colors from
     * ColorResource.ConsultationPageColor, grouping them as consultation traits.
     */
    object CurrentHair: TraitTypeData(
        StringResource.ConsultationResource.ConsultationClientsHairHeadline,
        DrawableResource.TraitTypeIcon.CurrentHairIcon,
        ColorResource.ConsultationPageColor.ClientsHairCurrentlyPageColor,
        ColorResource.ConsultationPageColor.ClientsHairCurrentlyPageColor,
        TraitType.CURRENT_HAIR
    )

    object ColorTarget: TraitTypeData(
        StringResource.ConsultationResource.ConsultationColorTargetHeadline,
        DrawableResource.TraitTypeIcon.ColorTargetIcon,
        ColorResource.ConsultationPageColor.ColorTargetPageColor,
        ColorResource.ConsultationPageColor.ColorTargetPageColor,
        TraitType.COLOR_TARGET
    )

    object ColorService: TraitTypeData(
        StringResource.ConsultationResource.ConsultationColorServiceHeadline,
        DrawableResource.TraitTypeIcon.ColorServiceIcon,
        ColorResource.ConsultationPageColor.ColorServicePageColor,
        ColorResource.ConsultationPageColor.ColorServicePageColor,
        TraitType.COLOR_SERVICE
    )

    object LevelOfCoverage: TraitTypeData(
        StringResource.ConsultationResource.ConsultationLevelOfCoverageHeadline,
        DrawableResource.TraitTypeIcon.LevelOfCoverageIcon,
        ColorResource.ConsultationPageColor.LevelOfCoveragePageColor,
        ColorResource.ConsultationPageColor.LevelOfCoveragePageColor,
        TraitType.LEVEL_OF_COVERAGE
    )

    object LevelOfLift: TraitTypeData(
        StringResource.ConsultationResource.ConsultationLevelOfLiftHeadline,
        DrawableResource.TraitTypeIcon.LevelOfLiftIcon,
        ColorResource.ConsultationPageColor.LevelOfCoveragePageColor,
        ColorResource.ConsultationPageColor.LevelOfCoveragePageColor,
        TraitType.LEVEL_OF_LIFT
    )

    object LastingnessOfColor: TraitTypeData(
        StringResource.ConsultationResource.ConsultationLastingnessOfColorHeadline,
        DrawableResource.TraitTypeIcon.LastingnessOfColorIcon,
        ColorResource.ConsultationPageColor.LastingnessOfColorPageColor,
        ColorResource.ConsultationPageColor.LastingnessOfColorPageColor,
        TraitType.COLOR_LASTINGNESS
    )

    object ColorPreference: TraitTypeData(
        StringResource.ConsultationResource.ConsultationColorPreferenceHeadline,
        DrawableResource.TraitTypeIcon.ColorPreferenceIcon,
        ColorResource.ConsultationPageColor.ColorPreferencePageColor,
        ColorResource.ConsultationPageColor.ColorPreferencePageColor,
        TraitType.COLOR_PREFERENCE
    )

    /**
     * This is the only case that holds state: serviceName is wrapped in a DynamicString and passed
     * into the headline resource, so two instances with different names carry different headlines.
     * As a data class, two instances are equal exactly when their serviceName values are equal,
     * whereas each object case is equal only to itself. The default value lets it be built with no
     * arguments.
     */
    data class BrandService(
        val serviceName: String = ""
    ): TraitTypeData(
        StringResource.FormulaResources.FormulaBrandServicesHeadline(StringResource.DynamicString(serviceName)),
        DrawableResource.TraitTypeIcon.BrandServiceIcon,
        ColorResource.FormulaPageColor.BrandServicesPageColor,
        ColorResource.FormulaPageColor.BrandServicesPageColor,
        TraitType.BRAND_SERVICE
    )

    /**
     * From BrandService onward, the cases draw headlines from StringResource.FormulaResources and
     * colors from ColorResource.FormulaPageColor, grouping them as formula traits.
     */
    object HairApplication: TraitTypeData(
        StringResource.FormulaResources.FormulaHairApplicationHeadline,
        DrawableResource.TraitTypeIcon.HairApplicationIcon,
        ColorResource.FormulaPageColor.HairApplicationPageColor,
        ColorResource.FormulaPageColor.HairApplicationPageColor,
        TraitType.HAIR_APPLICATION
    )

    object OurBrand: TraitTypeData(
        StringResource.FormulaResources.FormulaOurBrandsHeadline,
        DrawableResource.TraitTypeIcon.OurBrandIcon,
        ColorResource.FormulaPageColor.OurBrandsPageColor,
        ColorResource.FormulaPageColor.OurBrandsPageColor,
        TraitType.OUR_BRAND
    )

    object NaturalLevel: TraitTypeData(
        StringResource.FormulaResources.FormulaNaturalLevelHeadline,
        DrawableResource.TraitTypeIcon.NaturalLevelIcon,
        ColorResource.FormulaPageColor.NaturalLevelPageColor,
        ColorResource.FormulaPageColor.NaturalLevelPageColor,
        TraitType.NATURAL_LEVEL
    )

    object ActualLevel: TraitTypeData(
        StringResource.FormulaResources.FormulaActualLevelHeadline,
        DrawableResource.TraitTypeIcon.ActualLevelIcon,
        ColorResource.FormulaPageColor.ActualLevelPageColor,
        ColorResource.FormulaPageColor.ActualLevelPageColor,
        TraitType.ACTUAL_LEVEL
    )

    object PercentageOfWhite: TraitTypeData(
        StringResource.FormulaResources.PercentageOfWhiteHeadline,
        DrawableResource.TraitTypeIcon.PercentageOfWhiteIcon,
        ColorResource.FormulaPageColor.PercentageOfWhitePageColor,
        ColorResource.FormulaPageColor.PercentageOfWhitePageColor,
        TraitType.PERCENTAGE_OF_WHITE
    )

    object ShadeDirection: TraitTypeData(
        StringResource.FormulaResources.FormulaShadeDirectionHeadline,
        DrawableResource.TraitTypeIcon.ShadeDirectionIcon,
        ColorResource.FormulaPageColor.ShadeDirectionPageColor,
        ColorResource.FormulaPageColor.ShadeDirectionPageColor,
        TraitType.SHADE_DIRECTION
    )

    object ColorDirection: TraitTypeData(
        StringResource.FormulaResources.FormulaColorDirectionHeadline,
        DrawableResource.TraitTypeIcon.ColorDirectionIcon,
        ColorResource.FormulaPageColor.ColorDirectionPageColor,
        ColorResource.FormulaPageColor.ColorDirectionPageColor,
        TraitType.COLOR_DIRECTION
    )

    /**
     * This is the only case with a null icon and the StringResource.Empty headline, so code
     * reading icon or name must handle this case separately; its colors come from
     * ColorResource.ColorWorldPageColor rather than either page group.
     */
    object ColorWorld: TraitTypeData(
        StringResource.Empty,
        null,
        ColorResource.ColorWorldPageColor.ColorWorld,
        ColorResource.ColorWorldPageColor.ColorWorld,
        TraitType.COLOR_WORLD
    )
}
