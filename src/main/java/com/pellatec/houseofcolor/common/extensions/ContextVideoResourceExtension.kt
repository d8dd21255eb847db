/*
 * Looks up tutorial video text (ID, title, category, category label, tag) in string resources
 * whose names are built at runtime from a key template and the video number. The public getVideo
 * passes the resource to a private overload for its subtype. That overload formats the key,
 * resolves it to a resource id by name, and reads that string. The result is trimmed. A blank
 * result or any thrown exception yields null.
 */
package com.pellatec.houseofcolor.common.extensions

import android.content.Context
import com.pellatec.entities.common.resource.VideoResource
import com.pellatec.houseofcolor.R

private const val IDENTIFIER_DEF_TYPE = "string"

fun Context.getVideo(resource: VideoResource): String? {
    return try {
        when (resource) {
            is VideoResource.TutorialVideo -> getVideo(resource)?.verifyAndTake()
        }
    } catch (t: Throwable) {
        // getIdentifier returns 0 when no resource has the built name, and getString(0) then
        // throws Resources.NotFoundException, which ends up here as null.
        null
    }
}

private fun Context.getVideo(resource: VideoResource.TutorialVideo): String =
    when (resource) {
        is VideoResource.TutorialVideo.VideoCategory -> getVideo(resource)
        is VideoResource.TutorialVideo.VideoCategoryLabel -> getVideo(resource)
        is VideoResource.TutorialVideo.VideoID -> getVideo(resource)
        is VideoResource.TutorialVideo.VideoTag -> getVideo(resource)
        is VideoResource.TutorialVideo.VideoTitle -> getVideo(resource)
    }

/**
 * The formatted template string is used as a resource name to look up, not as the returned value.
 */
private fun Context.getVideo(resource: VideoResource.TutorialVideo.VideoID): String =
    getIdentifierFor(getString(R.string.tutorial_video_id_dynamic_key, resource.vidNumb))
        .let { getString(it) }

private fun Context.getVideo(resource: VideoResource.TutorialVideo.VideoTitle): String =
    getIdentifierFor(getString(R.string.tutorial_video_title_dynamic_key, resource.vidNumb))
        .let { getString(it) }

private fun Context.getVideo(resource: VideoResource.TutorialVideo.VideoCategory): String =
    getIdentifierFor(getString(R.string.tutorial_video_group_dynamic_key, resource.vidNumb))
        .let { getString(it) }

private fun Context.getVideo(resource: VideoResource.TutorialVideo.VideoTag): String =
    getIdentifierFor(getString(R.string.tutorial_video_tag_dynamic_key, resource.vidNumb))
        .let { getString(it) }

private fun Context.getVideo(resource: VideoResource.TutorialVideo.VideoCategoryLabel): String =
    getIdentifierFor(getString(R.string.tutorial_video_group_dynamic_label_key, resource.vidNumb))
        .let { getString(it) }

/**
 * Trims surrounding whitespace, for example " abc " becomes "abc" and "   " becomes null.
 */
private fun String.verifyAndTake(): String? {
    this.trim().also { return if(it.isNotBlank()) it else null }
}

/**
 * Searches only string resources in this app's own package.
 */
private fun Context.getIdentifierFor(name: String): Int {
    return this.resources.getIdentifier(name, IDENTIFIER_DEF_TYPE, this.packageName)
}
