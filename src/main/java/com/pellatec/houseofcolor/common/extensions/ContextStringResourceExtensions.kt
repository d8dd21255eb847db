/*
 * Turns StringResource values into display text read from the app's Android string resources for
 * the receiving Context. The general overload sorts a value by category, and each category
 * overload maps the concrete subtype to an R.string id and calls the platform Context.getString.
 * Where a subtype carries data, such as a brand, name, version or base path, that data becomes a
 * format argument, and some arguments are themselves resolved through these same overloads first.
 * No state is shared: each call simply looks text up through the Context it is called on. Every
 * when here is an expression with no else branch, so the compiler requires one branch for every
 * subtype.
 */
package com.pellatec.houseofcolor.common.extensions

import android.content.Context
import com.pellatec.entities.common.resource.StringResource
import com.pellatec.entities.common.util.checkAllMatched
import com.pellatec.houseofcolor.R

/**
 * Entry point for any StringResource. Empty and DynamicString never touch resources: Empty yields
 * "" and DynamicString returns its stored text unchanged. Every other branch relies on the smart
 * cast to pick the narrower overload below. If a category has no such overload, the call would
 * resolve back to this function instead. Because the when has no else, adding a category without a
 * branch here stops compilation.
 */
@Suppress("MagicNumber")
fun Context.getString(resource: StringResource): String =
    when (resource) {
        is StringResource.Empty -> ""
        is StringResource.DynamicString -> resource.value
        is StringResource.CommonResource -> getString(resource)
        is StringResource.ErrorResource -> getString(resource)
        is StringResource.WebTitle -> getString(resource)
        is StringResource.TeaserResources -> getString(resource)
        is StringResource.TeaserPageResources -> getString(resource)
        is StringResource.AppResource -> getString(resource)
        is StringResource.OnBoardingResources -> getString(resource)
        is StringResource.ContentLoadingResource -> getString(resource)
        is StringResource.BrandResources -> getString(resource)
        is StringResource.BrandWheelResources -> getString(resource)
        is StringResource.BrandDetailsResources -> getString(resource)
        is StringResource.BrandServiceDetailResources -> getString(resource)
        is StringResource.BrandSubDetailsResources -> getString(resource)
        is StringResource.ColorWorldResource -> getString(resource)
        is StringResource.SettingsResource -> getString(resource)
        is StringResource.ConsultationStartResources -> getString(resource)
        is StringResource.ConsultationResource -> getString(resource)
        is StringResource.FormulaResources -> getString(resource)
        is StringResource.FormulaStartResources -> getString(resource)
        is StringResource.ColorTheoryResource -> getString(resource)
        is StringResource.ColorServiceResources -> getString(resource)
        is StringResource.LegalDocumentResources -> getString(resource)
        is StringResource.LegalHtmlUriDocumentResource -> getString(resource)
    }.checkAllMatched

/**
 * Maps the four color-service headlines and descriptions to their ids. The application headline
 * and its description use app_techniques ids, not names containing "application", so match them by
 * id when editing texts.
 */
fun Context.getString(resource: StringResource.ColorServiceResources) =
    when (resource) {
        is StringResource.ColorServiceResources.ColorServiceApplicationTechniqueHeadline -> getString(
            R.string.color_service_app_techniques_headline
        )

        is StringResource.ColorServiceResources.ColorServiceOptimizingHeadline -> getString(
            R.string.color_service_optimizing_headline
        )

        is StringResource.ColorServiceResources.ColorServiceApplicationDescription -> getString(
            R.string.color_service_app_techniques_description
        )

        is StringResource.ColorServiceResources.ColorServiceOptimizingDescription -> getString(
            R.string.color_service_optimizing_description
        )
    }

/**
 * Resolves the three color-theory tab titles (wheel, colours, numbering) and the six color names,
 * each to its own id. None takes an argument, so the text is the plain resource value in the
 * current locale.
 */
