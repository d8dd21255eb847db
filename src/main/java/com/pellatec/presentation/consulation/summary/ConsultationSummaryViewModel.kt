/*
 * Drives the consultation summary screen. On creation it loads the summary for the given decision
 * track result, then the recommended brand, an optional alternative brand and the service trait,
 * one after another, and only then renders the screen as a list of content items. Each step is
 * started from the success callback of the previous flow inside one coroutine, and any failed step
 * or a missing trait id opens the loading error dialog instead of changing the UI state. The
 * loaded summary, brands and trait live in mutable fields that both the item builder and the click
 * handlers read. Clicks on the rendered items come back through onContentAction and lead to
 * navigation, often with a tracking event logged first.
 */
package com.pellatec.presentation.consulation.summary

import androidx.lifecycle.viewModelScope
import com.pellatec.entities.brand.Brand
import com.pellatec.entities.brand.service.BrandService
import com.pellatec.entities.brand.toBrandPlain
import com.pellatec.entities.common.datatypes.toDynamicString
import com.pellatec.entities.common.dialog.CurrentTask
import com.pellatec.entities.common.navigation.Destination
import com.pellatec.entities.common.resource.ColorResource
import com.pellatec.entities.common.resource.DrawableResource
import com.pellatec.entities.common.resource.StringResource
import com.pellatec.entities.common.tracking.Event
import com.pellatec.entities.common.tracking.TrackingParam
import com.pellatec.entities.consultation.summary.ConsultationResultData
import com.pellatec.entities.content.ContentActionData
import com.pellatec.entities.content.ContentItem
import com.pellatec.entities.content.ContentItemInteractions
import com.pellatec.entities.content.ItemAction
import com.pellatec.entities.content.paragraph.Paragraph
import com.pellatec.entities.traits.DecisionTrackResult
import com.pellatec.entities.traits.TrackTrait
import com.pellatec.entities.traits.TraitDecisionTrack
import com.pellatec.interactors.usecases.brand.GetFullBrandUseCase
import com.pellatec.interactors.usecases.consultation.summary.GetConsultationSummaryDataUseCase
import com.pellatec.interactors.usecases.traits.GetFormulaTraitUseCase
import com.pellatec.presentation.common.provider.StringProvider
import com.pellatec.presentation.common.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ConsultationSummaryViewModel(
    private val trackResult: DecisionTrackResult,
    private val getConsultationSummaryDataUseCase: GetConsultationSummaryDataUseCase,
    private val getBrandUseCase: GetFullBrandUseCase,
    private val getFormulaTraitUseCase: GetFormulaTraitUseCase,
    private val stringProvider: StringProvider,
) : BaseViewModel(), ContentItemInteractions {

    /**
     * Stays Idle until invalidate emits Setup; load failures open a dialog and leave it unchanged,
     * so a failed first load keeps the screen Idle.
     */
    private val _uiState: MutableStateFlow<ConsultationSummaryUiState> = MutableStateFlow(ConsultationSummaryUiState.Idle)
    val uiState: StateFlow<ConsultationSummaryUiState> = _uiState

    /**
     * Summary from the last successful load; onBrandSummaryClicked reads its alternative
     * recommendation and invalidate rewrites its input text.
     */
    private var data: ConsultationResultData? = null

    /**
     * Set only by the success branches of loadBrands and loadServiceTrait, and read when items are
     * built and when buttons are clicked.
     */
    private var brand: Brand? = null
    private var alternativeBrand: Brand? = null
    private var serviceTrait: TrackTrait? = null

    override val defaultScreenParam: TrackingParam.Value.ScreenType = TrackingParam.Value.ScreenType.ConsultationSummary

    /**
     * loadData only launches a coroutine, so logging the screen event does not wait for the
     * summary to load.
     */
    init {
        loadData()
        logScreenEvent(TrackingParam.Value.ScreenName.ConsultationSummary, TrackingParam.Value.ScreenClass.ConsultationSummaryClass)
    }

    /**
     * Restarts the whole chain from the summary; each field from an earlier attempt is overwritten
     * only when its step succeeds again.
     */
    override fun retry() {
        loadData()
    }

    private fun loadData() {
        viewModelScope.launch {
            loadConsultationSummary(trackResult)
        }
    }

    private suspend fun loadConsultationSummary(result: DecisionTrackResult) {
        // Each success emitted by this flow stores the summary and runs the brand and trait loads
        // inside the same collecting coroutine, so the collector handles the next emission only
        // after that chain returns.
        getConsultationSummaryDataUseCase(result).collect {
            it.onSuccess { summary ->
                data = summary
                val brandId = summary.brandId
                val alternativeBrandId = summary.altRecommendation?.brandId
                val traitId = summary.traitId
                loadBrands(brandId, alternativeBrandId, traitId)
            }.onError {
                navigateToLoadingError()
            }
        }
    }

    // Loads the main brand first, then re-enters with the alternative brand id to load the alternative brand.
    suspend fun loadBrands(brandId: Int, alternativeBrandId: Int?, traitId: Int?) {
        // Which field receives the brand is chosen by comparing ids, and the recursive call passes
        // the alternative id twice so its result lands in alternativeBrand. Example: ids 12 and 30
        // store brand 12 as brand, then call loadBrands(30, 30, traitId), which stores brand 30 as
        // alternativeBrand and loads the trait. Without an alternative id the trait loads right
        // after the main brand.
        getBrandUseCase(brandId).collect {
            it.onSuccess { brand ->
                if (alternativeBrandId != null && brandId == alternativeBrandId) {
                    alternativeBrand = brand
                    loadServiceTrait(traitId)
                } else {
                    this.brand = brand
                    if (alternativeBrandId != null) {
                        loadBrands(alternativeBrandId, alternativeBrandId, traitId)
                    } else {
                        loadServiceTrait(traitId)
                    }
                }
            }.onError {
                navigateToLoadingError()
            }
        }
    }

    suspend fun loadServiceTrait(id: Int?) {
        // A summary without a trait id is treated as a load failure, so invalidate never runs and
        // the screen stays Idle.
        if (id == null) {
            navigateToLoadingError()
            return
        }
        getFormulaTraitUseCase(id).collect {
            it.onSuccess { trait ->
                serviceTrait = trait
                // This is the only path that renders the screen, so the UI appears only after
                // summary, brands and trait have all loaded.
                invalidate()
            }.onError {
                navigateToLoadingError()
            }
        }
    }

    fun navigateToLoadingError() = navigateToLoadingErrorDialog(CurrentTask.TraitsPath.LoadConsultationResult)

    fun invalidate() {
        viewModelScope.launch {
            // Copies the step texts into the summary before building items, so the header
            // paragraph appears whenever textualSteps is non-null.
            val data = appendResultData(data, trackResult)
            if (data != null) {
                _uiState.emit(ConsultationSummaryUiState.Setup(buildContentItems(data, brand, alternativeBrand, serviceTrait)))
            }
            // appendResultData mutates and returns the same object, so this keeps the field
            // pointing at it; when data is null nothing is emitted.
            this@ConsultationSummaryViewModel.data = data
        }
    }

    override fun onContentAction(contentItem: ContentItem, action: ItemAction<out ContentActionData>) {
        // Button actions are dispatched by their data and clicks by the kind of item; every other
        // combination is ignored.
        when (action) {
            is ItemAction.Button -> onButtonClicked(action.data)
            is ItemAction.Click -> when (contentItem) {
                is ContentItem.TypeElement.ButtonItem -> onCreateFormulaClicked()
                is ContentItem.TypeImage.ServiceItem -> onBrandServiceClicked(contentItem.brandService)
                else -> {}
            }

            else -> {}
        }
    }

    private fun onButtonClicked(data: ContentActionData) {
        when (data) {
            is ContentActionData.Brand -> {
                // The brand details billboard and the alternative summary billboard both carry a
                // Brand, so the id decides the target: the alternative brand's id opens its
                // summary, and any other id opens brand details.
                if (alternativeBrand != null && data.data.id == alternativeBrand?.id) {
                    onBrandSummaryClicked(data.data)
                } else {
                    onBrandDetailsClicked(data.data)
                }
            }

            is ContentActionData.Service -> onExploreServiceClicked(data.data)
            else -> {}
        }
    }

    fun onEditStepsClicked() {
        navigateUp()
    }

    private fun onCreateFormulaClicked() {
        // When serviceApplication returns null the click does nothing, neither logging nor
        // navigating.
        TraitDecisionTrack.serviceApplication(serviceTrait)?.let {
            logCreateFormula()
            navigate(Destination.FromConsultationSummary.ToFormulaTrack(it))
        }
    }

    private fun onBrandDetailsClicked(brand: Brand) {
        logEvent(
            Event.NavigationEvent(
                TrackingParam.Value.NavigationType.TileNavigation,
                TrackingParam.Value.NavigationElement.BrandDetails
            )
        )
        navigate(Destination.FromConsultationSummary.ToDetails(brand.toBrandPlain()))
    }

    private fun onBrandSummaryClicked(alternativeBrand: Brand) {
        // Needs both the summary and its alternative recommendation; otherwise the click is
        // dropped without navigating.
        data?.let { summary ->
            summary.altRecommendation?.let {
                navigate(Destination.FromConsultationSummary.ToBrandSummary(it, alternativeBrand))
            }
        }
    }

    private fun onExploreServiceClicked(service: BrandService) {
        logEvent(
            Event.NavigationEvent(
                TrackingParam.Value.NavigationType.TileNavigation,
                TrackingParam.Value.NavigationElement.ExploreServices
            )
        )
        navigate(Destination.FromConsultationSummary.ToServiceDetails(service))
    }

    private fun onBrandServiceClicked(brandService: BrandService) {
        // The tracking event is logged only when the service has a tracking tag, but navigation
        // happens either way.
        logServiceClick(brandService)
        navigate(Destination.FromConsultationSummary.ToServiceDetails(brandService))
    }

    private fun buildContentItems(data: ConsultationResultData, brand: Brand?, alternativeBrand: Brand?, brandTrait: TrackTrait?): List<ContentItem> {
        // Items are added in screen order: header paragraph, brand billboard, recommended service
        // or classic application, create formula button, then either the alternative section or
        // the services list.
        val items = mutableListOf<ContentItem>()
        data.inputBody?.let {
            items.add(
                ContentItem.TypeText.ParagraphItem(
                    Paragraph(
                        stringProvider.getString(StringResource.ConsultationResource.ConsultationSummaryHeader),
                        it
                    )
                )
            )
        }
        brand?.let {
            items.add(getBrandDetailsBillboard(data, it))
            // The Elvis applies to the whole chain, so the classic application is added when the
            // summary has no recommended service id or when that id matches none of the brand's
            // services. Example: id 7 with services 5 and 9 finds nothing, so classic is added.
            data.serviceRecommendationId?.let { id ->
                it.services.find { it.id == id }?.let {
                    items.add(getExploreServiceBillboard(it))
                }
            } ?: items.add(getClassicApplication())
        }
        // The button does not depend on the brand, so it still appears when brand is null.
        if (brandTrait != null) {
            items.add(ContentItem.TypeElement.ButtonItem(StringResource.CommonResource.CreateFormula))
        }
        brand?.let {
            // The alternative recommendation replaces the services section when it is available.
            alternativeBrand?.let { alternative ->
                data.altRecommendation?.let { recommendation ->
                    items.add(ContentItem.TypeElement.DividerItem)
                    // The headline uses only the first space-separated word of the alternative
                    // brand's name, e.g. a name "Ocean Blue" gives "Ocean".
                    items.add(
                        ContentItem.TypeText.HeadlineItem(
                            stringProvider.getString(
                                StringResource.CommonResource.WantToWork(
                                    alternative.name.split(" ").firstOrNull().toDynamicString()
                                )
                            )
                        )
                    )
                    items.add(getBrandSummaryBillboard(recommendation, alternative))
                }
            } ?: run {
                // This runs when there is no alternative brand, and also when there is one but the
                // summary has no alternative recommendation, because the inner let then yields
                // null.
                if (it.services.isNotEmpty()) {
                    items.add(ContentItem.TypeElement.DividerItem)
                    items.add(
                        ContentItem.TypeText.HeadlineItem(
                            stringProvider.getString(
                                StringResource.CommonResource.ExploreMoreServices(it.name.toDynamicString())
                            )
                        )
                    )
                    // Sets checked directly on the brand's own service objects: only the service
                    // whose id equals serviceRecommendationId is true, and all are false when that
                    // id is null. Example: recommendation 7 with services 5 and 7 gives false,
                    // true.
                    val services = it.services.map { service ->
                        service.checked = data.serviceRecommendationId?.let { id ->
                            service.id == id
                        } ?: false
                        ContentItem.TypeImage.ServiceItem(service)
                    }
                    items.add(ContentItem.TypeList.ServicesItem(services))
                }
            }
        }
        return items
    }

    private fun getBrandDetailsBillboard(result: ConsultationResultData, brand: Brand) = ContentItem.TypeSurface.BillboardItem.Primary(
        ColorResource.SurfaceColor.Primary,
        result.brandLogo,
        result.subrange,
        StringResource.CommonResource.BrandDetails,
        brand
    )

    /**
     * Unlike the details billboard, the logo comes from the alternative brand while the subrange
     * comes from the passed alternative recommendation.
     */
    private fun getBrandSummaryBillboard(result: ConsultationResultData, brand: Brand) = ContentItem.TypeSurface.BillboardItem.Primary(
        ColorResource.SurfaceColor.Primary,
        brand.images.logo.image,
        result.subrange,
        StringResource.CommonResource.ShowAlternative,
        brand
    )

    private fun getExploreServiceBillboard(service: BrandService) = ContentItem.TypeSurface.BillboardItem.Secondary(
        ColorResource.SurfaceColor.Primary,
        service.images.thumbnail.image,
        null,
        service.name,
        StringResource.CommonResource.ExploreService,
        service
    )

    private fun getClassicApplication() = ContentItem.TypeSurface.ClassicApplication(
        ColorResource.SurfaceColor.Primary,
        DrawableResource.ColorTheoryResources.HairColorThumb(2),
        StringResource.CommonResource.Classic,
        StringResource.CommonResource.Application
    )

    /**
     * Mutates the summary in place and returns it; repeated calls write the same text again.
     */
    private fun appendResultData(data: ConsultationResultData?, result: DecisionTrackResult): ConsultationResultData? = data?.apply {
        inputBody = result.textualSteps
        altRecommendation?.inputBody = result.textualSteps
    }

    private fun logServiceClick(service: BrandService) = service.trackingTag?.let {
        logEvent(Event.ConsultationExploreMoreEvent(TrackingParam.Value.Dynamic(it)))
    }

    private fun logCreateFormula() = logEvent(Event.ConsultationCreateFormulaEvent)
}
