/*
 * Turns abstract Destination values from the presentation layer into concrete Android Navigation
 * moves. The public navigateTo splits a Destination by its origin screen and passes it to a
 * private overload for that group. Each overload picks a generated NavDirections action and copies
 * the destination's payload into that action's arguments. It then calls one of two helpers, both
 * of which drive the same NavController. A few routes take other paths: Global ones move back
 * through the stack, feedback is sent to the activity-level controller, and routes without a
 * screen only show a message through ToastManager.
 */
package com.pellatec.houseofcolor.view.common.navigation

import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavDirections

import com.pellatec.entities.common.navigation.Destination
import com.pellatec.entities.common.util.checkAllMatched
import com.pellatec.entities.configuration.LegalDocumentData
import com.pellatec.entities.zoom.ZoomImagesHolder
import com.pellatec.houseofcolor.NavMainGraphDirections
import com.pellatec.houseofcolor.R
import com.pellatec.houseofcolor.view.brand.BrandDetailsFragmentDirections
import com.pellatec.houseofcolor.view.brand.BrandSubDetailsFragmentDirections
import com.pellatec.houseofcolor.view.brand.BrandWheelFragmentDirections
import com.pellatec.houseofcolor.view.brand.service.BrandServiceDetailsFragmentDirections
import com.pellatec.houseofcolor.view.brand.summary.BrandSummaryFragmentDirections
import com.pellatec.houseofcolor.view.color.ColorTheoryFragmentDirections
import com.pellatec.houseofcolor.view.colorworld.ColorWorldBrandSelectionFragmentDirections
import com.pellatec.houseofcolor.view.colorworld.ColorWorldSelectionFragmentDirections
import com.pellatec.houseofcolor.view.colorworld.shade.ColorWorldShadesFragmentDirections
import com.pellatec.houseofcolor.view.consent.ConsentFragmentDirections
import com.pellatec.houseofcolor.view.consultation.summary.ConsultationSummaryFragmentDirections
import com.pellatec.houseofcolor.view.formula.result.FormulaResultFragmentDirections
import com.pellatec.houseofcolor.view.home.HomeFragmentDirections
import com.pellatec.houseofcolor.view.loading.ContentLoadingFragmentDirections
import com.pellatec.houseofcolor.view.onboarding.OnBoardingFragmentDirections
import com.pellatec.houseofcolor.view.settings.SettingsFragmentDirections
import com.pellatec.houseofcolor.view.splash.SplashFragmentDirections
import com.pellatec.houseofcolor.view.tracking.TrackingConsentFragmentDirections
import com.pellatec.houseofcolor.view.traitspath.clientshair.ConsultationClientsHairFragmentDirections
import com.pellatec.houseofcolor.view.traitspath.consultation.TraitStartFragmentDirections
import com.pellatec.houseofcolor.view.traitspath.formula.BrandsTraitsSelectionFragmentDirections
import com.pellatec.houseofcolor.view.traitspath.hair.HairTraitsSelectionFragmentDirections
import com.pellatec.houseofcolor.view.traitspath.normal.NormalTraitSelectionFragmentDirections
import com.pellatec.houseofcolor.view.tutorial.search.TutorialVideosSearchFragmentDirections
import com.pellatec.houseofcolor.view.tutorial.videos.TutorialVideosFragmentDirections
import com.pellatec.presentation.common.utils.ToastManager

/**
 * Keeps three collaborators for its whole lifetime. The NavController carries every in-app move.
 * ActivityNavigationController is used only for the feedback email, and ToastManager only for
 * routes that have no screen. No state of its own is kept; every decision reads the
 * NavController's state at the moment of the call.
 */