fun Context.getString(resource: StringResource.ColorTheoryResource) =
    when (resource) {
        is StringResource.ColorTheoryResource.ColorWheelHeadline -> getString(
            R.string.color_theory_tab_wheel
        )

        is StringResource.ColorTheoryResource.ColorColoursHeadline -> getString(
            R.string.color_theory_tab_colors
        )

        is StringResource.ColorTheoryResource.ColorNumberingHeadline -> getString(
            R.string.color_theory_tab_number
        )

        is StringResource.ColorTheoryResource.ColorRed -> getString(
            R.string.color_theory_color_red
        )

        is StringResource.ColorTheoryResource.ColorYellow -> getString(
            R.string.color_theory_color_yellow
        )

        is StringResource.ColorTheoryResource.ColorOrange -> getString(
            R.string.color_theory_color_orange
        )

        is StringResource.ColorTheoryResource.ColorBlue -> getString(
            R.string.color_theory_color_blue
        )

        is StringResource.ColorTheoryResource.ColorGreen -> getString(
            R.string.color_theory_color_green
        )

        is StringResource.ColorTheoryResource.ColorViolet -> getString(
            R.string.color_theory_color_violet
        )
    }

/**
 * Chooses the id first and then makes a single platform getString call. Further ColorWorldResource
 * subtypes only need another arm inside the inner when.
 */
fun Context.getString(resource: StringResource.ColorWorldResource) =
    getString(
        when (resource) {
            is StringResource.ColorWorldResource.ColorWorldBrandsHeadline -> R.string.color_chart_assortment_headline
        }
    )

/**
 * Two fixed texts for the formula start screen, a headline and a description, with no format
 * arguments.
 */
fun Context.getString(resource: StringResource.FormulaStartResources) =
    when (resource) {
        is StringResource.FormulaStartResources.FormulaStartHeadline -> getString(
            R.string.formula_start_headline
        )

        is StringResource.FormulaStartResources.FormulaStartDescription -> getString(
            R.string.formula_start_description
        )
    }

/**
 * Each consultation step headline and the summary header map one-to-one to a resource id. None of
 * these strings takes a format argument, so the resource text must not contain placeholders.
 */
fun Context.getString(resource: StringResource.ConsultationResource) =
    when (resource) {
        is StringResource.ConsultationResource.ConsultationClientsHairHeadline -> getString(
            R.string.consultation_client_hair_headline
        )

        is StringResource.ConsultationResource.ConsultationColorPreferenceHeadline -> getString(
            R.string.consultation_color_preference_headline
        )

        is StringResource.ConsultationResource.ConsultationColorServiceHeadline -> getString(
            R.string.consultation_color_service_headline
        )

        is StringResource.ConsultationResource.ConsultationColorTargetHeadline -> getString(
            R.string.consultation_color_target_headline
        )

        is StringResource.ConsultationResource.ConsultationLastingnessOfColorHeadline -> getString(
            R.string.consultation_lastingness_of_color_headline
        )

        is StringResource.ConsultationResource.ConsultationLevelOfCoverageHeadline -> getString(
            R.string.consultation_level_of_coverage_headline
        )

        is StringResource.ConsultationResource.ConsultationLevelOfLiftHeadline -> getString(
            R.string.consultation_level_of_lift_headline
        )

        is StringResource.ConsultationResource.ConsultationSummaryHeader -> getString(R.string.consultation_summary_header)
    }

/**
 * Formula screen texts. Only the brand-services headline is a formatted string. All the other
 * branches return fixed resource text.
 */
fun Context.getString(resource: StringResource.FormulaResources) = when (resource) {
    is StringResource.FormulaResources.FormulaBrandServicesHeadline -> {
        // resource.brand is resolved to text first and then substituted into the headline's
        // placeholder. The headline therefore follows the same locale as the brand name. If, for
        // example, the brand resolves to "X", the result is the headline with "X" filled in.
        getString(
            R.string.formula_brand_services_headline,
            getString(resource.brand)
        )
    }

    is StringResource.FormulaResources.FormulaColorDirectionHeadline -> getString(
        R.string.formula_color_direction_headline
    )

    is StringResource.FormulaResources.FormulaHairApplicationHeadline -> getString(
        R.string.formula_hair_application_headline
    )

    is StringResource.FormulaResources.FormulaNaturalLevelHeadline -> getString(
        R.string.formula_natural_level_headline
    )

    is StringResource.FormulaResources.FormulaActualLevelHeadline -> getString(
        R.string.formula_actual_level_headline
    )

    is StringResource.FormulaResources.FormulaOurBrandsHeadline -> getString(
        R.string.formula_our_brands_headline
    )

    is StringResource.FormulaResources.FormulaShadeDirectionHeadline -> getString(
        R.string.formula_shade_direction_headline
    )

    is StringResource.FormulaResources.PercentageOfWhiteHeadline -> getString(
        R.string.formula_percentage_of_white_headline
    )

    is StringResource.FormulaResources.FormulaResultHeader -> getString(
        R.string.formula_reslut_header
    )
}

