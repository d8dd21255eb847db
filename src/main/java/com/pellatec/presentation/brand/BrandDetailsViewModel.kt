/*
 * Drives a brand details screen. It first shows an Idle state titled from the brand passed in,
 * then loads the full brand and its color worlds and turns them into a ShowContent state holding
 * an ordered list of content items. The loaded brand is kept in a field that the click handlers
 * and tracking methods read, so the sub-brand and assortment navigation do nothing until a load
 * has succeeded. Content clicks come in through onContentAction and are routed by item type.
 * Tracking events are nested parameters built from the brand's group and tracking tag.
 */
package com.pellatec.presentation.brand

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import com.pellatec.entities.brand.Brand
import com.pellatec.entities.brand.BrandPlain
import com.pellatec.entities.brand.toBrandPlain
import com.pellatec.entities.brand.service.BrandService
import com.pellatec.entities.common.datatypes.toDynamicString
import com.pellatec.entities.common.dialog.CurrentTask
import com.pellatec.entities.common.navigation.Destination.FromBrandDetails
import com.pellatec.entities.common.outcome.extensions.getDataOr
import com.pellatec.entities.common.resource.StringResource.BrandDetailsResources.KeyExporeAssortments
import com.pellatec.entities.common.resource.StringResource.CommonResource.ExploreMoreServices
import com.pellatec.entities.common.tracking.Event
import com.pellatec.entities.common.tracking.TrackingParam
import com.pellatec.entities.common.tracking.TrackingParam.Value.ScreenClass.BrandDetailClass
import com.pellatec.entities.common.tracking.TrackingParam.Value.ScreenName.BrandWheelBrandDetails
import com.pellatec.entities.common.tracking.toTrackingParam
import com.pellatec.entities.content.ContentActionData
import com.pellatec.entities.content.ContentItem
import com.pellatec.entities.content.ContentItem.TypeElement
import com.pellatec.entities.content.ContentItem.TypeImage
import com.pellatec.entities.content.ContentItem.TypeList
import com.pellatec.entities.content.ContentItem.TypeText
import com.pellatec.entities.content.ContentItem.TypeText.ParagraphItem
import com.pellatec.entities.content.ContentItemInteractions
import com.pellatec.entities.content.ItemAction
import com.pellatec.entities.content.ItemAction.Click
import com.pellatec.entities.traits.TrackTrait
import com.pellatec.interactors.usecases.brand.GetFullBrandUseCase
import com.pellatec.interactors.usecases.colorworld.GetColorWorldsUseCase
import com.pellatec.presentation.brand.BrandDetailsUiState.Idle
import com.pellatec.presentation.brand.BrandDetailsUiState.RequiredData
import com.pellatec.presentation.common.provider.StringProvider
import com.pellatec.presentation.common.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class BrandDetailsViewModel(
    private val brandArg: BrandPlain,
    private val getBrandUseCase: GetFullBrandUseCase,
    private val getColorWorldsUseCase: GetColorWorldsUseCase,
    private val stringProvider: StringProvider,
) : BaseViewModel(),
    ContentItemInteractions {

    /**
     * Stays null until the first successful brand outcome reaches setBrand. Every handler and
     * logger guards on it, so early clicks are ignored.
     */
    private var brand: Brand? = null

    /**
     * Built only from the brand argument, so the title can render before any network result
     * arrives.
     */
    private val _uiState: MutableStateFlow<BrandDetailsUiState> = MutableStateFlow(
        value = Idle(
            requiredData = RequiredData(
                title = brandArg.name.toDynamicString(),
            ),
        ),
    )

    override val defaultScreenParam: TrackingParam.Value.ScreenType
        get() = TrackingParam.Value.ScreenType.BrandWheel

    internal val uiState: StateFlow<BrandDetailsUiState> = _uiState

    /**
     * loadBrand is launched before the screen event is logged, but it runs asynchronously, so the
     * log call does not wait for data.
     */
    init {
        loadBrand()
        logScreenEvent(
            screenName = BrandWheelBrandDetails(brandArg.trackingTag.orEmpty()),
            screenClass = BrandDetailClass,
        )
    }

    /**
     * Each retry launches another collection of both use cases.
     */
    override fun retry() = loadBrand()

    private fun loadBrand() {
        viewModelScope.launch {
            val getBrandFlow = getBrandUseCase(brandArg.id)
            val getColorWorldsFlow = getColorWorldsUseCase(brandArg.id)
            // combine emits only after both flows have produced a value, and again whenever either
            // emits. A failed color-world outcome becomes an empty list, which hides the
            // assortments headline; it does not raise an error. Only a brand error opens the
            // loading-error dialog.
            combine(getBrandFlow, getColorWorldsFlow) { getBrandOutcome, getColorWorldOutcome ->
                getBrandOutcome.onSuccess { brand ->
                    setBrand(brand, getColorWorldOutcome.getDataOr(emptyList()))
                }.onError {
                    navigateToLoadingErrorDialog(CurrentTask.BrandDetail.Load)
                }
            }.collect()
        }
    }

    @VisibleForTesting
    internal fun setBrand(brandData: Brand, colorWorldList: List<TrackTrait>) {
        brand = brandData
        postUiStateShowContent(colorWorldList)
    }

    private fun postUiStateShowContent(colorWorldList: List<TrackTrait>) {
        // The build and emit run in their own coroutine. A null result, which happens only when
        // brand is null, leaves the current state unchanged.
        viewModelScope.launch {
            buildUiStateShowContent(colorWorldList)?.let { uiState ->
                _uiState.emit(uiState)
            }
        }
    }

    /**
     * The two checks are independent. Any Click on any HeadlineItem opens assortments, whichever
     * headline was tapped.
     */
    override fun onContentAction(contentItem: ContentItem, action: ItemAction<ContentActionData>) {
        if (action is Click && contentItem is TypeImage.ServiceItem) {
            onBrandServiceClicked(contentItem.brandService)
        }
        if (action is Click && contentItem is TypeText.HeadlineItem) {
            onExploreAssortments()
        }
    }

    /**
     * Does nothing if the brand has not loaded. Logging runs before navigation, and navigation
     * still happens if the logger's guards skip the event.
     */
    fun onSubBrandsClicked() {
        brand?.let {
            logSubBrandsEvent()
            navigate(FromBrandDetails.ToSubDetails(it.toBrandPlain()))
        }
    }

    /**
     * Unlike the other handlers, this navigates even when brand is null, since the service comes
     * from the clicked item.
     */
    private fun onBrandServiceClicked(brandService: BrandService) {
        logExploreServicesEvent()
        navigate(FromBrandDetails.ToServiceDetails(brandService = brandService))
    }

    private fun onExploreAssortments() {
        brand?.let { navigate(FromBrandDetails.ToExploreAssortments(it.toBrandPlain())) }
    }

    private fun buildUiStateShowContent(colorWorldList: List<TrackTrait>): BrandDetailsUiState? {
        return brand?.let { brandData ->
            BrandDetailsUiState.ShowContent(
                requiredData = RequiredData(
                    title = brandData.name.toDynamicString(),
                ),
                brandData = brandData,
                contentItems = buildContentItems(brandData, colorWorldList),
            )
        }
    }

    /**
     * Items are built in a fixed order. For example, a brand with 2 paragraphs, a non-empty
     * color-world list and 1 service gives: headline, 2 paragraphs, divider, clickable assortments
     * headline, divider, services headline, services list, which is 8 items. With no color worlds
     * and no services, only the headline and paragraphs remain.
     */
    private fun buildContentItems(
        brandData: Brand,
        colorWorldList: List<TrackTrait>,
    ): List<ContentItem> {
        return mutableListOf<ContentItem>().apply {
            add(
                TypeText.HeadlineItem(
                    text = brandData.content.headline,
                ),
            )

            addAll(
                brandData.content.paragraphs.map { ParagraphItem(it) },
            )

            // The assortments entry depends only on whether color worlds exist, not on their
            // contents.
            if (colorWorldList.isNotEmpty()) {
                add(TypeElement.DividerItem)
                add(
                    TypeText.HeadlineItem(
                        text = stringProvider.getString(KeyExporeAssortments),
                        clickable = true,
                    ),
                )
            }

            if (brandData.services.isNotEmpty()) {
                add(TypeElement.DividerItem)
                add(
                    TypeText.HeadlineItem(
                        text = stringProvider.getString(
                            ExploreMoreServices(brandData.name.toDynamicString()),
                        ),
                    ),
                )

                // All services go into one list item. Each service becomes a ServiceItem, which
                // onContentAction recognises on click.
                add(
                    TypeList.ServicesItem(
                        brandData.services.map { ContentItem.TypeImage.ServiceItem(it) },
                    ),
                )
            }
        }
    }

    /**
     * Each guard drops the event silently: no brand, no group, a null or blank tracking tag, or a
     * group with no tracking parameter.
     */
    private fun logSubBrandsEvent() {
        val brand = brand ?: return
        val group = brand.group ?: return
        if (brand.trackingTag.isNullOrBlank()) return
        val wheel = group.toTrackingParam() ?: return

        // wheel -> brand tracking tag -> sub brands
        logEvent(
            Event.BrandWheelEvent(
                TrackingParam.Value.NestedDynamic(
                    wheel,
                    TrackingParam.Value.NestedDynamic(
                        TrackingParam.Value.Dynamic(brand.trackingTag.orEmpty()),
                        TrackingParam.Value.NestedDynamic(TrackingParam.Value.BrandWheel.SubBrands, null),
                    ),
                ),
            ),
        )
    }

    /**
     * Uses the same guards and nesting as logSubBrandsEvent, but with the ExploreServices leaf as
     * the last level.
     */
    private fun logExploreServicesEvent() {
        val brand = brand ?: return
        val group = brand.group ?: return
        if (brand.trackingTag.isNullOrBlank()) return
        val wheel = group.toTrackingParam() ?: return

        // wheel -> brand tracking tag -> explore services
        logEvent(
            Event.BrandWheelEvent(
                TrackingParam.Value.NestedDynamic(
                    wheel,
                    TrackingParam.Value.NestedDynamic(
                        TrackingParam.Value.Dynamic(brand.trackingTag.orEmpty()),
                        TrackingParam.Value.NestedDynamic(TrackingParam.Value.BrandWheel.ExploreServices, null),
                    ),
                ),
            ),
        )
    }
}
