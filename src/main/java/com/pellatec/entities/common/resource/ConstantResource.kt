package com.pellatec.entities.common.resource

/**
 * Used to introduce constant for given component
 *
 * For example, to get verbose email subject for user that
 * wants to give feedback, or to get baseUrl
 */
sealed class ConstantResource {

    /**
     * Sealed, so a `when` over these variants can be exhaustive; adding a variant forces a new
     * branch in every such `when` without an else.
     */
    sealed class BaseUrl : ConstantResource() {

        object Development : BaseUrl()

        object Staging : BaseUrl()

        object Production : BaseUrl()
    }

    sealed class Configuration : ConstantResource() {

        object TutorialMaxNumbOfVideos : Configuration()
    }

    sealed class Key: ConstantResource() {

        /**
         * Used to return youtube api key
         */
        object YoutubeApiKey : Key()
    }

    /**
     * YouTubeImageUrl is a data class, so two instances with the same videoId are equal.
     */
    sealed class ImageUrl: ConstantResource() {
        /**
         * @param videoId id of the video we want image URL for
         */
        data class YouTubeImageUrl(val videoId: String): ImageUrl()
    }

    sealed class FeedbackEmailResource : ConstantResource() {

        object EmailAddress : FeedbackEmailResource()

        object EmailSubject : FeedbackEmailResource()
    }
}
