/*
 * Builds tutorial videos from indexed Android resources and exposes them as flows, each wrapped by
 * flowSafe, that emit one success outcome. generateVideos walks the indices from 1 to a configured
 * maximum, reads five resources per index and keeps only complete entries. Every public call reads
 * the resources again, since nothing is cached. Search filters the same list with case-insensitive
 * substring matches.
 */
package com.pellatec.houseofcolor.datasource.persistence.resource

import android.content.Context

import com.pellatec.entities.common.datatypes.toValueOr
import com.pellatec.entities.common.outcome.extensions.toSuccessOutcome
import com.pellatec.entities.common.outcome.result.Outcome
import com.pellatec.entities.common.resource.ConstantResource
import com.pellatec.entities.common.resource.DrawableResource
import com.pellatec.entities.common.resource.VideoResource
import com.pellatec.entities.content.video.YouTubeVideo
import com.pellatec.entities.tutorial.TutorialSearchQuery
import com.pellatec.entities.tutorial.VideoCategory
import com.pellatec.houseofcolor.common.extensions.getVideo
import com.pellatec.houseofcolor.datasource.persistence.database.common.BaseFlowableDatabaseDataSource
import com.pellatec.presentation.common.provider.ConstantProvider

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import timber.log.Timber

internal class TutorialVideoResourceDataSourceImpl(
    private val context: Context,
    private val constantProvider: ConstantProvider
) : TutorialVideoDataSource, BaseFlowableDatabaseDataSource {
    /**
     * Each collection of this flow runs generateVideos again and emits the complete videos in
     * index order.
     */
    override fun getTutorialVideos() = flowSafe(flow {
        emit(getVideos().toSuccessOutcome())
    })

    /**
     * distinctBy keeps the first video for each category key, so its label is the one kept. If
     * videos 2 and 5 share key "a" with different labels, video 2's label appears.
     */
    override fun getTutorialVideosGroups() = flowSafe(flow {
        emit(
            getVideos().distinctBy { it.category.key }.map { it.category }.toSuccessOutcome()
        )
    })

    /**
     * The query is applied to a freshly generated list, so results follow index order.
     */
    override fun searchTutorialVideos(query: TutorialSearchQuery) = flowSafe(flow {
        emit(filterBy(query, getVideos()).toSuccessOutcome())
    })

    // Internal
    // *******************************************************************************

    private fun getVideos(): List<YouTubeVideo.TutorialVideo> = generateVideos()

    // Reads the videos for every index from MIN_VIDEO_INDEX up to the configured maximum, skipping incomplete entries
    private fun generateVideos(): List<YouTubeVideo.TutorialVideo> =
        (MIN_VIDEO_INDEX..constantProvider.getInt(ConstantResource.Configuration.TutorialMaxNumbOfVideos).toValueOr(MAX_VIDEO_INDEX)).map {
            // All five lookups must succeed for this index. If any one returns null, the index
            // yields null and is dropped by filterNotNull below.
            val videoTitle = getVideoResource(VideoResource.TutorialVideo.VideoTitle(it))
            val videoId = getVideoResource(VideoResource.TutorialVideo.VideoID(it))
            val videoTag = getVideoResource(VideoResource.TutorialVideo.VideoTag(it))
            val videoGroup = getVideoResource(VideoResource.TutorialVideo.VideoCategory(it))
            val videoGroupTitle = getVideoResource(VideoResource.TutorialVideo.VideoCategoryLabel(it))
            // A missing index does not stop the walk. If index 3 is incomplete, index 4 is still
            // read.
            if ((videoTitle != null) && (videoId != null) && (videoTag != null) && (videoGroup != null) && (videoGroupTitle != null)) {
                Timber.tag("TutorialVideos").d("Found Video for index: $it")
                // Video does exist
                YouTubeVideo.TutorialVideo(videoId, videoTitle, videoTag, VideoCategory(videoGroup, videoGroupTitle), getThumbnailImageUrl(videoId))
            } else {
                Timber.tag("TutorialVideos").d("No Video for index: $it")
                // Video does not exist, but next may
                null
            }
        }.filterNotNull()

    private fun getVideoResource(resource: VideoResource) = context.getVideo(resource)
    /**
     * The thumbnail URL comes from a configured string constant built with this video's id.
     */
    private fun getThumbnailImageUrl(videoId: String) = DrawableResource.UrlDrawable(constantProvider.getString(ConstantResource.ImageUrl.YouTubeImageUrl(videoId)))

    /**
     * The when is exhaustive over the four query types, so a new subtype must be handled here.
     */
    private fun filterBy(searchQuery: TutorialSearchQuery, videos: List<YouTubeVideo.TutorialVideo>): List<YouTubeVideo.TutorialVideo> = videos.filter {
        // The pattern is trimmed, and contains("") is true, so a blank query matches every video.
        val pattern = searchQuery.query.trim()
        when (searchQuery) {
            is TutorialSearchQuery.SearchBy -> {
                // A general search matches if the title, tag or category key contains the pattern.
                it containsTitlePattern pattern || it containsTagPattern pattern || it containsGroupPattern pattern
            }
            is TutorialSearchQuery.SearchByCategory -> {
                it containsGroupPattern pattern
            }
            is TutorialSearchQuery.SearchByTag -> {
                it containsTagPattern pattern
            }
            is TutorialSearchQuery.SearchByTitle -> {
                it containsTitlePattern pattern
            }
        }
    }

    /**
     * This matches the category key, not its display label.
     */
    private infix fun YouTubeVideo.TutorialVideo.containsGroupPattern(group: String) = category.key.contains(group, true)
    private infix fun YouTubeVideo.TutorialVideo.containsTitlePattern(title: String) = this.title.contains(title, true)
    private infix fun YouTubeVideo.TutorialVideo.containsTagPattern(tag: String) = this.tag.contains(tag, true)

    companion object {
        // The index range is inclusive at both ends, and MAX_VIDEO_INDEX is passed to toValueOr as
        // the alternative upper bound.
        private const val MIN_VIDEO_INDEX = 1
        private const val MAX_VIDEO_INDEX = 100
    }
}
