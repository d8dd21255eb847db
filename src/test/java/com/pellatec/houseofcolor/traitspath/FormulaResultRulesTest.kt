package com.pellatec.houseofcolor.traitspath

import com.pellatec.entities.common.navigation.Destination
import com.pellatec.entities.common.outcome.extensions.toSuccessOutcome
import com.pellatec.entities.common.resource.ColorResource
import com.pellatec.entities.common.resource.DrawableResource
import com.pellatec.entities.common.resource.StringResource
import com.pellatec.entities.content.ContentActionData
import com.pellatec.entities.content.ContentItem
import com.pellatec.entities.content.ItemAction
import com.pellatec.entities.content.formula.FormulaItem
import com.pellatec.entities.formula.result.FormulaResultData
import com.pellatec.entities.product.Product
import com.pellatec.entities.traits.DecisionTrackResult
import com.pellatec.entities.traits.TrackFilter
import com.pellatec.entities.traits.TrackType
import com.pellatec.entities.traits.TraitTypeData
import com.pellatec.interactors.repository.ProductRepository
import com.pellatec.interactors.repository.TrackRepository
import com.pellatec.interactors.usecases.formula.result.GetFormulaResultDataUseCase
import com.pellatec.interactors.usecases.product.GetProductUseCase
import com.pellatec.presentation.awaitMain
import com.pellatec.presentation.common.provider.StringProvider
import com.pellatec.presentation.formula.result.FormulaResultUiState
import com.pellatec.presentation.formula.result.FormulaResultViewModel
import com.pellatec.presentation.idleMainLooper
import com.pellatec.presentation.startTestKoin
import com.pellatec.presentation.values
import com.pellatec.trait
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The formula result's rule: the leaf's result id gives the result, its care product id the product. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the view model needs no App
class FormulaResultRulesTest {

    private val resultIds = mutableListOf<Int>()
    private val productIds = mutableListOf<Int>()
    private val components = FormulaItem("BLONDME and 6 % developer", DrawableResource.IconDrawables.Formula, ColorResource.SurfaceColor.Tertiary)
    private val exposure = FormulaItem("45 minutes", DrawableResource.IconDrawables.Time, ColorResource.SurfaceColor.Secondary)
    private val tracks = object : TrackRepository {
        override fun getTrackTraits(filter: TrackFilter) = emptyFlow<Nothing>()
        override fun getFormulaTrait(id: Int) = emptyFlow<Nothing>()
        override fun getConsultationResult(id: Int) = emptyFlow<Nothing>()
        override fun getFormulaResult(id: Int) = flowOf(
            FormulaResultData(id, null, 7, DrawableResource.AssetDrawable("logo_blondme.png"), 502, components, exposure, null, null)
                .toSuccessOutcome()
        ).also { resultIds += id }
    }
    private val products = object : ProductRepository {
        override fun getProductById(id: Int) = flowOf(
            Product(id, "BLONDME Care", trait(id, "", TraitTypeData.OurBrand, null).images, "Blonde Care Conditioner", "Smooths")
                .toSuccessOutcome()
        ).also { productIds += id }
    }
    private val strings = object : StringProvider {
        override fun getString(resource: StringResource) = "Your formula"
    }

    @Before
    fun setUp() = startTestKoin()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun theLeafsResultShowsItsFormulaAndOpensItsCareProduct() {
        val lightening = trait(2113, "Lightening", TraitTypeData.BrandService(), TraitTypeData.HairApplication, trackType = TrackType.FORMULA)
        val level = trait(2136, "Level 8", TraitTypeData.ActualLevel, null, resultId = 5, trackType = TrackType.FORMULA)
        val viewModel = FormulaResultViewModel(
            DecisionTrackResult(listOf(lightening, level), 5), GetProductUseCase(products), GetFormulaResultDataUseCase(tracks), strings,
        )
        val destinations = viewModel.navigationEvent.values()

        val items = awaitMain { (viewModel.uiState.value as? FormulaResultUiState.ViewData)?.contentItems }

        assertEquals(listOf(5) to listOf(502), resultIds to productIds)
        assertEquals(
            listOf("Lightening, Level 8", "Level 8", "502", components.body, exposure.body),
            items.map {
                when (it) {
                    is ContentItem.TypeText.ParagraphItem -> it.paragraph.body
                    is ContentItem.TypeSurface.ZoomImageItem -> (it.title as StringResource.DynamicString).value
                    is ContentItem.TypeSurface.BillboardItem -> (it.data as Product).id.toString()
                    is ContentItem.TypeSurface.FormulaItem -> it.formula.body
                    else -> it.toString()
                }
            },
        )

        val billboard = items[2] as ContentItem.TypeSurface.BillboardItem
        viewModel.onContentAction(billboard, ItemAction.Button(ContentActionData.Product(billboard.data as Product)))
        idleMainLooper()
        val opened = destinations.single() as Destination.FromFormulaResult.ToCareProduct
        assertSame(billboard.data, opened.product)
    }
}
