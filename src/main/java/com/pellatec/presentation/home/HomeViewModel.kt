/*
 * Drives the home screen by holding a fixed list of three teaser pages and publishing them through
 * a state flow. It turns page swipes, settings taps and teaser taps into navigation plus tracking
 * events. On creation it emits the page list, and each later page selection re-emits the same list
 * together with the chosen index. Navigation and logging go through the base view model's navigate
 * and logEvent, and each tap handler navigates first, then logs.
 */
package com.pellatec.presentation.home

import androidx.lifecycle.viewModelScope
import com.pellatec.entities.common.navigation.Destination
import com.pellatec.entities.common.resource.DrawableResource.BackgroundResource
import com.pellatec.entities.common.resource.LottieResources
import com.pellatec.entities.common.resource.StringResource.ConsultationStartResources
import com.pellatec.entities.common.resource.StringResource.FormulaStartResources
import com.pellatec.entities.common.resource.StringResource.TeaserPageResources
import com.pellatec.entities.common.tracking.Event.NavigationEvent
import com.pellatec.entities.common.tracking.Event.ScreenEvent
import com.pellatec.entities.common.tracking.toTrackingParam
import com.pellatec.entities.common.tracking.TrackingParam.Value.NavigationElement
import com.pellatec.entities.common.tracking.TrackingParam.Value.NavigationType
import com.pellatec.entities.common.tracking.TrackingParam.Value.ScreenClass
import com.pellatec.entities.common.tracking.TrackingParam.Value.ScreenName
import com.pellatec.entities.common.tracking.TrackingParam.Value.ScreenType
import com.pellatec.entities.content.TraitStartData
import com.pellatec.entities.home.HomePage
import com.pellatec.entities.home.HomeTeaser
import com.pellatec.entities.traits.TrackType
import com.pellatec.presentation.common.viewmodel.BaseViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class HomeViewModel : BaseViewModel() {

    /**
     * Holds Idle until the init coroutine replaces it with SetupPages, so a collector may see Idle
     * first.
     */
    private val _uiState = MutableStateFlow<HomeUiState>(HomeUiState.Idle)
    val uiState: StateFlow<HomeUiState> = _uiState

    /**
     * Order matters: index 0 is consultation, 1 inspiration and 2 fundamentals, which is what the
     * PAGE_INDEX constants assume when choosing tracking values.
     */
    private val pages: List<HomePage> = listOf(
        HomePage(
            TeaserPageResources.PageConsultation,
            HomeTeaser.ConsultationTeaser,
            HomeTeaser.FormulaTeaser,
        ),
        HomePage(
            TeaserPageResources.PageInspiration,
            HomeTeaser.BrandsTeaser,
            HomeTeaser.TutorialsTeaser,
            HomeTeaser.ShadesTeaser,
        ),
        HomePage(
            TeaserPageResources.PageFundamentals,
            HomeTeaser.TheoryTeaser,
            HomeTeaser.ServiceTeaser,
            HomeTeaser.ConversionsTeaser,
        ),
    )

    /**
     * Last position passed to setCurrentPage; it is stored without a range check, so it may lie
     * outside pages.
     */
    private var currentPage = 0

    override val defaultScreenParam: ScreenType = ScreenType.Home

    init {
        setup()
    }

    private fun setup() {
        // MutableStateFlow.emit does not suspend, so this coroutine only sets the state value.
        viewModelScope.launch {
            _uiState.emit(HomeUiState.SetupPages(pages))
        }
    }

    /**
     * Stores the position and re-emits the whole page list with that index, so the UI gets both in
     * one state. Logging then runs in the same coroutine, after the state update. Example:
     * position 1 emits PageSelected(pages, 1), then an Inspiration navigation event and a
     * HomeInspiration screen event.
     */
    fun setCurrentPage(position: Int) {
        viewModelScope.launch {
            currentPage = position
            _uiState.emit(HomeUiState.PageSelected(pages, currentPage))
            onLogPageChangedEvent(position)
        }
    }

    fun onSettingsClicked() {
        navigate(Destination.FromHome.ToSettings)
        onLogSettingsClickedEvent()
    }

    fun onTeaserClicked(teaser: HomeTeaser) {
        // Consultation and formula teasers both open the trait start screen and differ only in the
        // TraitStartData built below; every other teaser has its own destination.
        when (teaser) {
            is HomeTeaser.ConsultationTeaser -> navigate(Destination.FromHome.ToTraitStart(buildConsultationTraitStartData()))
            is HomeTeaser.FormulaTeaser -> navigate(Destination.FromHome.ToTraitStart(buildFormulaTraitStartData()))

            is HomeTeaser.BrandsTeaser -> navigate(Destination.FromHome.ToBrands)
            is HomeTeaser.TutorialsTeaser -> navigate(Destination.FromHome.ToTutorials)
            is HomeTeaser.ShadesTeaser -> navigate(Destination.FromHome.ToColorWorld)

            is HomeTeaser.TheoryTeaser -> navigate(Destination.FromHome.ToTheory)
            is HomeTeaser.ServiceTeaser -> navigate(Destination.FromHome.ToService)
            is HomeTeaser.ConversionsTeaser -> navigate(Destination.FromHome.ToConversions)
        }
        // Runs for every teaser after its navigate call.
        onLogTeaserClickedEvent(teaser)
    }

    private fun onLogPageChangedEvent(position: Int) {
        // Any position other than the three page indexes maps to null, so nothing is logged for
        // it.
        when (position) {
            PAGE_INDEX_CONSULTATION -> NavigationElement.Consultation to ScreenName.HomeConsultation

            PAGE_INDEX_INSPIRATION -> NavigationElement.Inspiration to ScreenName.HomeInspiration

            PAGE_INDEX_FUNDAMENTALS -> NavigationElement.Fundamentals to ScreenName.HomeFundamentals

            else -> null
        }?.let {
            // Two events per known page: first the main navigation event with the page element,
            // then the screen event with the page's screen name.
            logEvent(
                NavigationEvent(
                    NavigationType.MainNavigation,
                    it.first,
                ),
            )
            logEvent(
                ScreenEvent(
                    it.second,
                    ScreenClass.HomeClass,
                ),
            )
        }
    }

    private fun onLogSettingsClickedEvent() {
        logEvent(
            NavigationEvent(
                NavigationType.SettingsNavigation,
                NavigationElement.Settings,
            ),
        )
    }

    private fun onLogTeaserClickedEvent(teaser: HomeTeaser) {
        // The tracked element comes from the teaser itself through toTrackingParam, so tile
        // tracking follows the teaser type.
        logEvent(
            NavigationEvent(
                NavigationType.TileNavigation,
                teaser.toTrackingParam(),
            ),
        )
    }

    /**
     * Start data for the consultation track: its own headline, description and animation, on the
     * Blur2 background.
     */
    private fun buildConsultationTraitStartData(): TraitStartData {
        return TraitStartData(
            trackType = TrackType.CONSULTATION,
            headline = ConsultationStartResources.ConsultationStartHeadline,
            description = ConsultationStartResources.ConsultationStartDescription,
            lottieIcon = LottieResources.ConsultationLottie,
            background = BackgroundResource.Blur2,
        )
    }

    /**
     * Same shape as the consultation data, but for the formula track and on the Blur3 background.
     */
    private fun buildFormulaTraitStartData(): TraitStartData {
        return TraitStartData(
            trackType = TrackType.FORMULA,
            headline = FormulaStartResources.FormulaStartHeadline,
            description = FormulaStartResources.FormulaStartDescription,
            lottieIcon = LottieResources.FormulaLottie,
            background = BackgroundResource.Blur3,
        )
    }

    /**
     * These values must stay in step with the order of pages, or page changes are logged under the
     * wrong names.
     */
    companion object {
        private const val PAGE_INDEX_CONSULTATION = 0
        private const val PAGE_INDEX_INSPIRATION = 1
        private const val PAGE_INDEX_FUNDAMENTALS = 2
    }
}
