/*
 * Defines a closed set of navigation events. Each nested sealed class groups the moves that one
 * screen, or a shared context, can request. A leaf that needs no data is a singleton object. A
 * leaf that needs data is a class carrying the arguments for the target screen. Because every
 * group is sealed, a `when` used as an expression over a group must cover all of its leaves, so
 * adding a leaf makes each such `when` fail to compile until it handles the new case. Data-class
 * leaves compare by their payload, while plain-class leaves compare by identity.
 */
package com.pellatec.entities.common.navigation

import com.pellatec.entities.brand.Brand
import com.pellatec.entities.brand.BrandPlain
import com.pellatec.entities.brand.service.BrandService
import com.pellatec.entities.common.dialog.DialogDto
import com.pellatec.entities.configuration.LegalDocumentData
import com.pellatec.entities.consultation.summary.ConsultationResultData
import com.pellatec.entities.content.TraitStartData
import com.pellatec.entities.content.video.YouTubeVideo
import com.pellatec.entities.formula.result.FormulaResultData
import com.pellatec.entities.product.Product
import com.pellatec.entities.settings.EmailContent
import com.pellatec.entities.traits.DecisionTrackResult
import com.pellatec.entities.traits.TrackTrait
import com.pellatec.entities.traits.TraitDecisionTrack
import com.pellatec.entities.tutorial.TutorialSearchArgument
import com.pellatec.entities.zoom.ZoomImage

/**
 * sealed class [Destination]
 */
sealed class Destination {

    /**
     * Global sealed class
     */
    sealed class Global: Destination() {
        /**
         * Up and BackToHome sit under Global rather than under a source screen, so any screen can
         * emit them and one handler can serve them all.
         */
        object Up: Global()
        object BackToHome: Global()
    }

    /**
     * Dialog sealed class
     */
    sealed class Dialogs: Destination() {
        /**
         * LoadingError is a plain class, not a data class, so two errors built from equal
         * DialogDto values are still unequal under ==.
         */
        class LoadingError(val dialogDto: DialogDto): Dialogs()
    }

    /**
     * Splash navigation events
     */
    sealed class FromSplash: Destination() {
        /**
         * Splash can lead to any of four targets; which one is emitted is decided by whoever
         * builds the event, not here.
         */
        object ToConsent: FromSplash()
        object ToOnBoarding: FromSplash()
        object ToTrackingConsent: FromSplash()
        object ToHome: FromSplash()
    }

    /**
     * Data consent
     */
    sealed class FromConsent: Destination() {
        object ToTrackingConsent: FromConsent()
        /**
         * ToLegalHtmlDocument and ToLegalDocument carry the same LegalDocumentData type, so a
         * receiver must tell them apart by the leaf class alone.
         */
        data class ToLegalHtmlDocument(val legalDocumentData: LegalDocumentData): FromConsent()

        data class ToLegalDocument(val legalDocumentData: LegalDocumentData): FromConsent()
    }

    /**
     * Home screen
     */
    sealed class FromHome: Destination() {
        object ToBrands: FromHome()
        object ToTutorials: FromHome()
        object ToColorWorld: FromHome()
        object ToTheory: FromHome()
        object ToService: FromHome()
        object ToConversions: FromHome()
        object ToSettings: FromHome()
        /**
         * ToTraitStart is the only Home move that carries data; every other Home target opens
         * without arguments.
         */
        data class ToTraitStart(val data: TraitStartData): FromHome()
    }

    /**
     * Trait decision start
     */
    sealed class FromTraitStart: Destination() {
        object ToConsultation: FromTraitStart()
        object ToFormula: FromTraitStart()
    }

    /**
     * Onboarding
     */
    sealed class FromOnBoarding: Destination() {
        object ToHome: FromOnBoarding()
        object ToContentLoading: FromOnBoarding()
    }

    /**
     * ContentLoading
     */
    sealed class FromContentLoading: Destination() {
        object ToHome: FromContentLoading()
    }

