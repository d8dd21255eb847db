/*
 * Turns the app's ColorResource descriptions into packed ARGB color ints by way of a Context. The
 * general getColor(ColorResource) sends each subtype to its own overload. Those overloads either
 * read a color resource directly through ContextCompat or resolve a theme attribute through
 * getColorFromTheme, so the font and surface colors follow whatever theme the Context carries.
 * Every mapping is an exhaustive when with no else branch, so a new subtype must be handled here
 * before the code compiles.
 */
package com.pellatec.houseofcolor.common.extensions

import android.content.Context

import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat

import com.google.android.material.color.MaterialColors
import com.pellatec.entities.common.resource.ColorResource
import com.pellatec.entities.common.util.checkAllMatched
import com.pellatec.houseofcolor.R

/**
 * Each branch smart-casts resource to its subtype, so the call resolves to the matching specific
 * overload below instead of recursing into this function.
 */
fun Context.getColor(resource: ColorResource): Int =
    when (resource) {
        is ColorResource.CommonColor -> getColor(resource)
        is ColorResource.FontColor -> getColor(resource)
        is ColorResource.ConsultationPageColor -> getColor(resource)
        is ColorResource.FormulaPageColor -> getColor(resource)
        is ColorResource.SurfaceColor -> getColor(resource)
        is ColorResource.ColorTheoryResource -> getColor(resource)
        is ColorResource.ColorWorldPageColor -> getColor(resource)
    }

fun Context.getColor(resource: ColorResource.CommonColor) =
    when (resource) {
        is ColorResource.CommonColor.Transparent -> ContextCompat.getColor(this, R.color.transparent)
    }.checkAllMatched

fun Context.getColor(resource: ColorResource.FontColor) =
    when (resource) {
        is ColorResource.FontColor.Primary -> getColorFromTheme(R.attr.fontColor)
        is ColorResource.FontColor.PrimaryInverted -> getColorFromTheme(R.attr.fontColorInverted)
    }.checkAllMatched

/**
 * Looks up the color that a theme attribute points to in this Context's theme. If the theme does
 * not define the attribute, MaterialColors returns the black color resource instead of failing.
 */
fun Context.getColorFromTheme(
    @AttrRes attributeId: Int,
) = MaterialColors.getColor(this, attributeId, ContextCompat.getColor(this, R.color.black))

fun Context.getColor(resource: ColorResource.SurfaceColor) =
    when (resource) {
        is ColorResource.SurfaceColor.Primary -> getColorFromTheme(R.attr.colorSurfacePrimary)
        is ColorResource.SurfaceColor.Secondary -> getColorFromTheme(R.attr.colorSurfaceSecondary)
        is ColorResource.SurfaceColor.Tertiary -> getColorFromTheme(R.attr.colorSurfaceTertiary)
    }.checkAllMatched

/**
 * The when only picks a resource id, which is then read once through ContextCompat.
 * LevelOfCoveragePageColor and LevelOfLiftIconPageColor share the same blue-greenish color.
 */
fun Context.getColor(resource: ColorResource.ConsultationPageColor) =
    ContextCompat.getColor(
        this,
        when (resource) {
            is ColorResource.ConsultationPageColor.ClientsHairCurrentlyPageColor -> R.color.consultation_green
            is ColorResource.ConsultationPageColor.ColorTargetPageColor -> R.color.consultation_green_grayish
            is ColorResource.ConsultationPageColor.ColorServicePageColor -> R.color.consultation_green_darker
            is ColorResource.ConsultationPageColor.LevelOfCoveragePageColor -> R.color.consultation_blue_greenish
            is ColorResource.ConsultationPageColor.LastingnessOfColorPageColor -> R.color.consultation_blue_grayish
            is ColorResource.ConsultationPageColor.ColorPreferencePageColor -> R.color.consultation_blue
            is ColorResource.ConsultationPageColor.LevelOfLiftIconPageColor -> R.color.consultation_blue_greenish
        },
    )

/**
 * Page colors step through shades of pink. NaturalLevel and ActualLevel share darkPink, and
 * ShadeDirection and ColorDirection share extraDarkPink.
 */
fun Context.getColor(resource: ColorResource.FormulaPageColor) =
    ContextCompat.getColor(
        this,
        when (resource) {
            is ColorResource.FormulaPageColor.OurBrandsPageColor -> R.color.extraLightPink
            is ColorResource.FormulaPageColor.HairApplicationPageColor -> R.color.lightPink
            is ColorResource.FormulaPageColor.BrandServicesPageColor -> R.color.pink
            is ColorResource.FormulaPageColor.NaturalLevelPageColor,
            is ColorResource.FormulaPageColor.ActualLevelPageColor,
            ->
                R.color.darkPink

            is ColorResource.FormulaPageColor.PercentageOfWhitePageColor -> R.color.darkerPink
            is ColorResource.FormulaPageColor.ShadeDirectionPageColor,
            is ColorResource.FormulaPageColor.ColorDirectionPageColor,
            -> R.color.extraDarkPink
        },
    )

/**
 * Each of the six hues maps to one fixed color resource, so these colors do not change with the
 * theme.
 */
fun Context.getColor(resource: ColorResource.ColorTheoryResource) =
    ContextCompat.getColor(
        this,
        when (resource) {
            is ColorResource.ColorTheoryResource.Red -> R.color.lightish_red
            is ColorResource.ColorTheoryResource.Yellow -> R.color.canary_yellow
            is ColorResource.ColorTheoryResource.Orange -> R.color.dusty_orange
            is ColorResource.ColorTheoryResource.Blue -> R.color.nice_blue
            is ColorResource.ColorTheoryResource.Green -> R.color.jade
            is ColorResource.ColorTheoryResource.Violet -> R.color.warm_violet
        },
    )

/**
 * All three subtypes return the same color. Because getColor is called here with an Int resource
 * id, it resolves to the framework's Context.getColor rather than to ContextCompat or to an
 * overload in this file.
 */
fun Context.getColor(resource: ColorResource.ColorWorldPageColor) =
    when (resource) {
        is ColorResource.ColorWorldPageColor.Brand,
        is ColorResource.ColorWorldPageColor.ColorWorld,
        is ColorResource.ColorWorldPageColor.Shades,
        -> getColor(R.color.formula_shade1)
    }.checkAllMatched
