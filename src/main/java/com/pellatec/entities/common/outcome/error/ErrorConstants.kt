/*
 * Collects error message texts as compile-time constants. ErrorReason repeats the same wording as
 * literals rather than reading these, so editing a text here leaves its verbalReason unchanged.
 */
package com.pellatec.entities.common.outcome.error

object ErrorConstants {
    const val ERROR_DATABASE_PARSING = "Parsing data from database failed"
    const val ERROR_API_PARSING = "Parsing data from api failed"
    const val ERROR_MESSAGE_NO_INTERNET = "No internet connection available."
    const val ERROR_MESSAGE_UNKNOWN = "An unknown error appeared."
    const val ERROR_MESSAGE_UNKNOWN_TRACKING_EVENT = "Passed event for tracking does not exist or is not supported"
    const val ERROR_MESSAGE_UNAUTHORIZED = "Authorization failed."
    const val ERROR_MESSAGE_NULL_REFERENCE = "Data is a null reference."
    const val ERROR_MESSAGE_CANCELED = "Execution action was canceled."
}
