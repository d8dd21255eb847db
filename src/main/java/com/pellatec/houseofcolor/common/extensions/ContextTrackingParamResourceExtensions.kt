/*
 * Turns the analytics tracking model into the strings that are sent with tracking events, reading
 * each key and value text from the Context's string resources. getTrackingParam(TrackingParam)
 * separates keys from values. The value overload then picks one overload per family (steps,
 * navigation, screen types, brand wheel, color world, screen names, screen classes), and each of
 * these maps a subtype to a resource id. The dispatch depends on Kotlin smart casts choosing the
 * most specific overload, so the overloads call one another rather than themselves. Dynamic values
 * bypass resources entirely. All functions are stateless and need only a Context that can resolve
 * resources.
 */
package com.pellatec.houseofcolor.common.extensions

import android.content.Context
import com.pellatec.entities.common.tracking.NumericalStep
import com.pellatec.entities.common.tracking.TrackingParam
import com.pellatec.entities.common.util.checkAllMatched
import com.pellatec.houseofcolor.R

/**
 * In each branch the smart cast gives param the static type Key or Value, so the call resolves to
 * the narrower overload and not to this one. Without the is checks the call would resolve back to
 * this function and recurse forever. The result of the when goes through checkAllMatched before it
 * is returned.
 */
fun Context.getTrackingParam(param: TrackingParam): String {
    return when (param) {
        is TrackingParam.Key -> getTrackingParam(param)
        is TrackingParam.Value -> getTrackingParam(param)
    }.checkAllMatched
}

/**
 * Keys are looked up with getString, so they resolve against the Context's current configuration
 * like any other resource. The when is the return expression and has no else, so a new Key subtype
 * will not compile until it gets a branch here.
 */
fun Context.getTrackingParam(key: TrackingParam.Key): String {
    return when (key) {
        is TrackingParam.Key.Language -> getString(R.string.param_key_language)
        is TrackingParam.Key.Step -> getString(R.string.param_key_step)
        is TrackingParam.Key.NavigationType -> getString(R.string.param_key_navigation_type)
        is TrackingParam.Key.NavigationElement -> getString(R.string.param_key_navigation_element)
        is TrackingParam.Key.ScreenType -> getString(R.string.param_key_screen_type)
        is TrackingParam.Key.Selection -> getString(R.string.param_key_selection)
    }
}

/**
 * Every branch except Dynamic and NestedDynamic hands off to a family overload below, chosen by
 * smart cast. Dynamic returns the string it carries unchanged. NestedDynamic resolves its param
 * first, then appends "/" and the resolved child when child is non-null. If param resolves to A
 * and child to B, the result is "A/B". With a null child the result is just "A", with no trailing
 * slash.
 */
fun Context.getTrackingParam(param: TrackingParam.Value): String {
    return when (param) {
        is TrackingParam.Value.Dynamic -> param.value
        is TrackingParam.Value.Step -> getTrackingParam(param)
        is TrackingParam.Value.NavigationElement -> getTrackingParam(param)
        is TrackingParam.Value.NavigationType -> getTrackingParam(param)
        is TrackingParam.Value.ScreenType -> getTrackingParam(param)
        is TrackingParam.Value.NestedDynamic -> {
            "${getTrackingParam(param.param)}${param.child?.let { "/${getTrackingParam(it)}" } ?: ""}"
        }
        is TrackingParam.Value.BrandWheel -> getTrackingParam(param)
        is TrackingParam.Value.ColorWorld -> getTrackingParam(param)
        is TrackingParam.Value.ScreenName -> getTrackingParam(param)
        is TrackingParam.Value.ScreenClass -> getTrackingParam(param)
    }.checkAllMatched
}

/**
 * Each Step subtype maps to exactly one fixed resource. The resource names carry a consultation or
 * formula prefix and a position number, but matching is by type, so the order of the branches has
 * no effect on the result.
 */