class NavigationManagerImpl(
    private val toastHelper: ToastManager,
    private val navController: NavController,
    private val activityNavController: ActivityNavigationController
) : NavigationManager {

    /**
     * Single public entry point. Inside each branch, destination is smart-cast to the branch's
     * type, so Kotlin binds the call at compile time to the private overload with that parameter
     * type rather than recursing into this method. For example, Destination.FromHome.ToSettings
     * matches the FromHome branch and runs navigateTo(Destination.FromHome).
     */
    override fun navigateTo(destination: Destination) {
        // The when is the receiver of checkAllMatched, which makes it an expression, and an
        // expression when with no else compiles only while every case is covered. A new
        // Destination subtype without a branch therefore stops the build here instead of being
        // silently skipped.
        when (destination) {
            is Destination.Global -> navigateTo(destination)
            is Destination.Dialogs -> navigateTo(destination)
            is Destination.FromSplash -> navigateTo(destination)
            is Destination.FromConsent -> navigateTo(destination)
            is Destination.FromHome -> navigateTo(destination)
            is Destination.FromTraitStart -> navigateTo(destination)
            is Destination.FromOnBoarding -> navigateTo(destination)
            is Destination.FromContentLoading -> navigateTo(destination)
            is Destination.FromBrandWheel -> navigateTo(destination)
            is Destination.FromBrandDetails -> navigateTo(destination)
            is Destination.FromBrandSubDetails -> navigateTo(destination)
            is Destination.FromSettings -> navigateTo(destination)
            is Destination.FromConsultationClientsHair -> navigateTo(destination)
            is Destination.FromServiceDetails.ToVideoPlayer -> navigateTo(destination)
            is Destination.FromBrandsTraitsSelection -> navigateTo(destination)
            is Destination.FromHairTraitsSelection -> navigateTo(destination)
            is Destination.FromNormalTraitSelection -> navigateTo(destination)
            is Destination.FromConsultationSummary -> navigateTo(destination)
            is Destination.FromBrandSummary -> navigateTo(destination)
            is Destination.FromCreateFormula -> navigateTo(destination)
            is Destination.FromFormulaResult -> navigateTo(destination)
            is Destination.FromTrackingConsent -> navigateTo(destination)
            is Destination.FromColorTheory -> navigateTo(destination)
            is Destination.FromTutorialVideos -> navigateTo(destination)
            is Destination.FromTutorialVideosSearch -> navigateTo(destination)
            is Destination.FromColorWorldBrandSelection -> navigateTo(destination)
            is Destination.FromColorWorldSelection -> navigateTo(destination)
            is Destination.FromColorWorldShades -> navigateTo(destination)
        }.checkAllMatched
    }

    /**
     *  ***********************************************
     *  *********[Privates] Internal Methods [START]***********
     *  ***********************************************
     */

    private fun navigateTo(destination: Destination.FromColorTheory) {
        // Single route with no payload: the color wheel action takes no arguments.
        when (destination) {
            Destination.FromColorTheory.ToColorWheel -> navigateTo(
                ColorTheoryFragmentDirections.actionColorTheoryFragmentToColorWheelFragment()
            )
        }
    }

    /**
     * ToLegalDocument forwards destination.data unchanged, so the caller chooses which legal text
     * the HTML document screen shows. Settings, by contrast, fixes the document itself.
     */
    private fun navigateTo(destination: Destination.FromTrackingConsent) {
        when (destination) {
            is Destination.FromTrackingConsent.ToOnBoarding -> navigateTo(
                TrackingConsentFragmentDirections.actionTrackingConsentFragmentToOnBoardingFragment()
            )
            is Destination.FromTrackingConsent.ToLegalDocument -> navigateTo(
                TrackingConsentFragmentDirections.actionTrackingConsentFragmentToLegalHtmlDocumentFragment(
                    destination.data
                )
            )
        }
    }

    /**
     * Handles the step-by-step trait flow. The track variants carry destination.track forward, and
     * the result variants hand destination.result as trackResult to either the formula result or
     * the consultation summary screen.
     */
    private fun navigateTo(destination: Destination.FromNormalTraitSelection) {
        // ToSelf uses the fragment's self action with the new traitTrack, so the next trait step
        // opens the same screen class with fresh arguments instead of going to another screen.
        when (destination) {
            is Destination.FromNormalTraitSelection.ToSelf -> navigateTo(
                NormalTraitSelectionFragmentDirections.actionNormalTraitSelectionFragmentSelf(
                    traitTrack = destination.track
                )
            )
            is Destination.FromNormalTraitSelection.ToHairTraitsSelection -> navigateTo(
                NormalTraitSelectionFragmentDirections.actionNormalTraitSelectionFragmentToHairTraitsSelectionFragment(
                    traitTrack = destination.track
                )
            )
            is Destination.FromNormalTraitSelection.ToFormulaResult -> navigateTo(
                NormalTraitSelectionFragmentDirections.actionNormalTraitSelectionFragmentToFormulaResultFragment(
                    trackResult = destination.result
                )
            )
            is Destination.FromNormalTraitSelection.ToConsultationResult -> navigateTo(
                NormalTraitSelectionFragmentDirections.actionNormalTraitSelectionFragmentToConsultationSummaryFragment(
                    trackResult = destination.result
                )
            )
        }.checkAllMatched
    }

    /**
     * Mirrors the normal trait flow in both directions and adds an image zoom. The consultation
     * result route is answered with a message only.
     */
    private fun navigateTo(destination: Destination.FromHairTraitsSelection) {
        // Built on every call, before the branch is known, even when the branch navigates. The
        // name comes from the runtime class, so ToConsultationResult produces "Not implemented:
        // Navigation ToConsultationResult".
        val notImplementedMessage = "Not implemented: Navigation ${destination::class.java.simpleName}"

        // ToConsultationResult passes the message to toastHelper and leaves the back stack as it
        // was. ToHairZoom hands destination.data to the image zoom action unchanged.
        when (destination) {
            is Destination.FromHairTraitsSelection.ToNormalTraitsSelection -> navigateTo(
                HairTraitsSelectionFragmentDirections.actionHairTraitsSelectionFragmentToNormalTraitSelectionFragment(
                    traitTrack = destination.track
                )
            )
            is Destination.FromHairTraitsSelection.ToSelf -> navigateTo(
                HairTraitsSelectionFragmentDirections.actionHairTraitsSelectionFragmentSelf(
                    traitTrack = destination.track
                )
            )
            is Destination.FromHairTraitsSelection.ToFormulaResult -> navigateTo(
                HairTraitsSelectionFragmentDirections.actionHairTraitsSelectionFragmentToFormulaResultFragment(
                    trackResult = destination.result
                )
            )
            is Destination.FromHairTraitsSelection.ToConsultationResult -> toastHelper.toastItShort(
                notImplementedMessage
            )

            is Destination.FromHairTraitsSelection.ToHairZoom -> navigateTo(
                HairTraitsSelectionFragmentDirections.actionHairTraitsSelectionFragmentToImageZoomFragment(
                    destination.data
                )
            )
        }.checkAllMatched
    }

    /**
     * Entry into the trait flow from brand selection. Both track routes move on to a trait screen
     * carrying destination.track.
     */
    private fun navigateTo(destination: Destination.FromBrandsTraitsSelection) {
        // Same eagerly built message as in the other overloads, naming the runtime subtype.
        val notImplementedMessage = "Not implemented: Navigation ${destination::class.java.simpleName}"

        // ToFormulaResult never navigates from here; it only passes the message to toastHelper.
        when (destination) {
            is Destination.FromBrandsTraitsSelection.ToHairTraitsSelection -> navigateTo(
                BrandsTraitsSelectionFragmentDirections.actionFormulaBrandsFragmentToHairTraitsSelectionFragment(
                    traitTrack = destination.track
                )
            )
            is Destination.FromBrandsTraitsSelection.ToNormalTraitsSelection -> navigateTo(
                BrandsTraitsSelectionFragmentDirections.actionFormulaBrandsFragmentToNormalTraitSelectionFragment(
                    traitTrack = destination.track
                )
            )
            is Destination.FromBrandsTraitsSelection.ToFormulaResult -> toastHelper.toastItShort(
                notImplementedMessage
            )
        }.checkAllMatched
    }

    /**
     * Moves within the existing back stack instead of pushing a new destination.
     */
    private fun navigateTo(destination: Destination.Global) {
        // navigateUp and popBackStack both return Boolean. Those values give the when expression a
        // result for checkAllMatched and are otherwise discarded.
        when (destination) {
            is Destination.Global.Up -> navController.navigateUp()
            is Destination.Global.BackToHome -> {
                // inclusive = false pops everything above homeFragment and keeps home itself on
                // top. If homeFragment is not on the back stack, popBackStack returns false and
                // the stack is left unchanged.
                navController.popBackStack(R.id.homeFragment, false)
            }
        }.checkAllMatched
    }

    /**
     * Dialog routes use a global action from the main graph, so they can be opened from any
     * destination in that graph rather than from one origin fragment.
     */
    private fun navigateTo(destination: Destination.Dialogs) {
        // The error dialog receives destination.dialogDto as its only argument.
        when (destination) {
            is Destination.Dialogs.LoadingError -> navigateTo(
                NavMainGraphDirections.actionGlobalToLoadingErrorDialogFragment(
                    dialogDto = destination.dialogDto
                )
            )
        }.checkAllMatched
    }

    /**
     * Each result route forwards exactly one payload field: brandArg, video, image or product.
     */
    private fun navigateTo(destination: Destination.FromFormulaResult) {
        // ToVideoPlayer and ToHairZoom reach the same player and zoom screens that other flows
        // use, each through this fragment's own action.
        when (destination) {
            is Destination.FromFormulaResult.ToDetails ->
                navigateTo(FormulaResultFragmentDirections.actionFormulaResultFragmentToBrandDetailsFragment(destination.brandArg))

            is Destination.FromFormulaResult.ToVideoPlayer ->
                navigateTo(FormulaResultFragmentDirections.actionFormulaResultFragmentToVideoPlayerFragment(destination.video))

            is Destination.FromFormulaResult.ToHairZoom ->
                navigateTo(FormulaResultFragmentDirections.actionFormulaResultFragmentToImageZoomFragment(destination.image))

            is Destination.FromFormulaResult.ToCareProduct ->
                navigateTo(FormulaResultFragmentDirections.actionFormulaResultFragmentToProductDetailFragment(destination.product))
        }.checkAllMatched
    }

    /**
     * No route from this origin navigates; its one case ends in a message.
     */
    private fun navigateTo(destination: Destination.FromCreateFormula) {
        // Eagerly built message naming the runtime subtype, as in the other overloads.
        val notImplementedMessage = "Not implemented: Navigation ${destination::class.java.simpleName}"

        // The when still feeds checkAllMatched, so a new FromCreateFormula subtype must be given a
        // branch here.
        when (destination) {
            is Destination.FromCreateFormula.ToFormulaResult -> toastHelper.toastItShort(
                notImplementedMessage
            )
        }.checkAllMatched
    }

    /**
     * Consultation start for the client's hair. It moves forward into the normal trait flow or,
     * for the result, shows a message.
     */
    private fun navigateTo(destination: Destination.FromConsultationClientsHair) {
        // Message naming the runtime subtype; it is used only by the ToConsultationResult branch.
        val notImplementedMessage = "Not implemented: Navigation ${destination::class.java.simpleName}"

        // ToNormalTraitsSelection passes destination.track as traitTrack, the same argument name
        // that every trait-flow action uses.
        when (destination) {
            is Destination.FromConsultationClientsHair.ToNormalTraitsSelection -> navigateTo(
                ConsultationClientsHairFragmentDirections.actionConsultationClientsHairFragmentToNormalTraitSelectionFragment(
                    traitTrack = destination.track
                )
            )
            is Destination.FromConsultationClientsHair.ToConsultationResult -> toastHelper.toastItShort(
                notImplementedMessage
            )
        }.checkAllMatched
    }

    /**
     * Reached from the top-level dispatch through the ToVideoPlayer branch.
     */
    private fun navigateTo(destination: Destination.FromServiceDetails) {
        // Hands destination.video to the service details screen's video player action.
        when (destination) {
            is Destination.FromServiceDetails.ToVideoPlayer -> navigateTo(
                BrandServiceDetailsFragmentDirections.actionBrandServiceDetailsFragmentToVideoPlayerFragment(
                    destination.video
                )
            )
        }.checkAllMatched
    }

    /**
     * The four legal routes fix the document type here rather than taking it from the destination.
     * Terms and DataPolicy open the HTML document screen; Imprint and AboutThisApp open the plain
     * document screen.
     */
    private fun navigateTo(destination: Destination.FromSettings) {
        // ToFeedback is the only branch that bypasses the NavController. It passes
        // destination.emailContent to activityNavController, so no fragment is pushed.
        when (destination) {
            is Destination.FromSettings.ToTermsAndConditions -> navigateTo(
                SettingsFragmentDirections.actionSettingsFragmentToLegalHtmlDocumentFragment(LegalDocumentData.Terms)
            )
            is Destination.FromSettings.ToPrivacyPolicy -> navigateTo(
                SettingsFragmentDirections.actionSettingsFragmentToLegalHtmlDocumentFragment(LegalDocumentData.DataPolicy)
            )
            is Destination.FromSettings.ToImprint -> navigateTo(
                SettingsFragmentDirections.actionSettingsFragmentToLegalDocumentFragment(LegalDocumentData.Imprint)
            )
            is Destination.FromSettings.ToAboutThisApp -> navigateTo(
                SettingsFragmentDirections.actionSettingsFragmentToLegalDocumentFragment(LegalDocumentData.AboutThisApp)
            )
            is Destination.FromSettings.ToFeedback -> activityNavController.startEmailActivity(
                destination.emailContent
            )
        }.checkAllMatched
    }

    /**
     * Routes out of a single brand's summary. The service route splits brandService into separate
     * serviceId and serviceName arguments, because the action takes those two values rather than
     * the whole object.
     */
    private fun navigateTo(destination: Destination.FromBrandSummary) {
        // ToFormulaTrack enters the normal trait selection with destination.track, just as the
        // consultation summary does.
        when (destination) {
            is Destination.FromBrandSummary.ToDetails ->
                navigateTo(
                    BrandSummaryFragmentDirections.actionBrandSummaryFragmentToBrandDetailsFragment(
                        destination.brand
                    )
                )

            is Destination.FromBrandSummary.ToServiceDetails ->
                navigateTo(
                    BrandSummaryFragmentDirections.actionBrandSummaryFragmentToBrandServiceDetailsFragment(
                        serviceId = destination.brandService.id,
                        serviceName = destination.brandService.name
                    )
                )

            is Destination.FromBrandSummary.ToFormulaTrack -> navigateTo(
                BrandSummaryFragmentDirections.actionBrandSummaryFragmentToNormalTraitSelectionFragment(
                    traitTrack = destination.track
                )
            )
        }.checkAllMatched
    }

    /**
     * Like the brand summary routes, with an extra route that opens a brand summary for this
     * consultation.
     */
    private fun navigateTo(destination: Destination.FromConsultationSummary) {
        // The ToDetails, ToServiceDetails and ToFormulaTrack payloads follow the same shapes as in
        // the brand summary overload.
        when (destination) {
            is Destination.FromConsultationSummary.ToDetails ->
                navigateTo(
                    ConsultationSummaryFragmentDirections.actionConsultationSummaryFragmentToBrandDetailsFragment(
                        destination.brand
                    )
                )

            is Destination.FromConsultationSummary.ToBrandSummary -> {
                // brand and consultationResult are passed by position, so their order must match
                // the order of the generated action's parameters.
                navigateTo(
                    ConsultationSummaryFragmentDirections.actionConsultationSummaryFragmentToBrandSummaryFragment(
                        destination.brand,
                        destination.consultationResult
                    )
                )
            }

            is Destination.FromConsultationSummary.ToServiceDetails ->
                navigateTo(
                    ConsultationSummaryFragmentDirections.actionConsultationSummaryFragmentToBrandServiceDetailsFragment(
                        serviceId = destination.brandService.id,
                        serviceName = destination.brandService.name
                    )
                )

            is Destination.FromConsultationSummary.ToFormulaTrack -> navigateTo(
                ConsultationSummaryFragmentDirections.actionConsultationSummaryFragmentToNormalTraitSelectionFragment(
                    traitTrack = destination.track
                )
            )
        }.checkAllMatched
    }

    /**
     * ToSubBrands and ToDetails are guarded by brandWheelFragment; ToSubDetails is not. For
     * example, once the sub-brand dialog is open the current destination is the dialog, so a
     * second wheel tap that asks for ToSubBrands or ToDetails is dropped.
     */
    private fun navigateTo(destination: Destination.FromBrandWheel) {
        // The trailing commas in the argument lists have no effect on behaviour.
        when (destination) {
            is Destination.FromBrandWheel.ToSubBrands ->
                safeNavigateTo(
                    destinationId = R.id.brandWheelFragment,
                    direction = BrandWheelFragmentDirections.actionBrandWheelFragmentToSubBrandDialogFragment(
                        dialogDto = destination.dialogDto,
                    )
                )
            is Destination.FromBrandWheel.ToDetails ->
                safeNavigateTo(
                    destinationId = R.id.brandWheelFragment,
                    direction = BrandWheelFragmentDirections.actionBrandWheelFragmentToBrandDetailsFragment(
                        brand = destination.brandArg,
                    )
                )

            is Destination.FromBrandWheel.ToSubDetails ->
                navigateTo(
                    BrandWheelFragmentDirections.actionBrandWheelFragmentToBrandSubDetailsFragment(
                        brand = destination.brandArg,
                    )
                )
        }.checkAllMatched
    }

    /**
     * Only ToExploreAssortments is guarded, by brandDetailsFragment. The other two routes navigate
     * without a check.
     */
    private fun navigateTo(destination: Destination.FromBrandDetails) {
        // ToExploreAssortments opens color world selection with traitDecisionTrackArg = null,
        // meaning it starts without a trait track. Color world brand selection, by contrast,
        // forwards the caller's track.
        when (destination) {
            is Destination.FromBrandDetails.ToSubDetails ->
                navigateTo(
                    BrandDetailsFragmentDirections.actionBrandDetailsFragmentToBrandSubDetailsFragment(
                        brand = destination.brandArgs
                    )
                )

            is Destination.FromBrandDetails.ToServiceDetails ->
                navigateTo(
                    BrandDetailsFragmentDirections.actionBrandDetailsFragmentToBrandServiceDetailsFragment(
                        serviceId = destination.brandService.id,
                        serviceName = destination.brandService.name
                    )
                )

            is Destination.FromBrandDetails.ToExploreAssortments ->
                safeNavigateTo(
                    destinationId = R.id.brandDetailsFragment,
                    direction = BrandDetailsFragmentDirections.actionBrandDetailsFragmentToColorWorldSelectionFragment(
                        brandArg = destination.brandArgs,
                        traitDecisionTrackArg = null
                    )
                )
        }.checkAllMatched
    }

    /**
     * Both routes navigate without a guard.
     */
    private fun navigateTo(destination: Destination.FromBrandSubDetails) {
        // ToColorWorld passes the brand and a null trait track, matching the brand details route
        // into the same screen.
        when (destination) {
            is Destination.FromBrandSubDetails.ToServiceDetails -> navigateTo(
                BrandSubDetailsFragmentDirections.actionBrandSubDetailsFragmentToBrandServiceDetailsFragment(
                    serviceId = destination.brandService.id,
                    serviceName = destination.brandService.name
                )
            )

            is Destination.FromBrandSubDetails.ToColorWorld -> navigateTo(
                BrandSubDetailsFragmentDirections.actionBrandSubDetailsFragmentToColorWorldSelectionFragment(
                    brandArg = destination.brand,
                    traitDecisionTrackArg = null,
                )
            )
        }.checkAllMatched
    }

    /**
     * Both routes are argument-less actions: straight to home, or to content loading first.
     */
    private fun navigateTo(destination: Destination.FromOnBoarding) {
        // The exact action names differ between the two branches, but each is called as generated.
        when (destination) {
            is Destination.FromOnBoarding.ToHome -> navigateTo(
                OnBoardingFragmentDirections.actionOnBoardingLoadingFragmentToHomeFragment()
            )
            is Destination.FromOnBoarding.ToContentLoading -> navigateTo(
                OnBoardingFragmentDirections.actionOnBoardingFragmentToContentLoadingFragment()
            )
        }.checkAllMatched
    }

    /**
     * Only one way out of content loading: to home, with no arguments.
     */
    private fun navigateTo(destination: Destination.FromContentLoading) {
        // checkAllMatched keeps this one-case when exhaustive if FromContentLoading gains
        // subtypes.
        when (destination) {
            is Destination.FromContentLoading.ToHome -> navigateTo(
                ContentLoadingFragmentDirections.actionContentLoadingFragmentToHomeFragment()
            )
        }.checkAllMatched
    }

    /**
     * Chooses between the consultation and formula starts; neither action carries arguments.
     */
    private fun navigateTo(destination: Destination.FromTraitStart) {
        // ToFormula opens the brand-based trait selection handled by the FromBrandsTraitsSelection
        // overload.
        when (destination) {
            is Destination.FromTraitStart.ToConsultation -> navigateTo(
                TraitStartFragmentDirections.actionTraitStartFragmentToConsultationClientsHairFragment()
            )
            is Destination.FromTraitStart.ToFormula -> navigateTo(
                TraitStartFragmentDirections.actionTraitStartFragmentToFormulaBrandsFragment()
            )
        }.checkAllMatched
    }

    /**
     * Main menu. Each branch maps a home tile to its action, and ToConversions only shows a
     * message.
     */
    private fun navigateTo(destination: Destination.FromHome) {
        // Eagerly built message; only ToConversions uses it.
        val notImplementedMessage = "Not implemented: Navigation ${destination::class.java.simpleName}"

        // ToTraitStart is the only branch with a payload; it forwards destination.data to the
        // trait start screen.
        when (destination) {
            is Destination.FromHome.ToBrands -> navigateTo(
                HomeFragmentDirections.actionHomeFragmentToBrandWheelFragment()
            )

            is Destination.FromHome.ToTutorials -> navigateTo(
                HomeFragmentDirections.actionHomeFragmentToTutorialVideosFragment()
            )

            is Destination.FromHome.ToColorWorld -> navigateTo(
                HomeFragmentDirections.actionHomeFragmentToColorBrandSelectionFragment()
            )

            is Destination.FromHome.ToTheory -> navigateTo(
                HomeFragmentDirections.actionHomeFragmentToColorTheoryFragment()
            )
            is Destination.FromHome.ToService -> navigateTo(
                HomeFragmentDirections.actionHomeFragmentToColorServiceFragment()
            )
            is Destination.FromHome.ToConversions -> toastHelper.toastItShort(notImplementedMessage)

            is Destination.FromHome.ToSettings -> navigateTo(
                HomeFragmentDirections.actionHomeFragmentToSettingsFragment()
            )
            is Destination.FromHome.ToTraitStart -> navigateTo(
                HomeFragmentDirections.actionHomeFragmentToTraitStartFragment(destination.data)
            )
        }.checkAllMatched
    }

    /**
     * Unlike the other overloads, this when is assigned to directions. That also makes it an
     * exhaustive expression, so no checkAllMatched is needed.
     */
    private fun navigateTo(destination: Destination.FromSplash) {
        // All four splash routes are argument-less, so the branches only choose an action and the
        // navigation happens once, afterwards.
        val directions = when (destination) {
            is Destination.FromSplash.ToConsent ->
                SplashFragmentDirections.actionSplashToConsentFragment()

            is Destination.FromSplash.ToOnBoarding ->
                SplashFragmentDirections.actionSplashFragmentToOnBoardingLoadingFragment()

            is Destination.FromSplash.ToTrackingConsent ->
                SplashFragmentDirections.actionSplashFragmentToTrackingConsentFragment()

            is Destination.FromSplash.ToHome ->
                SplashFragmentDirections.actionSplashFragmentToHomeFragment()
        }

        // A single unguarded navigate for whichever splash route was chosen.
        navigateTo(directions)
    }

    /**
     * ToLegalDocument and ToLegalHtmlDocument forward the same legalDocumentData field; only the
     * target screen differs.
     */
    private fun navigateTo(destination: Destination.FromConsent) {
        // ToTrackingConsent continues the consent chain without arguments.
        when (destination) {
            is Destination.FromConsent.ToLegalDocument ->
                navigateTo(
                    ConsentFragmentDirections.actionConsentFragmentToLegalDocumentFragment(
                        destination.legalDocumentData
                    )
                )

            is Destination.FromConsent.ToLegalHtmlDocument ->
                navigateTo(
                    ConsentFragmentDirections.actionConsentFragmentToLegalHtmlDocumentFragment(
                        destination.legalDocumentData
                    )
                )

            is Destination.FromConsent.ToTrackingConsent ->
                navigateTo(
                    ConsentFragmentDirections.actionConsentFragmentToTrackingConsentFragment()
                )
        }.checkAllMatched
    }

    /**
     * ToTutorialVideoSearch forwards destination.argument to the search screen. ToYouTubeVideo
     * hands its argument as video to the in-app video player action.
     */
    private fun navigateTo(destination: Destination.FromTutorialVideos) {
        // Both branches read a field named argument, but the two fields belong to different
        // subtypes.
        when (destination) {
            is Destination.FromTutorialVideos.ToTutorialVideoSearch ->
                navigateTo(
                    TutorialVideosFragmentDirections.actionTutorialVideosFragmentToTutorialVideosSearchFragment(
                        destination.argument
                    )
                )

            is Destination.FromTutorialVideos.ToYouTubeVideo -> {
                // Same player screen that formula result, service details and search reach through
                // their own actions.
                navigateTo(
                    TutorialVideosFragmentDirections.actionTutorialVideosFragmentToVideoPlayerFragment(
                        video = destination.argument
                    )
                )
            }
        }.checkAllMatched
    }

    /**
     * Search results open the same video player, passing destination.argument as video.
     */
    private fun navigateTo(destination: Destination.FromTutorialVideosSearch) {
        // Single-case when kept exhaustive through checkAllMatched.
        when (destination) {
            is Destination.FromTutorialVideosSearch.ToYouTubeVideo -> {
                // Uses the search fragment's own action, because navigate needs an action defined
                // for the current destination.
                navigateTo(
                    TutorialVideosSearchFragmentDirections.actionTutorialVideosSearchFragmentToVideoPlayerFragment(
                        video = destination.argument
                    )
                )
            }
        }.checkAllMatched
    }

    /**
     * Guarded by colorWorldBrandSelectionFragment. Both brandArg and traitDecisionTrackArg come
     * from the caller, so the track may or may not be present here.
     */
    private fun navigateTo(destination: Destination.FromColorWorldBrandSelection) {
        // Repeated taps after the selection screen has opened find a different current destination
        // and are ignored.
        when (destination) {
            is Destination.FromColorWorldBrandSelection.ToColorWorldSelection ->
                safeNavigateTo(
                    destinationId = R.id.colorWorldBrandSelectionFragment,
                    direction = ColorWorldBrandSelectionFragmentDirections.actionColorworldBrandSelectionToColorworldSelectionFragment(
                        brandArg = destination.brandArg,
                        traitDecisionTrackArg = destination.traitDecisionTrackArg
                    )
                )
        }.checkAllMatched
    }

    /**
     * Guarded by colorWorldSelectionFragment. destination.trackTraitArg is passed as the action's
     * traitArg, and the trait track is forwarded unchanged.
     */
    private fun navigateTo(destination: Destination.FromColorWorldSelection) {
        // A double tap pushes the shades screen only once, because the second call no longer finds
        // colorWorldSelectionFragment current.
        when (destination) {
            is Destination.FromColorWorldSelection.ToColorWorldShades ->
                safeNavigateTo(
                    destinationId = R.id.colorWorldSelectionFragment,
                    direction = ColorWorldSelectionFragmentDirections.actionColorWorldSelectionFragmentToColorWorldShadesFragment(
                        traitArg = destination.trackTraitArg,
                        traitDecisionTrackArg = destination.traitDecisionTrackArg
                    )
                )
        }.checkAllMatched
    }

    /**
     * Guarded by colorWorldShadesFragment. The image list is wrapped in a ZoomImagesHolder, and
     * selectedIndex is passed as given, with no range check here.
     */
    private fun navigateTo(destination: Destination.FromColorWorldShades) {
        // The paged zoom screen gets both the full list and the index to start at.
        when (destination) {
            is Destination.FromColorWorldShades.ToHairZoom ->
                safeNavigateTo(
                    destinationId = R.id.colorWorldShadesFragment,
                    direction = ColorWorldShadesFragmentDirections.actionColorWorldShadesFragmentToPagedImageZoomFragment(
                        data = ZoomImagesHolder(images = destination.data),
                        selectedIndex = destination.selectedIndex,
                    )
                )
        }.checkAllMatched
    }

    /**
     * Unguarded path used by most routes.
     */
    private fun navigateTo(direction: NavDirections) {
        // NavController.navigate throws IllegalArgumentException when the action is not defined
        // for the current destination. safeNavigateTo exists to avoid that for the routes it
        // guards.
        navController.navigate(direction)
    }

    /**
     * Navigates only while the NavController's current destination is destinationId, the screen
     * that owns the action. Any other state, such as a screen already pushed by an earlier tap,
     * makes the call a silent no-op.
     */
    private fun safeNavigateTo(
        @IdRes destinationId: Int,
        direction: NavDirections
    ) {
        // Read once, so the check and the navigate that follows see the same destination.
        val currentDestination = navController.currentDestination
        // A null currentDestination compares unequal to any id, so nothing happens before the
        // graph has a current destination.
        if (currentDestination?.id == destinationId) {
            // Delegates to the plain navigateTo, so guarded and unguarded routes share one
            // navigate call.
            navigateTo(direction)
        }
    }

    /**
     *  ***********************************************
     *  *********[Privates] Internal Methods [END]*****
     *  ***********************************************
     */
}
