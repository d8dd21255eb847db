/*
 * Checks two colour world rules directly on the view model and the use case, without screens.
 * tracks builds an in-memory TrackRepository that returns the given traits as one success outcome
 * and records into filters every TrackFilter it is asked with; its other methods, and those of
 * noBrands, return empty flows. The brand test compares the items the view model produces for the
 * traits. The shades test compares only the recorded filters.
 */
package com.pellatec.houseofcolor.colorworld

import com.pellatec.entities.common.outcome.extensions.toSuccessOutcome
import com.pellatec.entities.traits.BrandTraitItem
import com.pellatec.entities.traits.TrackFilter
import com.pellatec.entities.traits.TrackType
import com.pellatec.entities.traits.TraitGroup
import com.pellatec.entities.traits.TraitType
import com.pellatec.entities.traits.TraitTypeData
import com.pellatec.interactors.repository.BrandRepository
import com.pellatec.interactors.repository.TrackRepository
import com.pellatec.interactors.usecases.brand.GetBrandDataUseCase
import com.pellatec.interactors.usecases.colorworld.GetColorWorldBrandsUseCase
import com.pellatec.interactors.usecases.colorworld.GetColorWorldShadesUseCase
import com.pellatec.presentation.awaitMain
import com.pellatec.presentation.colorWorld.brandselection.ColorWorldBrandSelectionUiState
import com.pellatec.presentation.colorWorld.brandselection.ColorWorldBrandSelectionViewModel
import com.pellatec.presentation.startTestKoin
import com.pellatec.trait
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The rules the colour world rests on: brand traits grouped by trait group, shades of the world's next type. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the view model needs no App
class ColorWorldRulesTest {

    /**
     * All test brands are OurBrand traits with next type ColorWorld on the colour world track;
     * only id, sort index and group vary, and the name is built from the id.
     */
    private fun brand(id: Int, sortIndex: Int, group: TraitGroup?) =
        trait(id, "brand $id", TraitTypeData.OurBrand, TraitTypeData.ColorWorld, trackType = TrackType.COLORWORLD)
            .copy(sortIndex = sortIndex, group = group)

    /**
     * Filled by every repository that tracks creates; JUnit creates a new test instance per test
     * method, so each test starts with an empty list.
     */
    private val filters = mutableListOf<TrackFilter>()

    private fun tracks(vararg traits: com.pellatec.entities.traits.TrackTrait) = object : TrackRepository {
        // The filter is added when getTrackTraits is called, through also, before anyone collects
        // the returned flow.
        override fun getTrackTraits(filter: TrackFilter) = flowOf(traits.toList().toSuccessOutcome()).also { filters += filter }
        override fun getFormulaTrait(id: Int) = emptyFlow<Nothing>()
        override fun getFormulaResult(id: Int) = emptyFlow<Nothing>()
        override fun getConsultationResult(id: Int) = emptyFlow<Nothing>()
    }

    private val noBrands = object : BrandRepository {
        override fun getTopBrands() = emptyFlow<Nothing>()
        override fun getBrandData(brandId: Int) = emptyFlow<Nothing>()
        override fun getSubBrands(parentId: Int) = emptyFlow<Nothing>()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun brandTraitsOfOneGroupBecomeOneItemAndAllItemsFollowTheSortIndex() {
        startTestKoin()
        // Worked case: ids 1, 10 and 3 share one group, with sort indexes 1, 2 and 6. They become
        // one group item at the place of the smallest index, holding their ids in sort order as 1,
        // 10, 3. The other traits keep their own index: 19 at 3, 40 at 4, 8 at 5 and 41 at 7.
        // Traits 8 and 19 have groups, but each is alone in its group and still comes out as a
        // single item, like the null-group traits.
        val repository = tracks(
            brand(8, 5, TraitGroup.CHROMA), brand(1, 1, TraitGroup.IGORA), brand(19, 3, TraitGroup.BLOND_ME),
            brand(10, 2, TraitGroup.IGORA), brand(40, 4, null), brand(3, 6, TraitGroup.IGORA), brand(41, 7, null),
        )
        val viewModel = ColorWorldBrandSelectionViewModel(GetColorWorldBrandsUseCase(repository), GetBrandDataUseCase(noBrands))

        // The safe cast yields null for every state except ViewColorWorldBrandData, so only the
        // data state gives a value.
        val state = awaitMain { viewModel.uiState.value as? ColorWorldBrandSelectionUiState.ViewColorWorldBrandData }

        // Exactly one query was made, for brand traits with no parent id on the colour world
        // track.
        assertEquals(listOf(TrackFilter(null, TraitType.OUR_BRAND, TrackType.COLORWORLD)), filters)
        assertEquals(
            listOf("IGORA [1, 10, 3]", "19", "40", "8", "41"),
            state.data.map {
                when (it) {
                    is BrandTraitItem.GroupBrandTraitItem -> "${it.group} ${it.brands.map { brand -> brand.id }}"
                    is BrandTraitItem.SingleBrandTraitItem -> "${it.trait.id}"
                }
            }
        )
    }

    @Test
    fun shadesAreTheColourWorldsChildrenOfItsNextTypeOrTargetShades() {
        val useCase = GetColorWorldShadesUseCase(tracks())
        // A colour world trait whose next type is ColorDirection; its id becomes the parent id of
        // the query.
        val directions = trait(3104, "Reds", TraitTypeData.ColorWorld, TraitTypeData.ColorDirection, trackType = TrackType.COLORWORLD)

        // first() collects a single emission from each flow; the filters were already recorded by
        // the calls.
        runBlocking {
            useCase(directions).first()
            // The same trait without a next type, which the second expected filter shows falling
            // back to shade directions.
            useCase(directions.copy(nextTypeData = null)).first()
        }

        // Both filters use the trait's own id as parent, so shades are that trait's children,
        // typed by its next type or by shade direction when it has none.
        assertEquals(
            listOf(
                TrackFilter(3104, TraitType.COLOR_DIRECTION, TrackType.COLORWORLD),
                TrackFilter(3104, TraitType.SHADE_DIRECTION, TrackType.COLORWORLD),
            ),
            filters
        )
    }
}
