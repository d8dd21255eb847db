/*
 * Names each user-visible text as a typed value rather than as raw text. The sealed root and its
 * sealed subgroups, one per screen or topic, let the compiler check any exhaustive when over
 * StringResource, so adding a subtype anywhere in the tree forces each such when to handle it.
 * Most entries are argument-free objects. A few carry another StringResource, or a raw String in
 * DynamicString and Version, to be filled into the text.
 */
package com.pellatec.entities.common.resource

import java.io.Serializable

/**
 * Declaring Serializable on the root makes every subtype serializable. Nested arguments stay
 * serializable because each is either a String or another StringResource.
 */
sealed class StringResource : Serializable {

    /**
     * Carries literal text outside the typed entries. This is a plain class, not a data class, so
     * two instances holding the same value are not equal under ==. For example, DynamicString("x")
     * == DynamicString("x") is false.
     */
    class DynamicString(val value: String) : StringResource()

    /**
     * Carries no text and no argument, and is distinct from any DynamicString.
     */
    object Empty : StringResource()

    sealed class AppResource : StringResource() {

        object AppName : AppResource()

        object AppNameTowLined : AppResource()

    }


    /**
     * Mostly fixed labels, plus two data classes that take a nested StringResource argument.
     */
    sealed class CommonResource : StringResource() {
        object Okay : CommonResource()

        object Tab : CommonResource()

        object Retry : CommonResource()

        object BrandDetails : CommonResource()

        object ExploreService : CommonResource()

        object ExploreCareProducts : CommonResource()

        object ShowAlternative : CommonResource()

        object CreateFormula : CommonResource()

        object WorkWithService : CommonResource()

        object Classic : CommonResource()

        object Application : CommonResource()

        /**
         * The brand name is itself a StringResource, so a BrandResources object or a DynamicString
         * can fill it. Data class equality compares brandName.
         * ExploreMoreServices(BrandResources.Igora) equals another built the same way, but two
         * wrapping separate DynamicString instances do not.
         */
        data class ExploreMoreServices(val brandName: StringResource) : CommonResource()

        data class WantToWork(val brandName: StringResource) : CommonResource()
    }

    /**
     * Error texts, kept in their own subgroup so an is ErrorResource check catches all three.
     */
    sealed class ErrorResource : StringResource() {
        object Offline : ErrorResource()

        object TechnicalError : ErrorResource()

        object LoadingError : ErrorResource()
    }

    /**
     * Imprint, AboutThisApp and DataProtectionService here are separate objects from the
     * same-named ones in LegalDocumentResources. An is-check on one group never matches the other.
     */
    sealed class WebTitle : StringResource() {
        object Terms : WebTitle()

        object DataPolicy : WebTitle()

        object DataProtectionService : WebTitle()

        object Imprint : WebTitle()

        object AboutThisApp : WebTitle()
    }

    /**
     * Sixteen objects forming eight PreLabel and Label pairs, one pair per teaser topic.
     */
    sealed class TeaserResources : StringResource() {
        object ConsultationPreLabel : TeaserResources()

        object ConsultationLabel : TeaserResources()

        object FormulaPreLabel : TeaserResources()

        object FormulaLabel : TeaserResources()

        object BrandsPreLabel : TeaserResources()

        object BrandsLabel : TeaserResources()

        object TutorialsPreLabel : TeaserResources()

        object TutorialsLabel : TeaserResources()

        object ShadesPreLabel : TeaserResources()

        object ShadesLabel : TeaserResources()

        object TheoryPreLabel : TeaserResources()

        object TheoryLabel : TeaserResources()

        object ServiceLabel : TeaserResources()

        object ServicePreLabel : TeaserResources()

        object ConversionsLabel : TeaserResources()

        object ConversionsPreLabel : TeaserResources()
    }

    sealed class TeaserPageResources : StringResource() {
        object PageConsultation : TeaserPageResources()

        object PageInspiration : TeaserPageResources()

        object PageFundamentals : TeaserPageResources()
    }

    /**
     * Three descriptions, one per onboarding step in the order the names give.
     */
    sealed class OnBoardingResources : StringResource() {
        object FirstOnBoardingDescription : OnBoardingResources()

        object SecondOnBoardingDescription : OnBoardingResources()

        object ThirdOnBoardingDescription : OnBoardingResources()
    }

    sealed class ContentLoadingResource : StringResource() {
        object LoadingInProgress : ContentLoadingResource()

        object LoadingFailed : ContentLoadingResource()
    }

    /**
     * These objects can be passed as the StringResource argument of the parameterised entries,
     * such as WantToWork or FormulaBrandServicesHeadline.
     */
    sealed class BrandResources : StringResource() {

        object Igora : BrandResources()

        object BlondMe : BrandResources()

        object Chroma : BrandResources()

        object TBH : BrandResources()

        object Essensity : BrandResources()

        object IgoraRoyal : BrandResources()

        object IgoraSub1 : BrandResources()

        object IgoraSub2 : BrandResources()

        object IgoraSub3 : BrandResources()

        object IgoraSub4 : BrandResources()
    }

    sealed class BrandWheelResources : StringResource() {

