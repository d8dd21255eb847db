package com.pellatec.houseofcolor.repository

import com.pellatec.entities.common.outcome.result.Outcome
import com.pellatec.entities.content.video.YouTubeVideo
import com.pellatec.entities.tutorial.TutorialSearchQuery
import com.pellatec.entities.tutorial.VideoCategory
import com.pellatec.houseofcolor.datasource.persistence.resource.TutorialVideoDataSource
import com.pellatec.interactors.repository.TutorialsVideosRepository
import kotlinx.coroutines.flow.Flow

/**
 * Every method hands back the TutorialVideoDataSource flow unchanged, including the search, whose
 * query is passed through without any filtering or validation here, so matching rules and errors
 * come entirely from the data source.
 */
class TutorialsVideosRepositoryImpl(
    private val datasource: TutorialVideoDataSource
) : TutorialsVideosRepository {

    /**
     * Get all the tutorials videos from local datasource.
     * @return a flow of the tutorials videos.
     */
    override fun getTutorialVideos(): Flow<Outcome<List<YouTubeVideo.TutorialVideo>>> =
        datasource.getTutorialVideos()

    /**
     * Get all the tutorials videos groups from local datasource.
     * @return a flow of the tutorials videos groups.
     */
    override fun getTutorialVideosGroups(): Flow<Outcome<List<VideoCategory>>> =
        datasource.getTutorialVideosGroups()

    /**
     * Search the tutorial videos.
     * @param query the search query.
     * @return a flow of the videos.
     */
    override fun searchTutorialVideos(query: TutorialSearchQuery): Flow<Outcome<List<YouTubeVideo.TutorialVideo>>> =
        datasource.searchTutorialVideos(query)
}
