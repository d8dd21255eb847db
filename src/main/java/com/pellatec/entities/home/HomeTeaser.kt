/*
 * Defines a closed set of home-page teasers as singleton objects. Each object fixes its pre-header
 * and header strings, a background image with a luminance type, and whether its section is
 * available. Because the class is sealed, a when over HomeTeaser can be exhaustive without an else
 * branch, and adding a new object forces such expressions to handle it.
 */
package com.pellatec.entities.home

import com.pellatec.entities.common.images.LumaImage
import com.pellatec.entities.common.images.LuminanceType
import com.pellatec.entities.common.resource.DrawableResource
import com.pellatec.entities.common.resource.StringResource
import java.io.Serializable

/**
 * Teasers don't override equals, so comparison is by identity; a copy restored by Java
 * deserialization is a new instance, so prefer is checks over == for such copies.
 */
sealed class HomeTeaser(
    val preHeader: StringResource,
    val header: StringResource,
    val image: LumaImage,
    val isSectionAvailable: Boolean
) : Serializable {

    /**
     * Pairs the consultation labels with a Dark image; its section is marked available.
     */
    object ConsultationTeaser : HomeTeaser(
        preHeader = StringResource.TeaserResources.ConsultationPreLabel,
        header = StringResource.TeaserResources.ConsultationLabel,
        image = LumaImage(
            DrawableResource.TeaserDrawables.Consultation,
            LuminanceType.Dark
        ),
        isSectionAvailable = true
    )

    /**
     * Has the same shape as the consultation teaser, also with a Dark image and an available
     * section.
     */
    object FormulaTeaser : HomeTeaser(
        preHeader = StringResource.TeaserResources.FormulaPreLabel,
        header = StringResource.TeaserResources.FormulaLabel,
        image = LumaImage(
            DrawableResource.TeaserDrawables.Formula,
            LuminanceType.Dark
        ),
        isSectionAvailable = true
    )

    /**
     * One of three teasers using a Light image; its section is available.
     */
    object BrandsTeaser : HomeTeaser(
        preHeader = StringResource.TeaserResources.BrandsPreLabel,
        header = StringResource.TeaserResources.BrandsLabel,
        image = LumaImage(
            DrawableResource.TeaserDrawables.Brands,
            LuminanceType.Light
        ),
        isSectionAvailable = true
    )

    /**
     * Uses a Dark image; its section is available, like most teasers here.
     */
    object TutorialsTeaser : HomeTeaser(
        preHeader = StringResource.TeaserResources.TutorialsPreLabel,
        header = StringResource.TeaserResources.TutorialsLabel,
        image = LumaImage(
            DrawableResource.TeaserDrawables.Tutorials,
            LuminanceType.Dark
        ),
        isSectionAvailable = true
    )

    /**
     * Uses a Dark image and has an available section.
     */
    object ShadesTeaser : HomeTeaser(
        preHeader = StringResource.TeaserResources.ShadesPreLabel,
        header = StringResource.TeaserResources.ShadesLabel,
        image = LumaImage(
            DrawableResource.TeaserDrawables.Shades,
            LuminanceType.Dark
        ),
        isSectionAvailable = true
    )

    /**
     * Uses a Light image, like the brands and conversions teasers.
     */
    object TheoryTeaser : HomeTeaser(
        preHeader = StringResource.TeaserResources.TheoryPreLabel,
        header = StringResource.TeaserResources.TheoryLabel,
        image = LumaImage(
            DrawableResource.TeaserDrawables.Theory,
            LuminanceType.Light
        ),
        isSectionAvailable = true
    )

    /**
     * Uses a Dark image; its section is available.
     */
    object ServiceTeaser : HomeTeaser(
        preHeader = StringResource.TeaserResources.ServicePreLabel,
        header = StringResource.TeaserResources.ServiceLabel,
        image = LumaImage(
            DrawableResource.TeaserDrawables.Service,
            LuminanceType.Dark
        ),
        isSectionAvailable = true
    )

    /**
     * The only teaser whose isSectionAvailable is false; its image is Light.
     */
    object ConversionsTeaser : HomeTeaser(
        preHeader = StringResource.TeaserResources.ConversionsPreLabel,
        header = StringResource.TeaserResources.ConversionsLabel,
        image = LumaImage(
            DrawableResource.TeaserDrawables.Conversions,
            LuminanceType.Light
        ),
        isSectionAvailable = false
    )
}
