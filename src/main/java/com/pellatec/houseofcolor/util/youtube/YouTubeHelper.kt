/*
 * Pulls a video id from a YouTube URL with a single regex, giving null when nothing matches.
 */
package com.pellatec.houseofcolor.util.youtube

object YouTubeHelper {

    private val REGULAR_EXPRESSION_YOUTUBE_ID =
        "^.*(youtu.be\\/|v\\/|e\\/|u\\/\\w+\\/|embed\\/|v=)([^#\\&\\?]*).*".toRegex()

    fun parseIdFromUrl(url: String): String? =
        REGULAR_EXPRESSION_YOUTUBE_ID.find(url)?.groups?.lastOrNull()?.value
}
