package com.pellatec.presentation.tutorial.videos

import com.pellatec.entities.common.outcome.extensions.toSuccessOutcome
import com.pellatec.entities.common.resource.DrawableResource
import com.pellatec.entities.content.video.YouTubeVideo.TutorialVideo
import com.pellatec.entities.tutorial.TutorialSearchQuery
import com.pellatec.entities.tutorial.TutorialVideoGroupItem.TutorialVideoContentGroupItem
import com.pellatec.entities.tutorial.TutorialVideoThumbnailItem.TutorialVideoImageThumbnailItem
import com.pellatec.entities.tutorial.VideoCategory
import com.pellatec.entities.tutorial.VideoTutorialSearchResultItem
import com.pellatec.interactors.repository.TutorialsVideosRepository
import com.pellatec.interactors.usecases.tutorial.GetTutorialVideoGroupsUseCase
import com.pellatec.interactors.usecases.tutorial.GetTutorialVideosUseCase
import com.pellatec.interactors.usecases.tutorial.SearchTutorialVideosUseCase
import com.pellatec.presentation.awaitMain
import com.pellatec.presentation.startTestKoin
import com.pellatec.presentation.tutorial.TutorialVideoSearchManager
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the view models need no App
class TutorialVideosViewModelTest {

    private val color = VideoCategory("color", "Colour Service")
    private val care = VideoCategory("care", "Care")
    private val videos = listOf(video("1", "Toning", color), video("2", "Washing", care), video("3", "Lifting", color))

    private val repository = object : TutorialsVideosRepository {
        override fun getTutorialVideosGroups() = flowOf(listOf(color, care).toSuccessOutcome())
        override fun getTutorialVideos() = flowOf(videos.toSuccessOutcome())
        override fun searchTutorialVideos(query: TutorialSearchQuery) = flowOf(videos.toSuccessOutcome())
    }

    private lateinit var viewModel: TutorialVideosViewModel

    @Before
    fun setUp() {
        startTestKoin()
        viewModel = TutorialVideosViewModel(
            GetTutorialVideosUseCase(repository),
            GetTutorialVideoGroupsUseCase(repository),
            TutorialVideoSearchManager(SearchTutorialVideosUseCase(repository)),
        )
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun videosAreGroupedByCategoryAndSortedByTitle() {
        val content = awaitMain { viewModel.contentUiState.value as? TutorialVideosUiState.ContentUiState.Content }

        val groups = content.videos.map { it as TutorialVideoContentGroupItem }
        assertEquals(listOf(color, care), groups.map { it.group })
        assertEquals(
            listOf(listOf("Lifting", "Toning"), listOf("Washing")),
            groups.map { group -> group.videos.map { (it as TutorialVideoImageThumbnailItem).tutorialVideo.title } },
        )
    }

    @Test
    fun searchResultsListMatchingCategoriesIgnoringCaseThenTheVideos() {
        val results = viewModel.createSearchResultItems(" COLOUR ", videos, listOf(care, color))

        assertEquals(
            listOf("Colour Service", "Lifting", "Toning", "Washing"),
            results.map {
                when (it) {
                    is VideoTutorialSearchResultItem.GroupSearchResultItem -> it.group.label
                    is VideoTutorialSearchResultItem.VideoSearchResultItem -> it.video.title
                }
            },
        )
    }

    private fun video(id: String, title: String, category: VideoCategory) =
        TutorialVideo(id, title, "tag", category, DrawableResource.UrlDrawable("thumb_$id"))
}
