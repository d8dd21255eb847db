/*
 * Resolves ConstantResource values to strings from the app's string resources: base URLs, feedback
 * email parts, a key, image URLs and configuration values. The general getConstantString
 * dispatches on the subtype to its specific overload. Each overload picks a string resource id in
 * an exhaustive when and reads it with getString.
 */
package com.pellatec.houseofcolor.common.extensions

import android.content.Context

import com.pellatec.entities.common.resource.ConstantResource
import com.pellatec.entities.common.util.checkAllMatched
import com.pellatec.houseofcolor.R

fun Context.getConstantString(res: ConstantResource): String =
    when (res) {
        is ConstantResource.BaseUrl -> getConstantString(res)
        is ConstantResource.FeedbackEmailResource -> getConstantString(res)
        is ConstantResource.Key -> getConstantString(res)
        is ConstantResource.ImageUrl -> getConstantString(res)
        is ConstantResource.Configuration -> getConstantString(res)
    }.checkAllMatched

/**
 * The video id is passed as a format argument, so getString fills it into a placeholder in the
 * string resource.
 */
fun Context.getConstantString(resource: ConstantResource.ImageUrl) =
    when (resource) {
        is ConstantResource.ImageUrl.YouTubeImageUrl ->
            getString(R.string.youtube_image_placeholder_url, resource.videoId)
    }

fun Context.getConstantString(resource: ConstantResource.BaseUrl) =
    getString(
        when (resource) {
            // These cases are matched by equality rather than by type, unlike the `is` checks
            // elsewhere in this file.
            ConstantResource.BaseUrl.Development -> R.string.api_base_url_dev
            ConstantResource.BaseUrl.Production -> R.string.api_base_url_prod
            ConstantResource.BaseUrl.Staging -> R.string.api_base_url_staging
        },
    ).checkAllMatched

fun Context.getConstantString(res: ConstantResource.FeedbackEmailResource) =
    getString(
        when (res) {
            is ConstantResource.FeedbackEmailResource.EmailAddress ->
                R.string.feedback_email_address
            is ConstantResource.FeedbackEmailResource.EmailSubject ->
                R.string.feedback_email_subject
        }.checkAllMatched,
    )

fun Context.getConstantString(res: ConstantResource.Key) =
    getString(
        when (res) {
            is ConstantResource.Key.YoutubeApiKey -> R.string.youtube_api_key
        }.checkAllMatched,
    )

/**
 * The value comes back as a String from getString, so callers that need a number must convert it
 * themselves.
 */
fun Context.getConstantString(res: ConstantResource.Configuration) =
    getString(
        when (res) {
            is ConstantResource.Configuration.TutorialMaxNumbOfVideos -> R.string.youtube_number_of_videos
        },
    )
