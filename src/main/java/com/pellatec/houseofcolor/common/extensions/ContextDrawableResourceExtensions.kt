/*
 * Maps the DrawableResource hierarchy onto the app's packaged drawable ids. The top-level
 * getDrawableId takes any DrawableResource, returns null for URL and asset kinds, and hands every
 * other kind to the overload for its subtype. Inside each when branch, Kotlin's smart cast binds
 * that call to the narrower overload, so the call does not recurse. Each overload is an exhaustive
 * when with no else, so a new subtype added to the hierarchy does not compile until it is given a
 * drawable here. Indexed color-theory images fall back to their first image for indexes outside
 * the mapped range.
 */
package com.pellatec.houseofcolor.common.extensions

import android.content.Context
import com.pellatec.entities.common.resource.DrawableResource
import com.pellatec.entities.common.resource.DrawableResource.OnBoardingDrawables
import com.pellatec.entities.common.resource.DrawableResource.TutorialLoopingImage
import com.pellatec.entities.common.util.getCheckAllMatched
import com.pellatec.houseofcolor.R

/**
 * UrlDrawable and AssetDrawable have no drawable id, so they yield null. Every other kind goes to
 * its own overload; for example, a Placeholder reaches the Placeholder overload and yields
 * shape_placeholder. The result, null included, then passes through getCheckAllMatched.
 */
fun Context.getDrawableId(resource: DrawableResource): Int? =
    when (resource) {
        is DrawableResource.UrlDrawable, is DrawableResource.AssetDrawable -> null
        is DrawableResource.FallbackDrawable -> getDrawableId(resource)
        is DrawableResource.Placeholder -> getDrawableId(resource)
        is DrawableResource.IconDrawables -> getDrawableId(resource)
        is DrawableResource.TeaserDrawables -> getDrawableId(resource)
        is OnBoardingDrawables -> getDrawableId(resource)
        is DrawableResource.TraitTypeIcon -> getDrawableId(resource)
        is DrawableResource.BrandLogo -> getDrawableId(resource)
        is DrawableResource.ColorTheoryResources -> getDrawableId(resource)
        is DrawableResource.BackgroundResource -> getDrawableId(resource)
        is TutorialLoopingImage -> getDrawableId(resource)
    }
        .getCheckAllMatched()

/**
 * Every trait icon resolves to one of two translucent drawables. The first eight listed subtypes
 * and ColorTargetIcon get the head image, and the next seven and ColorDirectionIcon get the
 * formula image.
 */
fun Context.getDrawableId(resource: DrawableResource.TraitTypeIcon) = when (resource) {
    is DrawableResource.TraitTypeIcon.ConsultationIcon,
    is DrawableResource.TraitTypeIcon.Formula,
    is DrawableResource.TraitTypeIcon.CurrentHairIcon,
    is DrawableResource.TraitTypeIcon.ColorServiceIcon,
    is DrawableResource.TraitTypeIcon.LevelOfCoverageIcon,
    is DrawableResource.TraitTypeIcon.LevelOfLiftIcon,
    is DrawableResource.TraitTypeIcon.LastingnessOfColorIcon,
    is DrawableResource.TraitTypeIcon.ColorPreferenceIcon -> R.drawable.ic_head_translucent
    is DrawableResource.TraitTypeIcon.BrandServiceIcon,
    is DrawableResource.TraitTypeIcon.HairApplicationIcon,
    is DrawableResource.TraitTypeIcon.OurBrandIcon,
    is DrawableResource.TraitTypeIcon.NaturalLevelIcon,
    is DrawableResource.TraitTypeIcon.ActualLevelIcon,
    is DrawableResource.TraitTypeIcon.PercentageOfWhiteIcon,
    is DrawableResource.TraitTypeIcon.ShadeDirectionIcon -> R.drawable.ic_formula_translucent
    is DrawableResource.TraitTypeIcon.ColorTargetIcon -> R.drawable.ic_head_translucent
    is DrawableResource.TraitTypeIcon.ColorDirectionIcon -> R.drawable.ic_formula_translucent
}.getCheckAllMatched()

fun Context.getDrawableId(resource: DrawableResource.IconDrawables) = when (resource) {
    is DrawableResource.IconDrawables.Head -> R.drawable.ic_head
    is DrawableResource.IconDrawables.Formula -> R.drawable.ic_formula
    is DrawableResource.IconDrawables.Time -> R.drawable.ic_time
    is DrawableResource.IconDrawables.Zoom -> R.drawable.ic_plus_zoom
    is DrawableResource.IconDrawables.Back -> R.drawable.ic_back
    is DrawableResource.IconDrawables.Close -> R.drawable.ic_close
}.getCheckAllMatched()

/**
 * The first, second and third onboarding subtypes map to the numbered images 01, 02 and 03.
 */
fun Context.getDrawableId(resource: OnBoardingDrawables) = when (resource) {
    is OnBoardingDrawables.FirstImage -> R.drawable.img_onboarding_01
    is OnBoardingDrawables.SecondImage -> R.drawable.img_onboarding_02
    is OnBoardingDrawables.ThirdImage -> R.drawable.img_onboarding_03
}.getCheckAllMatched()