fun Context.getTrackingParam(value: TrackingParam.Value.Step): String {
    return when (value) {
        is TrackingParam.Value.Step.BrandService -> getString(R.string.param_value_step_formula_02_brand_services)
        is TrackingParam.Value.Step.ColourDirection -> getString(R.string.param_value_step_formula_07_colour_direction)
        is TrackingParam.Value.Step.ColourPreference -> getString(R.string.param_value_step_consultation_07_colour_preference)
        is TrackingParam.Value.Step.ColourService -> getString(R.string.param_value_step_consultation_03_colour_service)
        is TrackingParam.Value.Step.ColourTarget -> getString(R.string.param_value_step_consultation_02_colour_target)
        is TrackingParam.Value.Step.HairApplication -> getString(R.string.param_value_step_formula_03_hair_application)
        is TrackingParam.Value.Step.HairType -> getString(R.string.param_value_step_consultation_01_hairtype)
        is TrackingParam.Value.Step.LastingnessOfColour -> getString(R.string.param_value_step_consultation_06_lastingness_of_colour)
        is TrackingParam.Value.Step.LevelOfCoverage -> getString(R.string.param_value_step_consultation_04_level_of_coverage)
        is TrackingParam.Value.Step.NaturalLevel -> getString(R.string.param_value_step_formula_04_natural_level)
        is TrackingParam.Value.Step.OurBrands -> getString(R.string.param_value_step_formula_01_our_brands)
        is TrackingParam.Value.Step.PercentageOfWhite -> getString(R.string.param_value_step_formula_06_percentage_of_white)
        is TrackingParam.Value.Step.ShadeDirection -> getString(R.string.param_value_step_formula_08_shade_direction)
        is TrackingParam.Value.Step.ActualLevel -> getString(R.string.param_value_step_formula_05_actual_level)
        is TrackingParam.Value.Step.LevelOfLift -> getString(R.string.param_value_step_consultation_05_level_of_lift)
    }.checkAllMatched
}

/**
 * The three color world subtypes resolve through three fixed resources. The when has no else, so
 * it must list every ColorWorld subtype to compile as the return value.
 */
fun Context.getTrackingParam(value: TrackingParam.Value.ColorWorld): String {
    return when (value) {
        is TrackingParam.Value.ColorWorld.Brand -> getString(R.string.param_value_step_colorworld_01_brands)
        is TrackingParam.Value.ColorWorld.Selection -> getString(R.string.param_value_step_colorworld_02_colorworld)
        is TrackingParam.Value.ColorWorld.TargetShade -> getString(R.string.param_value_step_colorworld_03_targetshade)
    }
}

/**
 * Each navigation element is a plain lookup with no arguments. Some subtype names, such as
 * ColourService and ExploreServices, also occur in other families, but here they resolve through
 * their own navigation element resources. The text sent therefore depends on which family the
 * caller wraps the value in.
 */
fun Context.getTrackingParam(value: TrackingParam.Value.NavigationElement): String {
    return when (value) {
        is TrackingParam.Value.NavigationElement.BrandDetails -> getString(R.string.param_value_navigation_element_brand_details)
        is TrackingParam.Value.NavigationElement.ClientConsultation -> getString(R.string.param_value_navigation_element_client_consultation)
        is TrackingParam.Value.NavigationElement.ColourService -> getString(R.string.param_value_navigation_element_colour_service)
        is TrackingParam.Value.NavigationElement.ColourTheory -> getString(R.string.param_value_navigation_element_colour_theory)
        is TrackingParam.Value.NavigationElement.Consultation -> getString(R.string.param_value_navigation_element_consultation)
        is TrackingParam.Value.NavigationElement.ExploreBrands -> getString(R.string.param_value_navigation_element_explore_brands)
        is TrackingParam.Value.NavigationElement.Fundamentals -> getString(R.string.param_value_navigation_element_fundamentals)
        is TrackingParam.Value.NavigationElement.Inspiration -> getString(R.string.param_value_navigation_element_inspiration)
        is TrackingParam.Value.NavigationElement.QuickFormula -> getString(R.string.param_value_navigation_element_quick_formula)
        is TrackingParam.Value.NavigationElement.Settings -> getString(R.string.param_value_navigation_element_settings)
        is TrackingParam.Value.NavigationElement.UseConversions -> getString(R.string.param_value_navigation_element_use_convserisions)
        is TrackingParam.Value.NavigationElement.WatchTutorials -> getString(R.string.param_value_navigation_element_watch_tutorials)
        is TrackingParam.Value.NavigationElement.Shades -> getString(R.string.param_value_navigation_element_our_shades)
        is TrackingParam.Value.NavigationElement.ApplicationTechniques -> getString(R.string.param_value_navigation_element_application_techniques)
        is TrackingParam.Value.NavigationElement.Colouring -> getString(R.string.param_value_navigation_element_colouring)
        is TrackingParam.Value.NavigationElement.ExploreCareProducts -> getString(R.string.param_value_navigation_element_explore_care_products)
        is TrackingParam.Value.NavigationElement.ExploreServices -> getString(R.string.param_value_navigation_element_explore_service)
        is TrackingParam.Value.NavigationElement.Numbering -> getString(R.string.param_value_navigation_element_numbering)
        is TrackingParam.Value.NavigationElement.Wheel -> getString(R.string.param_value_navigation_element_wheel)
        is TrackingParam.Value.NavigationElement.Optimizing -> getString(R.string.param_value_navigation_element_optimizing)
    }.checkAllMatched
}

/**
 * There are three navigation types, each resolved by a direct resource lookup.
 */
