/*
 * Models failure causes as a closed set, each with a readable verbalReason; fixed causes are
 * singleton objects.
 */
package com.pellatec.entities.common.outcome.error

import java.io.Serializable

sealed class ErrorReason(val verbalReason: String = ""): Serializable {
    object UnknownError : ErrorReason("An unknown error appeared.")
    /**
     * Unlike the objects, a plain class: instances with equal messages are not equal, so match
     * with is.
     */
    class WebClientError(message: String) : ErrorReason(message)
    object NoInternetError : ErrorReason("No internet connection available.")
    object Unauthorized : ErrorReason("Authorization failed.")
    object NullReferenceError : ErrorReason("Data is a null reference.")
    object ExecutionCanceledError : ErrorReason("Execution action was canceled.")
    object DatabaseParsingError : ErrorReason("Parsing data from database failed")
    object ApiParsingError : ErrorReason("Parsing data from api failed")
    object UnknownTrackingEvent : ErrorReason("Passed event for tracking does not exist or is not supported")
}