    /**
     * The three document moves carry no payload, so the leaf itself must tell the receiver which
     * document to show; only ToFeedback carries content, an EmailContent.
     */
    sealed class FromSettings: Destination() {
        object ToTermsAndConditions: FromSettings()
        object ToPrivacyPolicy: FromSettings()
        object ToImprint: FromSettings()
        object ToAboutThisApp: FromSettings()
        data class ToFeedback(val emailContent: EmailContent): FromSettings()
    }

    /**
     * Brands from color wheel
     */
    sealed class FromBrandWheel: Destination() {
        /**
         * ToSubBrands carries a DialogDto rather than a brand, unlike the other wheel moves.
         */
        data class ToSubBrands(val dialogDto: DialogDto): FromBrandWheel()

        data class ToDetails(val brandArg: BrandPlain): FromBrandWheel()

        /**
         * ToSubDetails carries the same BrandPlain type as ToDetails; only the leaf chosen selects
         * the target screen.
         */
        data class ToSubDetails(val brandArg: BrandPlain): FromBrandWheel()
    }

    sealed class FromBrandDetails: Destination() {
        /**
         * The property is named brandArgs but holds a single BrandPlain.
         */
        data class ToSubDetails(val brandArgs: BrandPlain): FromBrandDetails()

        data class ToServiceDetails(val brandService: BrandService): FromBrandDetails()

        data class ToExploreAssortments(val brandArgs: BrandPlain): FromBrandDetails()
    }

    /**
     * BrandsSelection In ColourWorld
     */
    sealed class FromColorWorldBrandSelection: Destination() {
        /**
         * traitDecisionTrackArg is nullable, so this selection can be entered with or without a
         * decision track, and receivers must handle null.
         */
        data class ToColorWorldSelection(
            val brandArg: BrandPlain,
            val traitDecisionTrackArg: TraitDecisionTrack?,
        ): FromColorWorldBrandSelection()
    }

    /**
     * Selection in ColourWorld
     */
    sealed class FromColorWorldSelection: Destination() {
        /**
         * The nullable decision track is passed on unchanged from selection to shades, so a null
         * here means the same as in the previous step.
         */
        data class ToColorWorldShades(
            val trackTraitArg: TrackTrait,
            val traitDecisionTrackArg: TraitDecisionTrack?,
        ): FromColorWorldSelection()
    }

    sealed class FromColorWorldShades: Destination() {
        /**
         * Nothing here checks that selectedIndex lies within data; a receiver indexing the list
         * needs 0 <= selectedIndex < data.size, e.g. 0..2 for three images.
         */
        data class ToHairZoom(val data: List<ZoomImage>, val selectedIndex: Int): FromColorWorldShades()
    }

    sealed class FromBrandSubDetails: Destination() {
        data class ToServiceDetails(val brandService: BrandService): FromBrandSubDetails()
        data class ToColorWorld(val brand: BrandPlain): FromBrandSubDetails()
    }

    sealed class FromConsultationClientsHair: Destination() {
        data class ToNormalTraitsSelection(val track: TraitDecisionTrack): FromConsultationClientsHair()

        data class ToConsultationResult(val result: DecisionTrackResult): FromConsultationClientsHair()
    }

    sealed class FromServiceDetails: Destination() {

        data class ToVideoPlayer(val video: YouTubeVideo.YTVideo): FromServiceDetails()
    }

    sealed class FromBrandsTraitsSelection: Destination() {
        data class ToHairTraitsSelection(val track: TraitDecisionTrack): FromBrandsTraitsSelection()

        data class ToNormalTraitsSelection(val track: TraitDecisionTrack): FromBrandsTraitsSelection()

        data class ToFormulaResult(val result: DecisionTrackResult): FromBrandsTraitsSelection()
    }

    sealed class FromHairTraitsSelection: Destination() {
        data class ToNormalTraitsSelection(val track: TraitDecisionTrack): FromHairTraitsSelection()