fun Context.getTrackingParam(value: TrackingParam.Value.NavigationType): String {
    return when (value) {
        is TrackingParam.Value.NavigationType.MainNavigation -> getString(R.string.param_value_navigation_type_main_navigation)
        is TrackingParam.Value.NavigationType.SettingsNavigation -> getString(R.string.param_value_navigation_type_settings_navigation)
        is TrackingParam.Value.NavigationType.TileNavigation -> getString(R.string.param_value_navigation_type_tile_navigation)
    }.checkAllMatched
}

/**
 * ScreenType is a separate family from ScreenName and ScreenClass. Resolving
 * ScreenType.ConsultationPath yields the screen type resource, never the per-step screen name
 * string, even though the subtype names match.
 */
fun Context.getTrackingParam(param: TrackingParam.Value.ScreenType): String {
    return when (param) {
        is TrackingParam.Value.ScreenType.BrandWheel -> getString(R.string.param_value_screen_type_brand_wheel)
        is TrackingParam.Value.ScreenType.ColourService -> getString(R.string.param_value_screen_type_colour_service)
        is TrackingParam.Value.ScreenType.ColourTheory -> getString(R.string.param_value_screen_type_colour_theory)
        is TrackingParam.Value.ScreenType.ConsultationPath -> getString(R.string.param_value_screen_type_consulation_path)
        is TrackingParam.Value.ScreenType.ConsultationSummary -> getString(R.string.param_value_screen_type_consultation_summary)
        is TrackingParam.Value.ScreenType.FormulaPath -> getString(R.string.param_value_screen_type_formula_path)
        is TrackingParam.Value.ScreenType.FormulaSummary -> getString(R.string.param_value_screen_type_formula_summary)
        is TrackingParam.Value.ScreenType.Home -> getString(R.string.param_value_screen_type_home)
        is TrackingParam.Value.ScreenType.ColorWorld -> getString(R.string.param_value_screen_type_color_world)
    }.checkAllMatched
}

/**
 * Every brand wheel subtype resolves to one fixed resource and takes no format arguments. This
 * differs from BrandWheelBrandDetails among the screen names, which takes a brand tag.
 */
fun Context.getTrackingParam(param: TrackingParam.Value.BrandWheel): String {
    return when (param) {
        is TrackingParam.Value.BrandWheel.BlondeMe -> getString(R.string.param_value_brand_wheel_blondme)
        is TrackingParam.Value.BrandWheel.ChromaID -> getString(R.string.param_value_brand_wheel_chromaID)
        is TrackingParam.Value.BrandWheel.Essensity -> getString(R.string.param_value_brand_wheel_essensity)
        is TrackingParam.Value.BrandWheel.ExploreServices -> getString(R.string.param_value_brand_wheel_explore_services)
        is TrackingParam.Value.BrandWheel.Igora -> getString(R.string.param_value_brand_wheel_igora)
        is TrackingParam.Value.BrandWheel.SubBrands -> getString(R.string.param_value_brand_wheel_subbrands)
        is TrackingParam.Value.BrandWheel.Thb -> getString(R.string.param_value_brand_wheel_thb)
    }.checkAllMatched
}

/**
 * Most screen names are fixed lookups. BrandWheelBrandDetails passes brandTag to getString as a
 * format argument, so the tag is formatted into the resource's placeholder. ConsultationPath and
 * FormulaPath carry a step and are resolved by the private helpers below. This when has no else,
 * so any new ScreenName subtype needs a branch here to compile.
 */
fun Context.getTrackingParam(param: TrackingParam.Value.ScreenName): String {
    return when (param) {
        is TrackingParam.Value.ScreenName.BrandWheelBrandMenu -> getString(R.string.param_value_screen_name_brandwheel_brand_menu)
        is TrackingParam.Value.ScreenName.BrandWheelBrandDetails -> getString(
            R.string.param_value_screen_name_brandwheel_brand_detail,
            param.brandTag
        )

        is TrackingParam.Value.ScreenName.BrandWheelDiscoverBrands -> getString(R.string.param_value_screen_name_brandwheel_discover_brands)
        is TrackingParam.Value.ScreenName.ColourServiceApplicationTechnique -> getString(R.string.param_value_screen_name_colour_service_application_technique)
        is TrackingParam.Value.ScreenName.ColourServiceOptimizing -> getString(R.string.param_value_screen_name_colour_service_optimizing)
        is TrackingParam.Value.ScreenName.ColourTheoryColoursOverview -> getString(R.string.param_value_screen_name_colour_theory_colours_overview)
        is TrackingParam.Value.ScreenName.ColourTheoryNumberingOverview -> getString(R.string.param_value_screen_name_colour_theory_numbering_overview)
        is TrackingParam.Value.ScreenName.ColourTheoryWheel -> getString(R.string.param_value_screen_name_colour_theory_wheel)
        is TrackingParam.Value.ScreenName.ConsultationPath -> getConsultationPathScreenName(param)
        is TrackingParam.Value.ScreenName.ConsultationSummary -> getString(R.string.param_value_screen_name_consultation_path_summary)
        is TrackingParam.Value.ScreenName.FormulaPath -> getFormulaPathScreenName(param)
        is TrackingParam.Value.ScreenName.FormulaSummary -> getString(R.string.param_value_screen_name_formula_path_summary)
        is TrackingParam.Value.ScreenName.HomeConsultation -> getString(R.string.param_value_screen_name_home_consultation)
        is TrackingParam.Value.ScreenName.HomeFundamentals -> getString(R.string.param_value_screen_name_home_fundamentals)
        is TrackingParam.Value.ScreenName.HomeInspiration -> getString(R.string.param_value_screen_name_home_inspiration)
        is TrackingParam.Value.ScreenName.ColorWorldSelection -> getString(R.string.param_value_screen_name_color_world)
    }
}

