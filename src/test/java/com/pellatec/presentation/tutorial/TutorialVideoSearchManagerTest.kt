/*
 * Checks TutorialVideoSearchManager over a repository that records each search query and always
 * returns the same three videos, with one id repeated. A blank query must give an empty Success
 * without reaching the repository. A real query must be passed on once, and its result must come
 * back with repeated ids removed.
 */
package com.pellatec.presentation.tutorial

import com.pellatec.entities.common.outcome.extensions.toSuccessOutcome
import com.pellatec.entities.common.outcome.result.Outcome
import com.pellatec.entities.common.resource.DrawableResource
import com.pellatec.entities.content.video.YouTubeVideo.TutorialVideo
import com.pellatec.entities.tutorial.TutorialSearchQuery
import com.pellatec.entities.tutorial.VideoCategory
import com.pellatec.interactors.repository.TutorialsVideosRepository
import com.pellatec.interactors.usecases.tutorial.SearchTutorialVideosUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Under Robolectric although it needs no Android: Dispatchers.Default's workers start Kotlin's
 * Random, which reads android.os.Build; outside Robolectric's native runtime that class fails to
 * initialise and stays broken for every later test in the JVM.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TutorialVideoSearchManagerTest {

    private val queries = mutableListOf<TutorialSearchQuery>()
    /**
     * Three videos with id a twice, so a result of a and b shows the repeat was dropped.
     */
    private val found = listOf(video("a"), video("b"), video("a"))

    private val repository = object : TutorialsVideosRepository {
        override fun getTutorialVideosGroups(): Flow<Outcome<List<VideoCategory>>> = flowOf(emptyList<VideoCategory>().toSuccessOutcome())
        override fun getTutorialVideos(): Flow<Outcome<List<TutorialVideo>>> = flowOf(found.toSuccessOutcome())
        override fun searchTutorialVideos(query: TutorialSearchQuery): Flow<Outcome<List<TutorialVideo>>> {
            // Recorded so the tests can tell whether the manager searched at all, and with which
            // query.
            queries += query
            return flowOf(found.toSuccessOutcome())
        }
    }

    /**
     * Built on the real use case, so the query travels through it to the repository.
     */
    private val manager = TutorialVideoSearchManager(SearchTutorialVideosUseCase(repository))

    @Test
    fun blankQueryGivesAnEmptyResultWithoutSearching() = runBlocking {
        // A query of only spaces counts as blank.
        manager.search(TutorialSearchQuery.SearchBy("   "))

        // first() reads the manager's result flow after the search, which must be an empty
        // Success.
        assertEquals(Outcome.Success(emptyList<TutorialVideo>()), manager.flowableSearchResult.first())
        assertEquals(emptyList<TutorialSearchQuery>(), queries)
    }

    @Test
    fun queryIsSearchedAndRepeatedVideosAreDropped() = runBlocking {
        manager.search(TutorialSearchQuery.SearchByCategory("color"))

        val result = manager.flowableSearchResult.first() as Outcome.Success

        assertEquals(listOf(TutorialSearchQuery.SearchByCategory("color")), queries)
        // Of a, b, a, only a and b remain, in that order.
        assertEquals(listOf("a", "b"), result.data.map { it.videoId })
    }

    private fun video(id: String) =
        TutorialVideo(id, "Title $id", "tag", VideoCategory("color", "Color"), DrawableResource.UrlDrawable("thumb_$id"))
}