/**
 * Headline and description for the consultation start screen, resolved without arguments.
 */
fun Context.getString(resource: StringResource.ConsultationStartResources) =
    when (resource) {
        is StringResource.ConsultationStartResources.ConsultationStartHeadline -> getString(
            R.string.consultation_start_headline
        )

        is StringResource.ConsultationStartResources.ConsultationStartDescription -> getString(
            R.string.consultation_start_description
        )
    }

/**
 * All branches except Version return fixed labels. Version passes resource.version as the format
 * argument of settings_version. If the template holds one placeholder, that value appears in its
 * place; extra text around it comes from the resource.
 */
fun Context.getString(resource: StringResource.SettingsResource) =
    when (resource) {
        is StringResource.SettingsResource.TrackingLabel -> getString(R.string.settings_tracking_title)
        is StringResource.SettingsResource.ContactFeedbackLabel -> getString(R.string.settings_contact_feedback_title)
        is StringResource.SettingsResource.TermsConditionsLabel -> getString(R.string.settings_terms_condition_title)
        is StringResource.SettingsResource.PrivacyPolicyLabel -> getString(R.string.settings_privacy_policy_title)
        is StringResource.SettingsResource.ImprintLabel -> getString(R.string.settings_imprint_title)
        is StringResource.SettingsResource.AboutThisAppLabel -> getString(R.string.settings_about_this_app_title)
        is StringResource.SettingsResource.Version -> getString(
            R.string.settings_version,
            resource.version
        )
    }.checkAllMatched

/**
 * Common button and label texts. ExploreMoreServices and WantToWork first resolve brandName
 * through the overloads in this file and insert it into their templates. All other branches are
 * fixed strings.
 */
fun Context.getString(resource: StringResource.CommonResource) = when (resource) {
    is StringResource.CommonResource.Okay -> getString(R.string.common_okay)
    is StringResource.CommonResource.Tab -> getString(R.string.common_tab)
    is StringResource.CommonResource.Retry -> getString(R.string.common_retry)
    is StringResource.CommonResource.BrandDetails -> getString(R.string.common_brand_details)
    is StringResource.CommonResource.ExploreService -> getString(R.string.common_explore_service)
    is StringResource.CommonResource.ExploreCareProducts -> getString(R.string.common_explore_products)
    is StringResource.CommonResource.ShowAlternative -> getString(R.string.common_show_alternative)
    is StringResource.CommonResource.CreateFormula -> getString(R.string.common_create_formula)
    is StringResource.CommonResource.ExploreMoreServices -> getString(R.string.common_explore_more_services, getString(resource.brandName))
    is StringResource.CommonResource.WantToWork -> getString(R.string.common_want_to_work, getString(resource.brandName))
    is StringResource.CommonResource.WorkWithService -> getString(R.string.common_work_with_service)
    is StringResource.CommonResource.Classic -> getString(R.string.common_classic)
    is StringResource.CommonResource.Application -> getString(R.string.common_application)
}.checkAllMatched

/**
 * Selects the id inside the when and formats nothing. LoadingError reuses the id of
 * ContentLoadingResource.LoadingFailed, so both show the same text, and editing that resource
 * changes both places.
 */
fun Context.getString(resource: StringResource.ErrorResource) =
    getString(
        when (resource) {
            is StringResource.ErrorResource.Offline -> R.string.offline_message
            is StringResource.ErrorResource.TechnicalError -> R.string.technical_error_message
            is StringResource.ErrorResource.LoadingError -> R.string.content_loading_failed_description
        }.checkAllMatched
    )

/**
 * One description per onboarding page. The order of the three subtypes matches the first, second
 * and third page ids, so a new page needs both a subtype and a new resource.
 */
fun Context.getString(resource: StringResource.OnBoardingResources) =
    getString(
        when (resource) {
            is StringResource.OnBoardingResources.FirstOnBoardingDescription -> R.string.onboarding_first_page_description
            is StringResource.OnBoardingResources.SecondOnBoardingDescription -> R.string.onboarding_second_page_description
            is StringResource.OnBoardingResources.ThirdOnBoardingDescription -> R.string.onboarding_third_page_description
        }.checkAllMatched
    )

/**
 * Texts for the in-progress and failed states of content loading. The failed text shares its id
 * with ErrorResource.LoadingError.
 */