/**
 * The when yields an Int resource id for the formula path step, and getString is called once
 * through let. For Step03 the result is the text of the formula path step03 resource. Step01
 * through Step08 are listed without an else, so each of these steps has its own formula path
 * screen name.
 */
private fun Context.getFormulaPathScreenName(param: TrackingParam.Value.ScreenName.FormulaPath) =
    when (param.step) {
        NumericalStep.Step01 -> R.string.param_value_screen_name_formula_path_step01
        NumericalStep.Step02 -> R.string.param_value_screen_name_formula_path_step02
        NumericalStep.Step03 -> R.string.param_value_screen_name_formula_path_step03
        NumericalStep.Step04 -> R.string.param_value_screen_name_formula_path_step04
        NumericalStep.Step05 -> R.string.param_value_screen_name_formula_path_step05
        NumericalStep.Step06 -> R.string.param_value_screen_name_formula_path_step06
        NumericalStep.Step07 -> R.string.param_value_screen_name_formula_path_step07
        NumericalStep.Step08 -> R.string.param_value_screen_name_formula_path_step08
    }.let { getString(it) }

/**
 * This is the same step-to-screen mapping for the consultation path. Here each branch calls
 * getString itself, because one branch returns a literal and not a resource id.
 */
private fun Context.getConsultationPathScreenName(param: TrackingParam.Value.ScreenName.ConsultationPath): String =
    when (param.step) {
        NumericalStep.Step01 -> getString(R.string.param_value_screen_name_consultation_path_step01)
        NumericalStep.Step02 -> getString(R.string.param_value_screen_name_consultation_path_step02)
        NumericalStep.Step03 -> getString(R.string.param_value_screen_name_consultation_path_step03)
        NumericalStep.Step04 -> getString(R.string.param_value_screen_name_consultation_path_step04)
        NumericalStep.Step05 -> getString(R.string.param_value_screen_name_consultation_path_step05)
        NumericalStep.Step06 -> getString(R.string.param_value_screen_name_consultation_path_step06)
        NumericalStep.Step07 -> getString(R.string.param_value_screen_name_consultation_path_step07)
        // The consultation path has no resource for Step08, so this branch returns an empty string
        // without any lookup. Callers receive an empty screen name for this step.
        NumericalStep.Step08 -> ""
    }

/**
 * The when only selects a resource id, and getString is called once around it. The when is used as
 * an argument and has no else, so it must still cover every ScreenClass subtype to produce an Int.
 */
fun Context.getTrackingParam(param: TrackingParam.Value.ScreenClass): String {
    return getString(when (param) {
        is TrackingParam.Value.ScreenClass.BrandWheelClass -> R.string.param_value_screen_class_brand_wheel
        is TrackingParam.Value.ScreenClass.BrandDetailClass -> R.string.param_value_screen_class_brand_detail
        is TrackingParam.Value.ScreenClass.BrandWheelMenuClass -> R.string.param_value_screen_class_brand_wheel_brand_menu
        is TrackingParam.Value.ScreenClass.ColourServiceClass -> R.string.param_value_screen_class_colour_service
        is TrackingParam.Value.ScreenClass.ColourTheoryClass -> R.string.param_value_screen_class_colour_theory
        is TrackingParam.Value.ScreenClass.ConsultationPathClass -> R.string.param_value_screen_class_consultation_path
        is TrackingParam.Value.ScreenClass.ConsultationSummaryClass -> R.string.param_value_screen_class_consultation_path_summary
        is TrackingParam.Value.ScreenClass.FormulaPathClass -> R.string.param_value_screen_class_formula_path
        is TrackingParam.Value.ScreenClass.FormulaSummaryClass -> R.string.param_value_screen_class_formula_path_summary
        is TrackingParam.Value.ScreenClass.HomeClass -> R.string.param_value_screen_class_home
        is TrackingParam.Value.ScreenClass.ColorWorldClass -> R.string.param_value_screen_class_color_world
    })
}
