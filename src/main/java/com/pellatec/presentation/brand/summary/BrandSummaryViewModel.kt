/*
 * Drives the brand summary screen by loading a formula trait for the consultation result and
 * turning it, the brand and the result into a list of content items. Loading starts in init and
 * can be rerun through retry. Each successful trait result is stored in serviceTrait and then
 * invalidate rebuilds the whole item list and emits it as Setup, so the state stays Idle until the
 * first success. User actions come back through onContentAction and are routed to navigation
 * destinations, and the create-formula route reads the stored trait.
 */
package com.pellatec.presentation.brand.summary

import androidx.lifecycle.viewModelScope

import com.pellatec.entities.brand.Brand
import com.pellatec.entities.brand.service.BrandService
import com.pellatec.entities.brand.toBrandPlain
import com.pellatec.entities.common.datatypes.toDynamicString
import com.pellatec.entities.common.dialog.CurrentTask
import com.pellatec.entities.common.navigation.Destination
import com.pellatec.entities.common.resource.ColorResource
import com.pellatec.entities.common.resource.StringResource
import com.pellatec.entities.consultation.summary.ConsultationResultData
import com.pellatec.entities.content.ContentActionData
import com.pellatec.entities.content.ContentItem
import com.pellatec.entities.content.ContentItemInteractions
import com.pellatec.entities.content.ItemAction
import com.pellatec.entities.content.paragraph.Paragraph
import com.pellatec.entities.traits.TrackTrait
import com.pellatec.entities.traits.TraitDecisionTrack
import com.pellatec.interactors.usecases.traits.GetFormulaTraitUseCase
import com.pellatec.presentation.common.provider.StringProvider
import com.pellatec.presentation.common.viewmodel.BaseViewModel

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class BrandSummaryViewModel(
    private val consultationResult: ConsultationResultData,
    private val brand: Brand,
    private val getFormulaTraitUseCase: GetFormulaTraitUseCase,
    private val stringProvider: StringProvider
) : BaseViewModel(), ContentItemInteractions {

    private val _uiState = MutableStateFlow<BrandSummaryUiState>(BrandSummaryUiState.Idle)
    val uiState: StateFlow<BrandSummaryUiState> = _uiState

    /**
     * Stays null until the use case first succeeds. The create-formula button and its navigation
     * both depend on it.
     */
    private var serviceTrait: TrackTrait? = null

    init {
        loadData()
    }

    override fun retry() {
        loadData()
    }

    /**
     * Shared by init and retry, so a retry repeats the same null check and starts a new
     * collection.
     */
    private fun loadData() {
        viewModelScope.launch {
            val id = consultationResult.traitId
            // Without a trait id nothing can be loaded, so the error dialog is shown and no
            // collection starts.
            if (id == null) {
                navigateToLoadingErrorDialog(CurrentTask.TraitsPath.LoadConsultationResult)
                return@launch
            }

            // Every value the flow emits is handled, so each later success replaces the stored
            // trait and emits a fresh Setup state.
            getFormulaTraitUseCase(id)
                .collect {
                    it
                        .onSuccess { traitTrack ->
                            serviceTrait = traitTrack
                            invalidate()
                        }
                        .onError { navigateToLoadingErrorDialog(CurrentTask.TraitsPath.LoadConsultationResult) }
                }
        }
    }

    /**
     * Builds the list again from scratch from the current fields instead of patching the previous
     * state.
     */
    private fun invalidate() {
        viewModelScope.launch {
            _uiState.emit(
                BrandSummaryUiState.Setup(
                    brand,
                    buildContentItems(consultationResult, brand, serviceTrait)
                )
            )
        }
    }

    override fun onContentAction(
        contentItem: ContentItem,
        action: ItemAction<ContentActionData>
    ) {
        // Button actions are routed by their payload and clicks by the item type. Any other action
        // or item type is ignored.
        when {
            action is ItemAction.Button -> onButtonClicked(action.data)
            action is ItemAction.Click -> when (contentItem) {
                is ContentItem.TypeElement.ButtonItem -> onCreateFormulaClicked()
                is ContentItem.TypeImage.ServiceItem -> onBrandServiceClicked(contentItem.brandService)
                else -> return
            }
        }
    }

    private fun onButtonClicked(data: ContentActionData) {
        when (data) {
            is ContentActionData.Brand -> onBrandDetailsClicked(data.data)
            is ContentActionData.Service -> onExploreServiceClicked(data.data)
            else -> {}
        }
    }

    private fun onCreateFormulaClicked() {
        // serviceApplication may return null, and in that case the click does nothing.
        TraitDecisionTrack
            .serviceApplication(serviceTrait)
            ?.let {
                navigate(Destination.FromBrandSummary.ToFormulaTrack(it))
            }
    }

    private fun onBrandDetailsClicked(brand: Brand) {
        navigate(Destination.FromBrandSummary.ToDetails(brand.toBrandPlain()))
    }

    private fun onExploreServiceClicked(service: BrandService) {
        navigate(Destination.FromBrandSummary.ToServiceDetails(service))
    }

    private fun onBrandServiceClicked(service: BrandService) {
        navigate(Destination.FromBrandSummary.ToServiceDetails(service))
    }

    /**
     * Items are added in a fixed order: an optional summary paragraph, the brand billboard, the
     * billboard of the recommended service if found, the create-formula button if a trait exists,
     * and then the more-services section. For example, with no input body, a loaded trait and
     * three services where the second matches the recommendation id, the list holds six items: two
     * billboards, the button, a divider, a headline and one list of three with the second service
     * checked.
     */
    private fun buildContentItems(
        data: ConsultationResultData,
        brand: Brand,
        brandTrait: TrackTrait?
    ): List<ContentItem> = buildList {
        data.inputBody?.let {
            add(
                ContentItem.TypeText.ParagraphItem(
                    paragraph = Paragraph(
                        title = stringProvider.getString(StringResource.ConsultationResource.ConsultationSummaryHeader),
                        body = it
                    )
                )
            )
        }
        add(getBrandDetailsBillboard(data, brand))
        // The service billboard is added only when some service id equals the recommendation id,
        // and the first match is used.
        brand.services
            .find { it.id == data.serviceRecommendationId }
            ?.let { add(getExploreServiceBillboard(it)) }
        if (brandTrait != null) {
            add(ContentItem.TypeElement.ButtonItem(StringResource.CommonResource.CreateFormula))
        }
        // The divider, headline and list are added together, so a brand without services gets none
        // of them.
        if (brand.services.isNotEmpty()) {
            add(ContentItem.TypeElement.DividerItem)
            add(
                ContentItem.TypeText.HeadlineItem(
                    text = stringProvider.getString(
                        StringResource.CommonResource.ExploreMoreServices(brand.name.toDynamicString())
                    )
                )
            )
            add(
                ContentItem.TypeList.ServicesItem(
                    items = brand.services
                        .map { it.apply { checked = it.id == data.serviceRecommendationId } }
                        .map(ContentItem.TypeImage::ServiceItem)
                )
            )
        }
    }

    /**
     * The billboard's payload is the brand, which onButtonClicked receives back as
     * ContentActionData.Brand.
     */
    private fun getBrandDetailsBillboard(
        result: ConsultationResultData,
        brand: Brand
    ) = ContentItem.TypeSurface.BillboardItem.Primary(
        color = ColorResource.SurfaceColor.Primary,
        image = brand.images.logo.image,
        title = result.subrange,
        buttonTitle = StringResource.CommonResource.BrandDetails,
        data = brand
    )

    /**
     * The service passed as data comes back through ContentActionData.Service when the button is
     * pressed.
     */
    private fun getExploreServiceBillboard(
        service: BrandService
    ) = ContentItem.TypeSurface.BillboardItem.Secondary(
        color = ColorResource.SurfaceColor.Primary,
        image = service.images.logo.image,
        title = service.name,
        subtitle = service.name,
        buttonTitle = StringResource.CommonResource.ExploreService,
        data = service
    )

}
