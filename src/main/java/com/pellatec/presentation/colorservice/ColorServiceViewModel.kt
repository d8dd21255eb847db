/*
 * Drives a two-page color service screen. It builds a fixed list of two pages and publishes it
 * through a state flow, taking the selected position from a private field. When the view reports a
 * page, setCurrentPage updates that field, logs navigation and screen tracking events, then emits
 * a rebuilt state. The first page's screen event is logged once, on creation.
 */
package com.pellatec.presentation.colorservice

import androidx.lifecycle.viewModelScope
import com.pellatec.entities.colorservice.ColorServicePage
import com.pellatec.entities.common.resource.StringResource
import com.pellatec.entities.common.tracking.Event
import com.pellatec.entities.common.tracking.TrackingParam
import com.pellatec.presentation.common.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ColorServiceViewModel : BaseViewModel() {

    companion object {
        /**
         * Positions of the two pages in the list built by buildUiStateViewPages;
         * onLogPageChangedEvent maps only these to tracking values.
         */
        private const val PAGE_INDEX_APPLICATION_TECHNIQUES = 0
        private const val PAGE_INDEX_OPTIMIZING = 1
    }

    // region Uistate
    private val _uiState: MutableStateFlow<ColorServiceUiState> =
        MutableStateFlow(buildUiStateViewPages())
    val uiState: StateFlow<ColorServiceUiState> = _uiState

    // endregion

    private var currentPagePosition: Int = 0

    override val defaultScreenParam: TrackingParam.Value.ScreenType =
        TrackingParam.Value.ScreenType.ColourService

    /**
     * Tracking starts on the first page because currentPagePosition begins at 0; later pages are
     * logged from setCurrentPage.
     */
    init {
        logScreenEvent(
            TrackingParam.Value.ScreenName.ColourServiceApplicationTechnique,
            TrackingParam.Value.ScreenClass.ColourServiceClass
        )
    }

    /**
     * Creates a new state on each call with the same two pages; only selectedPagePosition varies,
     * read from currentPagePosition.
     */
    private fun buildUiStateViewPages(): ColorServiceUiState.ViewPages {
        return ColorServiceUiState.ViewPages(
            pages = listOf(
                ColorServicePage(
                    headline = StringResource.ColorServiceResources.ColorServiceApplicationTechniqueHeadline,
                    text = StringResource.ColorServiceResources.ColorServiceApplicationDescription,
                ),
                ColorServicePage(
                    headline = StringResource.ColorServiceResources.ColorServiceOptimizingHeadline,
                    text = StringResource.ColorServiceResources.ColorServiceOptimizingDescription,
                ),
            ),
            selectedPagePosition = currentPagePosition
        )
    }

    fun setCurrentPage(position: Int) {
        // Repeated reports of one position, e.g. 1 then 1, are ignored, so no duplicate tracking
        // or emission happens; positions outside 0..1 are still stored and emitted but not
        // tracked.
        val changed = position != currentPagePosition
        if (changed) {
            currentPagePosition = position
            onLogPageChangedEvent(position)
            postUiStateViewPages()
        }
    }

    private fun postUiStateViewPages() {
        // Emission runs in viewModelScope, so the state updates after setCurrentPage returns; a
        // StateFlow skips equal values, and the changed position is what makes the new data class
        // value distinct.
        viewModelScope.launch {
            _uiState.emit(buildUiStateViewPages())
        }
    }

    private fun onLogPageChangedEvent(position: Int) {
        // Maps a position to its navigation element and screen name; for example 1 yields
        // Optimizing and ColourServiceOptimizing, while any other index gives null.
        val tilePage: Pair<TrackingParam.Value.NavigationElement, TrackingParam.Value.ScreenName>? = when (position) {
            PAGE_INDEX_APPLICATION_TECHNIQUES -> Pair(
                TrackingParam.Value.NavigationElement.ApplicationTechniques,
                TrackingParam.Value.ScreenName.ColourServiceApplicationTechnique
            )
            PAGE_INDEX_OPTIMIZING -> Pair(
                TrackingParam.Value.NavigationElement.Optimizing,
                TrackingParam.Value.ScreenName.ColourServiceOptimizing
            )
            else -> null
        }
        // Nothing is logged for a null mapping; otherwise the tile navigation event is logged
        // before the screen event.
        tilePage?.let {
            logEvent(
                event = Event.NavigationEvent(
                    type = TrackingParam.Value.NavigationType.TileNavigation,
                    element = it.first
                )
            )
            logScreenEvent(
                screenName = it.second,
                screenClass = TrackingParam.Value.ScreenClass.ColourServiceClass
            )
        }
    }
}
