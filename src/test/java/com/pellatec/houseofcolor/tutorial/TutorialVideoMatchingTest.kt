/*
 * Checks which bundled tutorial videos the resource data source returns for each kind of search
 * query. ids runs a search, takes its first emission, which must be a Success, and cuts each video
 * id down to its number, so that results compare as short lists.
 */
package com.pellatec.houseofcolor.tutorial

import com.pellatec.entities.common.outcome.result.Outcome
import com.pellatec.entities.tutorial.TutorialSearchQuery
import com.pellatec.houseofcolor.datasource.persistence.resource.TutorialVideoResourceDataSourceImpl
import com.pellatec.houseofcolor.datasource.provider.resource.ConstantProviderImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The search's matching rules, on the bundled tutorial videos (string resources 1..8). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // only the resources are needed
class TutorialVideoMatchingTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Built directly on the application context, with no dependency injection.
     */
    private val videos = TutorialVideoResourceDataSourceImpl(context, ConstantProviderImpl(context))

    private fun ids(query: TutorialSearchQuery) = runBlocking {
        (videos.searchTutorialVideos(query).first() as Outcome.Success).data.map { it.videoId.removePrefix("hocVideo00") }
    }

    @Test
    fun aSearchMatchesTitleTagOrCategoryIgnoringCase() {
        // Mixed case in the query still matches, and each query here hits only one field.
        assertEquals(listOf("1"), ids(TutorialSearchQuery.SearchBy("full HEAD"))) // title only
        assertEquals(listOf("3"), ids(TutorialSearchQuery.SearchBy("Darkening"))) // tag only
        assertEquals(listOf("6", "7", "8"), ids(TutorialSearchQuery.SearchBy("COLOURING"))) // category only
        // A word in none of the three fields gives an empty list, not a failure.
        assertEquals(emptyList<String>(), ids(TutorialSearchQuery.SearchBy("perm")))
    }

    @Test
    fun narrowSearchesMatchOnlyTheirField() {
        assertEquals(listOf("1", "2", "3"), ids(TutorialSearchQuery.SearchByCategory("Basics")))
        // "application" is in the title "Full head application" but in no category, so a
        // category-only search finds nothing.
        assertEquals(emptyList<String>(), ids(TutorialSearchQuery.SearchByCategory("application")))
        assertEquals(listOf("4", "5"), ids(TutorialSearchQuery.SearchByTag("BLONDE")))
        // The tag search for BLONDE finds 4 and 5, while the title search for blond matches only
        // video 4.
        assertEquals(listOf("4"), ids(TutorialSearchQuery.SearchByTitle("blond")))
    }
}