fun Context.getString(resource: StringResource.ContentLoadingResource) =
    getString(
        when (resource) {
            is StringResource.ContentLoadingResource.LoadingInProgress -> R.string.content_loading_progress_description
            is StringResource.ContentLoadingResource.LoadingFailed -> R.string.content_loading_failed_description
        }.checkAllMatched
    )

/**
 * Maps each brand and sub-brand subtype to its title id. IgoraSub1 to IgoraSub4 correspond in
 * order to the numbered sub-title ids 1 to 4.
 */
fun Context.getString(resource: StringResource.BrandResources) =
    getString(
        when (resource) {
            is StringResource.BrandResources.Igora -> R.string.brand_igora_title
            is StringResource.BrandResources.BlondMe -> R.string.brand_blond_me_title
            is StringResource.BrandResources.Chroma -> R.string.brand_chroma_title
            is StringResource.BrandResources.TBH -> R.string.brand_tbh_title
            is StringResource.BrandResources.Essensity -> R.string.brand_essensity_title
            is StringResource.BrandResources.IgoraRoyal -> R.string.brand_igora_royal_title
            is StringResource.BrandResources.IgoraSub1 -> R.string.brand_igora_sub_1_title
            is StringResource.BrandResources.IgoraSub2 -> R.string.brand_igora_sub_2_title
            is StringResource.BrandResources.IgoraSub3 -> R.string.brand_igora_sub_3_title
            is StringResource.BrandResources.IgoraSub4 -> R.string.brand_igora_sub_4_title
        }.checkAllMatched
    )

/**
 * Only one subtype, the brand wheel attributes body text.
 */
fun Context.getString(resource: StringResource.BrandWheelResources) =
    getString(
        when (resource) {
            is StringResource.BrandWheelResources.Attributes -> R.string.brand_wheel_attributes_body
        }.checkAllMatched
    )

/**
 * SubBrandButton inserts the resolved text of resource.name into the button template. The key
 * benefits, explore assortment and target group headings are fixed.
 */
fun Context.getString(resource: StringResource.BrandDetailsResources) =
    when (resource) {
        is StringResource.BrandDetailsResources.SubBrandButton ->
            getString(
                R.string.brand_details_subbrand_button,
                getString(resource.name)
            )

        is StringResource.BrandDetailsResources.KeyBenefits ->
            getString(R.string.brand_details_key_benefits)

        is StringResource.BrandDetailsResources.KeyExporeAssortments ->
            getString(R.string.brand_details_explore_assortment)

        is StringResource.BrandDetailsResources.TargetGroup ->
            getString(R.string.brand_details_target_group)
    }.checkAllMatched

/**
 * A single subtype that maps to the general heading of brand service details.
 */
fun Context.getString(resource: StringResource.BrandServiceDetailResources) =
    when (resource) {
        is StringResource.BrandServiceDetailResources.General -> getString(R.string.brand_service_deitals_general)
    }.checkAllMatched

/**
 * The id is chosen by the when. resource.name is resolved through these overloads and used as the
 * only format argument. Every subtype of this category must therefore provide a name.
 */
fun Context.getString(resource: StringResource.BrandSubDetailsResources) =
    getString(
        when (resource) {
            is StringResource.BrandSubDetailsResources.SubDetailsTitle -> R.string.brand_sub_details_title
        }.checkAllMatched,
        getString(resource.name)
    )

/**
 * Returns either the one-line or the two-line app name. The choice is made by the caller's
 * subtype, not by the available space.
 */
@Suppress("MaxLineLength")
fun Context.getString(resource: StringResource.AppResource) =
    getString(
        when (resource) {
            is StringResource.AppResource.AppName -> R.string.app_name
            is StringResource.AppResource.AppNameTowLined -> R.string.app_name_two_lines
        }
    ).checkAllMatched

/**
 * Titles for the web pages that show terms, data policy, data protection service, imprint and
 * about-this-app. Imprint and AboutThisApp use web_data_ ids instead of _title ids.
 */
fun Context.getString(resource: StringResource.WebTitle) =
    getString(
        when (resource) {
            is StringResource.WebTitle.Terms -> R.string.web_terms_and_conditions_title
            is StringResource.WebTitle.DataPolicy -> R.string.web_data_policy_title
            is StringResource.WebTitle.DataProtectionService -> R.string.web_data_protection_service_title
            is StringResource.WebTitle.Imprint -> R.string.web_data_imprint
            is StringResource.WebTitle.AboutThisApp -> R.string.web_data_about_this_app
        }.checkAllMatched
    )

