/*
 * Turns a decision track result into the formula summary screen state and routes taps on its
 * content to other screens. Creation starts the load: the formula result flow is collected, and
 * each success fetches the care product named by its careProductId. Only when both succeed does
 * updateData copy the track's textual steps into the result, build the content items and replace
 * the initial Idle state with ViewData. An error from either flow opens the loading error dialog,
 * and retry runs the same load again.
 */
package com.pellatec.presentation.formula.result

import androidx.lifecycle.viewModelScope
import com.pellatec.entities.common.datatypes.isHairTrait
import com.pellatec.entities.common.datatypes.toDynamicString
import com.pellatec.entities.common.dialog.CurrentTask.TraitsPath
import com.pellatec.entities.common.navigation.Destination
import com.pellatec.entities.common.resource.ColorResource
import com.pellatec.entities.common.resource.StringResource.CommonResource.ExploreCareProducts
import com.pellatec.entities.common.resource.StringResource.FormulaResources.FormulaResultHeader
import com.pellatec.entities.common.tracking.Event
import com.pellatec.entities.common.tracking.TrackingParam.Value.NavigationElement
import com.pellatec.entities.common.tracking.TrackingParam.Value.NavigationType
import com.pellatec.entities.common.tracking.TrackingParam.Value.ScreenClass
import com.pellatec.entities.common.tracking.TrackingParam.Value.ScreenName
import com.pellatec.entities.common.tracking.TrackingParam.Value.ScreenType
import com.pellatec.entities.content.ContentActionData
import com.pellatec.entities.content.ContentItem
import com.pellatec.entities.content.ContentItemInteractions
import com.pellatec.entities.content.ItemAction
import com.pellatec.entities.content.paragraph.Paragraph
import com.pellatec.entities.content.video.YouTubeVideo
import com.pellatec.entities.formula.result.FormulaResultData
import com.pellatec.entities.product.Product
import com.pellatec.entities.traits.DecisionTrackResult
import com.pellatec.entities.zoom.ZoomImage
import com.pellatec.interactors.usecases.formula.result.GetFormulaResultDataUseCase
import com.pellatec.interactors.usecases.product.GetProductUseCase
import com.pellatec.presentation.common.provider.StringProvider
import com.pellatec.presentation.common.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class FormulaResultViewModel(
    private val trackResult: DecisionTrackResult,
    internal val getProductUseCase: GetProductUseCase,
    private val getFormulaResultDataUseCase: GetFormulaResultDataUseCase,
    private val stringProvider: StringProvider,
) : BaseViewModel(),
    ContentItemInteractions {

    /**
     * Hold the last loaded result and product. buildContentItems reads the product field rather
     * than a parameter, so product must be assigned before the items are built.
     */
    private var data: FormulaResultData? = null
    private var product: Product? = null

    override val defaultScreenParam: ScreenType = ScreenType.FormulaSummary

    /**
     * Starts as Idle so that collectors get a state before any data has loaded.
     */
    private val _uiState: MutableStateFlow<FormulaResultUiState> =
        MutableStateFlow(buildUiStateSetup())
    val uiState: StateFlow<FormulaResultUiState> = _uiState

    /**
     * Property initializers and init blocks run in declaration order, so _uiState already exists
     * when loadData starts.
     */
    init {
        loadData()
        logScreenEvent(ScreenName.FormulaSummary, ScreenClass.FormulaSummaryClass)
    }

    override fun retry() {
        loadData()
    }

    // Loads the formula result, then the care product it refers to
    private fun loadData() {
        viewModelScope.launch {
            // The product flow is collected inside the result callback in the same coroutine. Each
            // result emission therefore starts a new product collection, and the outer flow is not
            // read again until that inner collection completes.
            getFormulaResultDataUseCase(trackResult).collect { response ->
                response.onSuccess { data ->
                    getProductUseCase(data.careProductId).collect { productResponse ->
                        productResponse.onSuccess {
                            updateData(data, product = it)
                        }.onError { navigateToLoadingErrorDialog(TraitsPath.LoadFormulaResult) }
                    }
                }.onError { navigateToLoadingErrorDialog(TraitsPath.LoadFormulaResult) }
            }
        }
    }

    /**
     * The steps run in order: product is stored first, the result is enriched, the state is
     * emitted, and only then is data kept.
     */
    internal fun updateData(
        data: FormulaResultData,
        product: Product
    ) {
        this.product = product
        // appendResultData changes the passed object in place and returns it, so newData and data
        // are the same instance.
        val newData = appendResultData(data, trackResult)
        updateUiState(buildUiStateViewData(data = newData))
        this.data = newData
    }

    private fun updateUiState(state: FormulaResultUiState) {
        // The emit runs in its own coroutine, so updateUiState returns before the state flow holds
        // the new value.
        viewModelScope.launch {
            _uiState.emit(state)
        }
    }

    /**
     * A Button action is acted on only when its data is a Product. A Click or Zoom action is
     * passed on with its item, and every other action is ignored.
     */
    override fun onContentAction(contentItem: ContentItem, action: ItemAction<ContentActionData>) {
        when (action) {
            is ItemAction.Button -> (action.data as? ContentActionData.Product)?.let {
                onExploreCareProductsClicked(it.data)
            }

            is ItemAction.Click -> onContentClick(contentItem)

            is ItemAction.Zoom -> onZoomImageClick(contentItem)

            else -> {}
        }
    }

    /**
     * A click on a zoom image item does the same as a Zoom action, and a click on any other item
     * type does nothing.
     */
    private fun onContentClick(contentItem: ContentItem) {
        when (contentItem) {
            is ContentItem.TypeImage.VideoTumbItem -> onVideoPlayClicked(contentItem.video)
            is ContentItem.TypeSurface.ZoomImageItem -> onZoomImage(contentItem)
            else -> {}
        }
    }

    private fun onZoomImageClick(contentItem: ContentItem) {
        when (contentItem) {
            is ContentItem.TypeSurface.ZoomImageItem -> onZoomImage(contentItem)
            else -> {}
        }
    }

    fun onEditStepsClicked() {
        navigateUp()
    }

    private fun onZoomImage(item: ContentItem.TypeSurface.ZoomImageItem) {
        navigate(
            Destination.FromFormulaResult.ToHairZoom(
                ZoomImage(
                    lumaImage = item.image,
                    title = item.title
                )
            )
        )
    }

    private fun onExploreCareProductsClicked(product: Product) {
        // The navigation event is logged before navigating to the care product screen.
        logEvent(
            Event.NavigationEvent(
                NavigationType.TileNavigation,
                NavigationElement.ExploreCareProducts
            )
        )
        navigate(Destination.FromFormulaResult.ToCareProduct(product))
    }

    private fun onVideoPlayClicked(video: YouTubeVideo.YTVideo) {
        navigate(Destination.FromFormulaResult.ToVideoPlayer(video))
    }

    private fun buildUiStateSetup(): FormulaResultUiState.Idle {
        return FormulaResultUiState.Idle
    }

    private fun buildUiStateViewData(data: FormulaResultData): FormulaResultUiState.ViewData {
        val items = buildContentItems(data)
        return FormulaResultUiState.ViewData(items)
    }

    /**
     * Items appear in a fixed order: the header paragraph if inputBody is set, the last hair trait
     * image, the billboard if a product is loaded, and then the two formula items, which are
     * always added. For example, with no inputBody and no hair trait in the track but a loaded
     * product, the list holds three items.
     */
    private fun buildContentItems(data: FormulaResultData): List<ContentItem> {
        return mutableListOf<ContentItem>().apply {
            data.inputBody?.let {
                ContentItem.TypeText.ParagraphItem(
                    Paragraph(
                        title = stringProvider.getString(FormulaResultHeader),
                        body = it
                    )
                )
            }?.also {
                add(it)
            }
            // Image of the last hair trait chosen in the track
            trackResult.track.findLast { it.currentTypeData.type.isHairTrait() }
                ?.let {
                    ContentItem.TypeSurface.ZoomImageItem(
                        image = it.images.logo,
                        title = it.name.toDynamicString(),
                        color = ColorResource.SurfaceColor.Primary
                    )
                }?.also {
                    add(it)
                }
            // The billboard shows the result's brand logo and carries the product, which a Button
            // action later hands to onExploreCareProductsClicked.
            product?.let {
                ContentItem.TypeSurface.BillboardItem.Primary(
                    color = ColorResource.SurfaceColor.Primary,
                    image = data.brandLogo,
                    title = null,
                    buttonTitle = ExploreCareProducts,
                    data = it
                )
            }?.also {
                add(it)
            }
            add(ContentItem.TypeSurface.FormulaItem(data.formulaComponents))
            add(ContentItem.TypeSurface.FormulaItem(data.formulaExposure))
        }
    }

    /**
     * Overwrites whatever inputBody the use case returned with the track's textual steps and
     * returns the same instance.
     */
    private fun appendResultData(
        data: FormulaResultData,
        result: DecisionTrackResult
    ) = data.also {
        it.inputBody = result.textualSteps
    }
}