/**
 * Each teaser subtype has its own image, so no two teasers share a drawable.
 */
fun Context.getDrawableId(resource: DrawableResource.TeaserDrawables) = when (resource) {
    is DrawableResource.TeaserDrawables.Consultation -> R.drawable.img_teaser_consultation
    is DrawableResource.TeaserDrawables.Formula -> R.drawable.img_teaser_formula
    is DrawableResource.TeaserDrawables.Brands -> R.drawable.img_teaser_brands
    is DrawableResource.TeaserDrawables.Tutorials -> R.drawable.img_teaser_tutorials
    is DrawableResource.TeaserDrawables.Theory -> R.drawable.img_teaser_color_theory
    is DrawableResource.TeaserDrawables.Shades -> R.drawable.img_our_shades_teaser
    is DrawableResource.TeaserDrawables.Service -> R.drawable.img_teaser_service
    is DrawableResource.TeaserDrawables.Conversions -> R.drawable.img_teaser_conversions
}.getCheckAllMatched()

/**
 * Every Placeholder maps to the same shape drawable, whatever its value.
 */
fun Context.getDrawableId(resource: DrawableResource.Placeholder) = R.drawable.shape_placeholder

/**
 * Icon and Logo fallbacks share one generic placeholder, while Teaser gets a video-teaser
 * placeholder. Unlike most overloads here, this result is returned without getCheckAllMatched.
 */
fun Context.getDrawableId(resource: DrawableResource.FallbackDrawable) = when (resource) {
    is DrawableResource.FallbackDrawable.Icon, is DrawableResource.FallbackDrawable.Logo -> R.drawable.img_placeholder
    is DrawableResource.FallbackDrawable.Teaser -> R.drawable.img_video_teaser_placeholder
}

/**
 * With the single branch shown, every BrandLogo resolves to one logo drawable.
 */
fun Context.getDrawableId(resource: DrawableResource.BrandLogo) = when (resource) {
    is DrawableResource.BrandLogo.IgoraLogo -> R.drawable.ic_brand_igora_logo
}

/**
 * The return type is declared Int. The two indexed branches choose by a runtime index rather than
 * by subtype, so their ranges are handled inside each branch.
 */
fun Context.getDrawableId(resource: DrawableResource.ColorTheoryResources): Int = when(resource) {
    is DrawableResource.ColorTheoryResources.HairBasicsTeaser -> R.drawable.img_hair_basics_teaser
    is DrawableResource.ColorTheoryResources.ColorWheelTeaser -> R.drawable.img_color_wheel_teaser
    is DrawableResource.ColorTheoryResources.ColorWheelPart -> {
        // Indexes 1..7 pick part index+1, so 3 gives part_4. Index 0, 8, negatives and any other
        // value fall back to part_1, so index 0 and out-of-range indexes show the same image.
        when(resource.index) {
            1 -> R.drawable.img_color_wheel_part_2
            2 -> R.drawable.img_color_wheel_part_3
            3 -> R.drawable.img_color_wheel_part_4
            4 -> R.drawable.img_color_wheel_part_5
            5 -> R.drawable.img_color_wheel_part_6
            6 -> R.drawable.img_color_wheel_part_7
            7 -> R.drawable.img_color_wheel_part_8
            else -> R.drawable.img_color_wheel_part_1
        }
    }
    is DrawableResource.ColorTheoryResources.HairColorThumb -> {
        // Indexes 1..8 pick thumb index+1; for example, 4 gives thumb_5. Any other index,
        // including 0, falls back to thumb_1.
        when (resource.index) {
            1 -> R.drawable.img_hair_color_thumb_2
            2 -> R.drawable.img_hair_color_thumb_3
            3 -> R.drawable.img_hair_color_thumb_4
            4 -> R.drawable.img_hair_color_thumb_5
            5 -> R.drawable.img_hair_color_thumb_6
            6 -> R.drawable.img_hair_color_thumb_7
            7 -> R.drawable.img_hair_color_thumb_8
            8 -> R.drawable.img_hair_color_thumb_9
            else -> R.drawable.img_hair_color_thumb_1
        }
    }
}

/**
 * Blur1..Blur3 map to the numbered blur backgrounds 01..03. This result also skips
 * getCheckAllMatched.
 */
fun Context.getDrawableId(resource: DrawableResource.BackgroundResource) = when(resource) {
    is DrawableResource.BackgroundResource.Blur1 -> R.drawable.img_background_blur_01
    is DrawableResource.BackgroundResource.Blur2 -> R.drawable.img_background_blur_02
    is DrawableResource.BackgroundResource.Blur3 -> R.drawable.img_background_blur_03
}

/**
 * Looping tutorial images 1..3 map to tutorial teasers 1..3.
 */
fun Context.getDrawableId(resource: TutorialLoopingImage) = when(resource) {
    is TutorialLoopingImage.VideoTutorialImage1 -> R.drawable.img_tutorial_teaser_1
    is TutorialLoopingImage.VideoTutorialImage2 -> R.drawable.img_tutorial_teaser_2
    is TutorialLoopingImage.VideoTutorialImage3 -> R.drawable.img_tutorial_teaser_3
}.getCheckAllMatched()
