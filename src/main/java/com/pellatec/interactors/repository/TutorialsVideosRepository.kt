/*
 * Provides tutorial video content as flows of Outcome: the video categories, the full list of
 * tutorial videos, and the videos that match a search query.
 */
package com.pellatec.interactors.repository

import com.pellatec.entities.common.outcome.result.Outcome
import com.pellatec.entities.content.video.YouTubeVideo.TutorialVideo
import com.pellatec.entities.tutorial.TutorialSearchQuery
import com.pellatec.entities.tutorial.VideoCategory
import kotlinx.coroutines.flow.Flow

interface TutorialsVideosRepository {
    fun getTutorialVideosGroups(): Flow<Outcome<List<VideoCategory>>>
    fun getTutorialVideos(): Flow<Outcome<List<TutorialVideo>>>
    fun searchTutorialVideos(query: TutorialSearchQuery): Flow<Outcome<List<TutorialVideo>>>
}