/**
 * Home teaser texts come in pairs: a pre-label, shown as the line above, and a label, the
 * headline, for each teaser. Each subtype maps to exactly one id, and no teaser text is formatted.
 */
fun Context.getString(resource: StringResource.TeaserResources) =
    getString(
        when (resource) {
            is StringResource.TeaserResources.ConsultationPreLabel -> R.string.home_teaser_consultation_pre_headline
            is StringResource.TeaserResources.ConsultationLabel -> R.string.home_teaser_consultation_headline
            is StringResource.TeaserResources.FormulaPreLabel -> R.string.home_teaser_formula_pre_headline
            is StringResource.TeaserResources.FormulaLabel -> R.string.home_teaser_formula_headline
            is StringResource.TeaserResources.BrandsPreLabel -> R.string.home_teaser_brands_pre_headline
            is StringResource.TeaserResources.BrandsLabel -> R.string.home_teaser_brands_headline
            is StringResource.TeaserResources.TutorialsPreLabel -> R.string.home_teaser_tutorials_pre_headline
            is StringResource.TeaserResources.TutorialsLabel -> R.string.home_teaser_tutorials_headline
            is StringResource.TeaserResources.ShadesPreLabel -> R.string.home_teaser_our_shades_pre_headline
            is StringResource.TeaserResources.ShadesLabel -> R.string.home_teaser_our_shades_headline
            is StringResource.TeaserResources.TheoryPreLabel -> R.string.home_teaser_theory_pre_headline
            is StringResource.TeaserResources.TheoryLabel -> R.string.home_teaser_theory_headline
            is StringResource.TeaserResources.ServiceLabel -> R.string.home_teaser_service_headline
            is StringResource.TeaserResources.ServicePreLabel -> R.string.home_teaser_service_pre_headline
            is StringResource.TeaserResources.ConversionsLabel -> R.string.home_teaser_conversions_headline
            is StringResource.TeaserResources.ConversionsPreLabel -> R.string.home_teaser_conversions_pre_headline
        }
    ).checkAllMatched

/**
 * Labels for the three home teaser pages: consultation, inspiration and fundamentals.
 */
fun Context.getString(resource: StringResource.TeaserPageResources) =
    getString(
        when (resource) {
            is StringResource.TeaserPageResources.PageConsultation -> R.string.home_teaser_page_consultation_label
            is StringResource.TeaserPageResources.PageInspiration -> R.string.home_teaser_page_inspiration_label
            is StringResource.TeaserPageResources.PageFundamentals -> R.string.home_teaser_page_fundamentals_label
        }
    ).checkAllMatched

/**
 * Legal document contents for about-this-app, data protection service and imprint, resolved as
 * plain strings. These differ from the WebTitle titles above, which name the same pages.
 */
fun Context.getString(resource: StringResource.LegalDocumentResources): String =
    getString(
        when (resource) {
            is StringResource.LegalDocumentResources.AboutThisApp -> R.string.legal_document_about_this_app
            is StringResource.LegalDocumentResources.DataProtectionService -> R.string.legal_document_protection_service
            is StringResource.LegalDocumentResources.Imprint -> R.string.legal_document_imprint
        }
    )

/**
 * BaseUri returns the base path string. DataPolicyUri and TermsUri call this function again with
 * BaseUri, which ends after one step, and insert that base path into their own templates. For
 * example, if the base path were "p/" and the terms template were "%1$sterms.html", the result
 * would be "p/terms.html". Changing the base path therefore moves both documents.
 */
fun Context.getString(resource: StringResource.LegalHtmlUriDocumentResource): String =
    when (resource) {
        is StringResource.LegalHtmlUriDocumentResource.BaseUri -> getString(R.string.uri_base_path)
        is StringResource.LegalHtmlUriDocumentResource.DataPolicyUri -> getString(
            R.string.uri_privacy_content_html,
            getString(StringResource.LegalHtmlUriDocumentResource.BaseUri)
        )

        is StringResource.LegalHtmlUriDocumentResource.TermsUri -> getString(
            R.string.uri_terms_and_conditions_html,
            getString(StringResource.LegalHtmlUriDocumentResource.BaseUri)
        )
    }.checkAllMatched
