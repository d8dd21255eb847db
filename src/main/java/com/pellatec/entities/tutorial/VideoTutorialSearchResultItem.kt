/*
 * Models a video tutorial search result as either a category group or a single video, each
 * carrying a display label converted by toDynamicString from the group's label or the video's
 * title.
 */
package com.pellatec.entities.tutorial

import com.pellatec.entities.common.datatypes.toDynamicString
import com.pellatec.entities.common.resource.StringResource
import com.pellatec.entities.content.video.YouTubeVideo
import java.io.Serializable

sealed class VideoTutorialSearchResultItem(val label: StringResource) : Serializable {
    data class GroupSearchResultItem(val group: VideoCategory) :
        VideoTutorialSearchResultItem(group.label.toDynamicString())

    data class VideoSearchResultItem(val video: YouTubeVideo) :
        VideoTutorialSearchResultItem(video.title.toDynamicString())
}
