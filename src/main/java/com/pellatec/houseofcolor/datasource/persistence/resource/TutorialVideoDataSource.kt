/*
 * Contract for loading tutorial videos. Each method returns a Flow that emits an Outcome wrapping
 * a list of results.
 */
package com.pellatec.houseofcolor.datasource.persistence.resource

import com.pellatec.entities.common.outcome.result.Outcome
import com.pellatec.entities.content.video.YouTubeVideo
import com.pellatec.entities.tutorial.TutorialSearchQuery
import com.pellatec.entities.tutorial.VideoCategory
import kotlinx.coroutines.flow.Flow

interface TutorialVideoDataSource {
    fun getTutorialVideos(): Flow<Outcome<List<YouTubeVideo.TutorialVideo>>>
    fun getTutorialVideosGroups(): Flow<Outcome<List<VideoCategory>>>
    /**
     * Gives back the same result shape as getTutorialVideos, limited to videos that match the
     * query.
     */
    fun searchTutorialVideos(query: TutorialSearchQuery): Flow<Outcome<List<YouTubeVideo.TutorialVideo>>>
}
