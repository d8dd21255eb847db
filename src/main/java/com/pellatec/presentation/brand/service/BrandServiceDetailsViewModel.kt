/*
 * Loads one brand service by id and exposes it as a StateFlow of screen states, starting with a
 * setup state headed by the given name. Loading starts on construction and again on retry. Each
 * successful result replaces the state with the service plus a content list built from it, and
 * each error opens a loading error dialog. Clicking a video thumbnail navigates to the video
 * player.
 */
package com.pellatec.presentation.brand.service

import androidx.lifecycle.viewModelScope

import com.pellatec.entities.brand.service.BrandService
import com.pellatec.entities.common.datatypes.toDynamicString
import com.pellatec.entities.common.dialog.CurrentTask
import com.pellatec.entities.common.navigation.Destination
import com.pellatec.entities.common.resource.StringResource
import com.pellatec.entities.content.ContentActionData
import com.pellatec.entities.content.ContentItem
import com.pellatec.entities.content.ContentItemInteractions
import com.pellatec.entities.content.ItemAction
import com.pellatec.entities.content.paragraph.Paragraph
import com.pellatec.entities.content.video.YouTubeVideo
import com.pellatec.interactors.usecases.service.GetBrandServiceUseCase
import com.pellatec.presentation.common.provider.StringProvider
import com.pellatec.presentation.common.viewmodel.BaseViewModel

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class BrandServiceDetailsViewModel(
    private val serviceId: Int,
    private val serviceName: String,
    private val getServiceUseCase: GetBrandServiceUseCase,
    private val stringProvider: StringProvider
) : BaseViewModel(), ContentItemInteractions {

    /**
     * Seeded with the passed name, so the screen has a headline before the first load result
     * arrives.
     */
    private val _uiState = MutableStateFlow<BrandServiceDetailsUiState>(
        BrandServiceDetailsUiState.Setup(
            serviceName.toDynamicString()
        )
    )
    val uiState: StateFlow<BrandServiceDetailsUiState> = _uiState

    init {
        // Initializers and init blocks run in textual order, so _uiState already exists when
        // loading begins here.
        loadService()
    }

    override fun retry() {
        // Launches a further collection without cancelling any earlier one.
        loadService()
    }

    private fun loadService() {
        viewModelScope.launch {
            // Every result the flow emits is handled, so repeated successes keep overwriting the
            // state and repeated errors reopen the dialog.
            getServiceUseCase.invoke(serviceId).collect { result ->
                result.onSuccess { brandService ->
                    _uiState.emit(buildUiStateSetup(brandService))
                }.onError {
                    navigateToLoadingErrorDialog(CurrentTask.ServiceDetail.Load)
                }
            }
        }
    }

    override fun onContentAction(
        contentItem: ContentItem,
        action: ItemAction<ContentActionData>
    ) {
        // Only a click on a video thumbnail does anything; all other item types and actions are
        // ignored.
        when (contentItem) {
            is ContentItem.TypeImage.VideoTumbItem -> when (action) {
                is ItemAction.Click -> onVideoPlayClicked(contentItem.video)
                else -> {}
            }

            else -> {}
        }
    }

    private fun onVideoPlayClicked(video: YouTubeVideo.YTVideo) {
        navigate(Destination.FromServiceDetails.ToVideoPlayer(video = video))
    }

    /**
     * Pairs the service with the content list derived from it.
     */
    internal fun buildUiStateSetup(brandService: BrandService): BrandServiceDetailsUiState =
        BrandServiceDetailsUiState.ViewServiceContent(brandService, buildContentItems(brandService))

    /**
     * Items are added in a fixed order: general paragraph, mixing formula, timing formula, then a
     * divider, headline and thumbnail only when videoContent is non-null. Without video the list
     * has three items; with video it has six.
     */
    private fun buildContentItems(data: BrandService): List<ContentItem> {
        val contentItems = mutableListOf<ContentItem>()

        // General
        contentItems.add(
            ContentItem.TypeText.ParagraphItem(
                Paragraph(
                    title = stringProvider.getString(StringResource.BrandServiceDetailResources.General),
                    body = data.general
                )
            )
        )

        // Formula Mixing
        contentItems.add(ContentItem.TypeSurface.FormulaItem(data.formulaMixing))

        // Formula Timing
        contentItems.add(ContentItem.TypeSurface.FormulaItem(data.formulaTiming))

        // Video

        data.videoContent?.let { videoContent ->
            // Divider
            contentItems.add(ContentItem.TypeElement.DividerItem)
            // Headline
            contentItems.add(
                ContentItem.TypeText.HeadlineItem(
                    text = stringProvider.getString(
                        StringResource.CommonResource.WorkWithService
                    )
                )
            )
            // A click on this thumbnail hands its video to the player destination.
            contentItems.add(ContentItem.TypeImage.VideoTumbItem(video = videoContent))
        }

        return contentItems
    }
}