        /**
         * ToSelf reopens the same hair-trait screen with a new track, so the same selection step
         * can run again on updated data.
         */
        data class ToSelf(val track: TraitDecisionTrack): FromHairTraitsSelection()

        data class ToFormulaResult(val result: DecisionTrackResult): FromHairTraitsSelection()

        data class ToConsultationResult(val result: DecisionTrackResult): FromHairTraitsSelection()

        /**
         * This zoom move carries a single ZoomImage, unlike the list-plus-index form from the
         * shades screen.
         */
        data class ToHairZoom(val data: ZoomImage): FromHairTraitsSelection()
    }

    sealed class FromNormalTraitSelection: Destination() {
        /**
         * ToSelf, as in the hair-trait group, re-enters normal trait selection with the given
         * track.
         */
        data class ToSelf(val track: TraitDecisionTrack): FromNormalTraitSelection()

        data class ToHairTraitsSelection(val track: TraitDecisionTrack): FromNormalTraitSelection()

        data class ToFormulaResult(val result: DecisionTrackResult): FromNormalTraitSelection()

        data class ToConsultationResult(val result: DecisionTrackResult): FromNormalTraitSelection()
    }

    sealed class FromCreateFormula: Destination() {
        data class ToFormulaResult(val resultData: FormulaResultData): FromCreateFormula()
    }

    sealed class FromFormulaResult: Destination() {
        data class ToCareProduct(val product: Product): FromFormulaResult()

        data class ToDetails(val brandArg: BrandPlain): FromFormulaResult()

        data class ToVideoPlayer(val video: YouTubeVideo.YTVideo): FromFormulaResult()

        data class ToHairZoom(val image: ZoomImage): FromFormulaResult()
    }

    sealed class FromConsultationSummary: Destination() {
        data class ToDetails(val brand: BrandPlain): FromConsultationSummary()

        /**
         * ToBrandSummary carries a full Brand instead of a BrandPlain, together with the
         * consultation result it summarises.
         */
        data class ToBrandSummary(
            val consultationResult: ConsultationResultData,
            val brand: Brand
        ): FromConsultationSummary()

        data class ToServiceDetails(val brandService: BrandService): FromConsultationSummary()

        /**
         * ToFormulaTrack hands a decision track onward from the consultation summary; the brand
         * summary below offers the same move.
         */
        data class ToFormulaTrack(val track: TraitDecisionTrack): FromConsultationSummary()
    }

    sealed class FromBrandSummary: Destination() {
        data class ToDetails(val brand: BrandPlain): FromBrandSummary()

        data class ToServiceDetails(val brandService: BrandService): FromBrandSummary()

        data class ToFormulaTrack(val track: TraitDecisionTrack): FromBrandSummary()
    }

    sealed class FromTrackingConsent: Destination() {
        /**
         * ToOnBoarding is a payload-free object, while ToLegalDocument needs its document data.
         */
        object ToOnBoarding: FromTrackingConsent()

        data class ToLegalDocument(val data: LegalDocumentData): FromTrackingConsent()
    }

    sealed class FromColorTheory: Destination() {
        object ToColorWheel: FromColorTheory()
    }

    sealed class FromTutorialVideos: Destination() {
        /**
         * argument defaults to null, so ToTutorialVideoSearch() opens the search with no preset;
         * as a plain class, two such events are never equal.
         */
        class ToTutorialVideoSearch(val argument: TutorialSearchArgument? = null): FromTutorialVideos()
        /**
         * This leaf takes the full YouTubeVideo, whereas the service-details and formula-result
         * players take the nested YTVideo type.
         */
        class ToYouTubeVideo(val argument: YouTubeVideo): FromTutorialVideos()
    }

    sealed class FromTutorialVideosSearch: Destination() {
        /**
         * The search screen reuses the same YouTubeVideo argument shape as the tutorial list.
         */
        class ToYouTubeVideo(val argument: YouTubeVideo): FromTutorialVideosSearch()
    }
}