        object Attributes : BrandWheelResources()

    }

    sealed class BrandDetailsResources : StringResource() {

        /**
         * Wraps a nested name, but as a plain class its equality is by identity, not by the name
         * it holds.
         */
        class SubBrandButton(val name: StringResource) : BrandDetailsResources()

        object TargetGroup : BrandDetailsResources()

        object KeyBenefits : BrandDetailsResources()

        object KeyExporeAssortments : BrandDetailsResources()
    }

    sealed class BrandServiceDetailResources : StringResource() {

        object General : BrandServiceDetailResources()
    }

    sealed class BrandSubDetailsResources : StringResource() {

        /**
         * Also a plain class, so two titles with the same name object are still not equal under
         * ==.
         */
        class SubDetailsTitle(val name: StringResource) : BrandSubDetailsResources()
    }

    sealed class ColorWorldResource : StringResource() {

        object ColorWorldBrandsHeadline : ColorWorldResource()
    }

    /**
     * Labels for the settings entries, plus Version, which takes its argument as text.
     */
    sealed class SettingsResource : StringResource() {
        object TrackingLabel : SettingsResource()

        object ContactFeedbackLabel : SettingsResource()

        object TermsConditionsLabel : SettingsResource()

        object PrivacyPolicyLabel : SettingsResource()

        object ImprintLabel : SettingsResource()

        object AboutThisAppLabel : SettingsResource()

        /**
         * Holds a raw String rather than a StringResource. As a data class it compares by that
         * text, so Version("2.0") == Version("2.0") is true.
         */
        data class Version(
            val version: String
        ) : SettingsResource()
    }

    sealed class ConsultationStartResources : StringResource() {

        object ConsultationStartHeadline : ConsultationStartResources()

        object ConsultationStartDescription : ConsultationStartResources()
    }

    sealed class FormulaStartResources : StringResource() {

        object FormulaStartHeadline : FormulaStartResources()

        object FormulaStartDescription : FormulaStartResources()
    }

    /**
     * One headline per consultation question, plus the summary header.
     */
    sealed class ConsultationResource : StringResource() {

        object ConsultationClientsHairHeadline : ConsultationResource()

        object ConsultationColorTargetHeadline : ConsultationResource()

        object ConsultationColorServiceHeadline : ConsultationResource()

        object ConsultationLevelOfCoverageHeadline : ConsultationResource()

        object ConsultationLastingnessOfColorHeadline : ConsultationResource()

        object ConsultationColorPreferenceHeadline : ConsultationResource()

        object ConsultationLevelOfLiftHeadline : ConsultationResource()

        object ConsultationSummaryHeader : ConsultationResource()
    }

    sealed class FormulaResources : StringResource() {
        object FormulaOurBrandsHeadline : FormulaResources()

        /**
         * Takes the brand as a StringResource, so the same headline entry serves every brand
         * object or a DynamicString.
         */
        data class FormulaBrandServicesHeadline(val brand: StringResource) : FormulaResources()

        object FormulaHairApplicationHeadline : FormulaResources()

        object FormulaShadeDirectionHeadline : FormulaResources()

        object FormulaNaturalLevelHeadline : FormulaResources()

        object FormulaActualLevelHeadline : FormulaResources()

        object PercentageOfWhiteHeadline : FormulaResources()

        object FormulaColorDirectionHeadline : FormulaResources()

        object FormulaResultHeader : FormulaResources()
    }


    /**
     * Three section headlines followed by six colour names.
     */
    sealed class ColorTheoryResource : StringResource() {

        object ColorWheelHeadline : ColorTheoryResource()

        object ColorColoursHeadline : ColorTheoryResource()

        object ColorNumberingHeadline : ColorTheoryResource()

        object ColorRed : ColorTheoryResource()

        object ColorYellow : ColorTheoryResource()

        object ColorOrange : ColorTheoryResource()

        object ColorBlue : ColorTheoryResource()

        object ColorGreen : ColorTheoryResource()

        object ColorViolet : ColorTheoryResource()
    }

    sealed class ColorServiceResources : StringResource() {

        object ColorServiceApplicationTechniqueHeadline : ColorServiceResources()

        object ColorServiceApplicationDescription : ColorServiceResources()

        object ColorServiceOptimizingHeadline : ColorServiceResources()

        object ColorServiceOptimizingDescription : ColorServiceResources()
    }

    /**
     * Separate from WebTitle even where the names match. Code matching on WebTitle does not see
     * these.
     */
    sealed class LegalDocumentResources : StringResource() {

        object DataProtectionService : LegalDocumentResources()

        object Imprint : LegalDocumentResources()

        object AboutThisApp : LegalDocumentResources()
    }

    /**
     * Named as URI entries. An is LegalHtmlUriDocumentResource check keeps them apart from
     * LegalDocumentResources and WebTitle, whose members have similar names.
     */
    sealed class LegalHtmlUriDocumentResource : StringResource() {

        object BaseUri : LegalHtmlUriDocumentResource()

        object TermsUri : LegalHtmlUriDocumentResource()

        object DataPolicyUri : LegalHtmlUriDocumentResource()
    }
}
