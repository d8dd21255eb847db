/*
 * Loads colour theory data once on creation and turns it into three pages: wheel, colours and
 * numbering. Each page has a name and an ordered list of content items. A successful load is kept
 * in colorTheoryData and published as Setup. Each later page change stores the position, logs
 * tracking for it and publishes PageSelected, rebuilt from the same data. uiState starts at Idle
 * and stays there if loading fails.
 */
package com.pellatec.presentation.color

import androidx.lifecycle.viewModelScope

import com.pellatec.entities.color.ColorTheoryColoursData
import com.pellatec.entities.color.ColorTheoryData
import com.pellatec.entities.color.ColorTheoryNumberingData
import com.pellatec.entities.color.ColorTheoryWheelData
import com.pellatec.entities.common.navigation.Destination.FromColorTheory
import com.pellatec.entities.common.resource.StringResource
import com.pellatec.entities.common.tracking.Event.NavigationEvent
import com.pellatec.entities.common.tracking.TrackingParam
import com.pellatec.entities.common.tracking.TrackingParam.Value.NavigationElement
import com.pellatec.entities.common.tracking.TrackingParam.Value.NavigationType
import com.pellatec.entities.common.tracking.TrackingParam.Value.ScreenClass
import com.pellatec.entities.common.tracking.TrackingParam.Value.ScreenName
import com.pellatec.entities.content.ContentItem
import com.pellatec.entities.content.ContentItem.TypeElement.DividerItem
import com.pellatec.entities.content.ContentItem.TypeImage.TeaserItem
import com.pellatec.entities.content.ContentItem.TypeList.ColorTumbsItem
import com.pellatec.entities.content.ContentItem.TypeList.Table
import com.pellatec.entities.content.ContentItem.TypeText.HeadlineItem
import com.pellatec.entities.content.ContentItem.TypeText.ParagraphItem
import com.pellatec.interactors.usecases.color.GetColorTheoryDataUseCase
import com.pellatec.presentation.common.viewmodel.BaseViewModel

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ColorTheoryViewModel(
    private val getColorTheoryDataUseCase: GetColorTheoryDataUseCase,
) : BaseViewModel() {

    /**
     * Assigned only on a successful load, and buildUiStatePageSelected reads it, so onPageChanged
     * must not run before that load has succeeded.
     */
    private lateinit var colorTheoryData: ColorTheoryData
    /**
     * Last position passed to onPageChanged, copied into each PageSelected.
     */
    private var currentPage = 0

    private val _uiState = MutableStateFlow<ColorTheoryUiState>(ColorTheoryUiState.Idle)
    val uiState: StateFlow<ColorTheoryUiState> = _uiState

    override val defaultScreenParam: TrackingParam.Value.ScreenType = TrackingParam.Value.ScreenType.ColourTheory

    /**
     * Positions of the pages in the lists built by buildNames and buildContentItems, also used to
     * pick tracking values.
     */
    companion object {
        private const val PAGE_INDEX_WHEEL = 0
        private const val PAGE_INDEX_COLOURS = 1
        private const val PAGE_INDEX_NUMBERING = 2
    }

    init {
        // Starts loading when the view model is created, so the screen needs no call to get the
        // first Setup.
        loadColorTheory()
    }

    fun onPageChanged(position: Int) {
        viewModelScope.launch {
            this@ColorTheoryViewModel.currentPage = position
            onLogPageChangedEvent(position)
            // StateFlow drops a value equal to the current one, so choosing the same position
            // twice in a row logs tracking both times but emits only once.
            _uiState.emit(buildUiStatePageSelected())
        }
    }

    fun onColorWheelClicked() {
        navigate(FromColorTheory.ToColorWheel)
    }

    private fun loadColorTheory() {
        viewModelScope.launch {
            val result = getColorTheoryDataUseCase(Unit)
            // On failure nothing is emitted and colorTheoryData stays unassigned.
            result.onSuccess {
                colorTheoryData = it
                _uiState.emit(buildUiStateSetup(colorTheoryData))
            }
        }
    }

    private fun buildUiStateSetup(data: ColorTheoryData) =
        ColorTheoryUiState.Setup(
            buildNames(data),
            buildContentItems(data)
        )

    /**
     * Rebuilds names and content from colorTheoryData on every page change instead of reusing the
     * Setup lists.
     */
    private fun buildUiStatePageSelected() =
        ColorTheoryUiState.PageSelected(
            buildNames(colorTheoryData),
            buildContentItems(colorTheoryData),
            currentPage
        )

    /**
     * The order must match the PAGE_INDEX constants and buildContentItems, since index i of both
     * lists describes page i.
     */
    private fun buildNames(data: ColorTheoryData): List<StringResource> =
        listOf(
            data.wheelData.name,
            data.coloursData.name,
            data.numberingData.name
        )

    /**
     * Each call resolves to the overload for that field's static type, giving one item list per
     * page.
     */
    private fun buildContentItems(data: ColorTheoryData): List<List<ContentItem>> =
        listOf(
            buildContentItems(data.wheelData),
            buildContentItems(data.coloursData),
            buildContentItems(data.numberingData)
        )

    /**
     * Wheel page: a paragraph, a divider, then the image as a teaser.
     */
    private fun buildContentItems(data: ColorTheoryWheelData): List<ContentItem> =
        buildList {
            add(ParagraphItem(data.paragraph))
            add(DividerItem)
            add(TeaserItem(data.image, true))
        }

    /**
     * Colours page: the primary, secondary and complementary sections each pair a paragraph with
     * colour thumbs. They are followed by the colour language table and a closing paragraph, with
     * dividers between blocks.
     */
    private fun buildContentItems(data: ColorTheoryColoursData): List<ContentItem> =
        buildList {
            add(ParagraphItem(data.paragraphPrimary))
            add(ColorTumbsItem(data.colorThumbsPrimary))
            add(DividerItem)
            add(ParagraphItem(data.paragraphSecondary))
            add(ColorTumbsItem(data.colorThumbsSecondary))
            add(DividerItem)
            add(ParagraphItem(data.paragraphComplementary))
            add(ColorTumbsItem(data.colorThumbsComplementary))
            add(DividerItem)
            add(Table(data.tableColorLanguageItems, data.tableColorLanguageTitle))
            add(DividerItem)
            add(ParagraphItem(data.paragraphSeeColor))
        }

    /**
     * Numbering page: no divider separates the first paragraph, the headline and the dash
     * paragraph; dividers then set off the number guide table and the two shade paragraphs.
     */
    private fun buildContentItems(data: ColorTheoryNumberingData): List<ContentItem> =
        buildList {
            add(ParagraphItem(data.paragraphSkp))
            add(HeadlineItem(data.headlineSkp, true))
            add(ParagraphItem(data.paragraphDash))
            add(DividerItem)
            add(Table(data.tableColorNumberGuideItems, data.tableColorNumberGuideTitle))
            add(DividerItem)
            add(ParagraphItem(data.paragraphShadeDirection))
            add(DividerItem)
            add(ParagraphItem(data.paragraphShadeFeature))
        }

    private fun onLogPageChangedEvent(position: Int) {
        // Maps a position to its navigation element and screen name; any other position, for
        // example 3 or -1, yields null, so nothing is logged.
        when (position) {
            PAGE_INDEX_WHEEL -> Pair(NavigationElement.Wheel, ScreenName.ColourTheoryWheel)
            PAGE_INDEX_COLOURS -> Pair(NavigationElement.Colouring, ScreenName.ColourTheoryColoursOverview)
            PAGE_INDEX_NUMBERING -> Pair(NavigationElement.Numbering, ScreenName.ColourTheoryNumberingOverview)
            else -> null
        }?.let {
            logEvent(NavigationEvent(NavigationType.TileNavigation, it.first))
            logScreenEvent(it.second, ScreenClass.ColourTheoryClass)
        }
    }
}
