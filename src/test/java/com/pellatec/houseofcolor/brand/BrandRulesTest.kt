/*
 * Checks two brand rules without running the app. The first test feeds BrandWheelViewModel a
 * repository fake with nine brands. It then reads the navigation event each wheel group click
 * produces: CHROMA, TBH and ESSENSITY open one brand's details, while IGORA and BLONDME open a
 * list dialog sorted by order. The second test maps an API brand service through to its video and
 * checks the id taken from a youtu.be URL.
 */
package com.pellatec.houseofcolor.brand

import com.pellatec.entities.brand.Brand
import com.pellatec.entities.brand.BrandContent
import com.pellatec.entities.brand.BrandGroup
import com.pellatec.entities.brand.toBrandPlain
import com.pellatec.entities.common.dialog.DialogData
import com.pellatec.entities.common.images.Images
import com.pellatec.entities.common.images.LumaImage
import com.pellatec.entities.common.navigation.Destination
import com.pellatec.entities.common.outcome.extensions.toSuccessOutcome
import com.pellatec.entities.common.resource.DrawableResource
import com.pellatec.houseofcolor.datasource.network.api.hoc.mapper.content.mapToEntityOrNull
import com.pellatec.houseofcolor.datasource.network.api.hoc.model.content.ApiBrandService
import com.pellatec.houseofcolor.datasource.network.api.hoc.model.content.ApiVideo
import com.pellatec.houseofcolor.datasource.persistence.database.mapper.toVideo
import com.pellatec.interactors.repository.BrandRepository
import com.pellatec.interactors.usecases.brand.GetBrandDataUseCase
import com.pellatec.interactors.usecases.brand.GetTopBrandsUseCase
import com.pellatec.presentation.awaitMain
import com.pellatec.presentation.brand.BrandWheelViewModel
import com.pellatec.presentation.idleMainLooper
import com.pellatec.presentation.startTestKoin
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onCompletion
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The rules the brand jobs rest on: where a wheel group leads, and the video id a service hands the player. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the view model needs no App
class BrandRulesTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun chromaTbhAndEssensityOpenTheirFirstBrandWhileIgoraAndBlondmeListTheirBrandsByOrder() {
        startTestKoin()
        val topBrands = listOf(
            brand(3, BrandGroup.IGORA, order = 7), brand(8, BrandGroup.CHROMA, order = 2), brand(1, BrandGroup.IGORA, order = 1),
            brand(6, BrandGroup.TBH, order = 10), brand(19, BrandGroup.BLONDME, order = 19), brand(9, BrandGroup.ESSENSITY, order = 3),
            brand(2, BrandGroup.IGORA, order = 6), brand(7, BrandGroup.BLONDME, order = 11), brand(16, BrandGroup.TBH, order = 12),
        )
        // Counted down when the top-brands flow completes, so the test waits for the view model's
        // initial load.
        val loaded = CountDownLatch(1)
        val repository = object : BrandRepository {
            override fun getTopBrands() = flowOf(topBrands.toSuccessOutcome()).onCompletion { loaded.countDown() }
            override fun getBrandData(brandId: Int) = flowOf(topBrands.first { it.id == brandId }.toSuccessOutcome())
            // Completes without emitting; no sub-brands are needed here.
            override fun getSubBrands(parentId: Int) = emptyFlow<Nothing>()
        }
        val viewModel = BrandWheelViewModel(GetBrandDataUseCase(repository), GetTopBrandsUseCase(repository))
        loaded.await(5, TimeUnit.SECONDS)
        // Runs work posted to the main looper, so the view model has applied the loaded brands
        // before the clicks.
        idleMainLooper()

        fun destinationOf(group: BrandGroup): Destination {
            viewModel.onBrandClicked(group, 0)
            // The lambda yields null until the event holds a destination other than the last one
            // read. Without this, a second click could be matched by the previous event. The
            // destination found is stored in last.
            return awaitMain { viewModel.navigationEvent.value.takeIf { it != null && it != last } }.also { last = it }
        }
        // The cast throws ClassCastException if the group leads anywhere but details.
        fun opened(group: BrandGroup) = (destinationOf(group) as Destination.FromBrandWheel.ToDetails).brandArg.id
        fun listed(group: BrandGroup) = ((destinationOf(group) as Destination.FromBrandWheel.ToSubBrands).dialogDto.dialogData as DialogData.BrandList).items

        assertEquals(8, opened(BrandGroup.CHROMA))
        // TBH has brands 6 (order 10) and 16 (order 12); 6 is both listed first and lowest in
        // order.
        assertEquals(6, opened(BrandGroup.TBH))
        assertEquals(9, opened(BrandGroup.ESSENSITY))
        // IGORA brands 3, 1 and 2 have orders 7, 1 and 6, so sorting by order gives 1, 2, 3.
        assertEquals(listOf(1, 2, 3).map { id -> topBrands.first { it.id == id }.toBrandPlain() }, listed(BrandGroup.IGORA))
        // BLONDME brands 19 and 7 have orders 19 and 11, so 7 comes first.
        assertEquals(listOf(7, 19), listed(BrandGroup.BLONDME).map { it.id })
    }

    @Test
    fun theServiceVideoIdIsTakenFromItsYouTubeUrl() {
        // Only the video URL varies; the other constructor values are fixed.
        fun videoId(url: String) = ApiBrandService(601, 6, "Individual colour", null, null, ApiVideo(url, "video_thumb.png"), null, null, null, null)
            .mapToEntityOrNull()!!.video!!.toVideo()!!.videoId

        // For a youtu.be URL, the id is the path after the host.
        assertEquals("hocSample03", videoId("https://youtu.be/hocSample03"))
    }

    /**
     * JUnit builds a fresh test instance per test, so this starts as null in each one.
     */
    private var last: Destination? = null

    /**
     * A brand with placeholder images and empty content; only id, group and order matter to the
     * rules tested.
     */
    private fun brand(id: Int, group: BrandGroup, order: Int): Brand {
        val image = LumaImage(DrawableResource.Placeholder)
        return Brand(id, group, order, "brand $id", Images(image, image, image, image, image), BrandContent("", emptyList()),
            emptyList(), emptyList(), false, null)
    }
}
