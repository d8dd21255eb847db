/*
 * Names each drawable the app can ask for as a typed key instead of a raw resource id, and the
 * consumer matches on the subtype to pick the image. Because the hierarchy is sealed, any
 * exhaustive when over it or one of its groups must be extended when a subtype is added. Objects
 * stand for fixed images, while the URL, asset and indexed classes carry the data needed to locate
 * one.
 */
package com.pellatec.entities.common.resource

import java.io.Serializable

/**
 * Used to return drawable id from resource
 * package
 */
sealed class DrawableResource : Serializable {

    object Placeholder : DrawableResource()

    /**
     * A plain class, not a data class, so two instances with the same url are not equal: compare
     * the url field instead.
     */
    class UrlDrawable(val url: String) : DrawableResource()

    /**
     * Equality is by identity here too, so compare assetId rather than the instances.
     */
    class AssetDrawable(val assetId: String) : DrawableResource()

    /**
     * The sealed parent lets a caller handle every subtype with a single is FallbackDrawable
     * check.
     */
    sealed class FallbackDrawable : DrawableResource() {

        object Teaser : FallbackDrawable()

        object Logo : FallbackDrawable()

        object Icon : FallbackDrawable()
    }

    sealed class IconDrawables : DrawableResource() {
        //Navigation icon
        object Back : IconDrawables()

        object Close : IconDrawables()

        object Zoom : IconDrawables()

        object Time : IconDrawables()

        object Formula : IconDrawables()

        object Head: IconDrawables()

    }

    sealed class TeaserDrawables : DrawableResource() {
        object Conversions : TeaserDrawables()

        object Service : TeaserDrawables()

        object Shades : TeaserDrawables()

        object Theory : TeaserDrawables()

        object Tutorials : TeaserDrawables()

        object Brands : TeaserDrawables()

        object Formula : TeaserDrawables()

        object Consultation : TeaserDrawables()
    }

    sealed class TutorialLoopingImage : DrawableResource() {

        object VideoTutorialImage3: TutorialLoopingImage()

        object VideoTutorialImage2: TutorialLoopingImage()

        object VideoTutorialImage1: TutorialLoopingImage()
    }

    sealed class OnBoardingDrawables : DrawableResource() {

        object ThirdImage : OnBoardingDrawables()

        object SecondImage : OnBoardingDrawables()

        object FirstImage : OnBoardingDrawables()
    }

    /**
     * Contains drawable icons for trait types
     */
    sealed class TraitTypeIcon: DrawableResource() {

        object HairApplicationIcon : TraitTypeIcon()

        object BrandServiceIcon : TraitTypeIcon()

        object ColorPreferenceIcon : TraitTypeIcon()

        object LastingnessOfColorIcon : TraitTypeIcon()
        object LevelOfLiftIcon : TraitTypeIcon()

        object LevelOfCoverageIcon : TraitTypeIcon()

        object ColorServiceIcon : TraitTypeIcon()

        object ColorTargetIcon : TraitTypeIcon()

        object ConsultationIcon : TraitTypeIcon()

        /**
         * Shares its simple name with IconDrawables.Formula and TeaserDrawables.Formula, so refer
         * to it by its qualified name.
         */
        object Formula: TraitTypeIcon()

        object CurrentHairIcon: TraitTypeIcon()

        object OurBrandIcon: TraitTypeIcon()

        object NaturalLevelIcon: TraitTypeIcon()

        object ActualLevelIcon: TraitTypeIcon()

        object PercentageOfWhiteIcon: TraitTypeIcon()

        object ShadeDirectionIcon: TraitTypeIcon()

        object ColorDirectionIcon: TraitTypeIcon()
    }

    sealed class BrandLogo: DrawableResource() {

        object IgoraLogo: BrandLogo()
    }

    sealed class ColorTheoryResources: DrawableResource() {

        /**
         * The consumer decides what index means, since no range is checked here, and like
         * UrlDrawable it compares by identity.
         */
        class HairColorThumb(val index: Int): ColorTheoryResources()

        class ColorWheelPart(val index: Int): ColorTheoryResources()

        object HairBasicsTeaser: ColorTheoryResources()

        object ColorWheelTeaser: ColorTheoryResources()
    }

    sealed class BackgroundResource: DrawableResource() {

        object Blur1: BackgroundResource()

        object Blur2: BackgroundResource()

        object Blur3: BackgroundResource()
    }
}
