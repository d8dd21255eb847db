/*
 * Turns Retrofit responses and request exceptions into Outcome values. validateResponse returns a
 * success only for a successful response with a non-null body, and otherwise builds an error from
 * the HTTP code. buildRequestError sorts thrown exceptions by type. Both paths end in an
 * Outcome.Error that wraps an ErrorReason.
 */
package com.pellatec.houseofcolor.datasource.network.api.hoc.error

import com.pellatec.entities.common.outcome.error.ErrorReason
import com.pellatec.entities.common.outcome.extensions.toSuccessOutcome
import com.pellatec.entities.common.outcome.result.Outcome
import com.pellatec.houseofcolor.datasource.network.api.common.error.ApiErrorManager
import retrofit2.Response
import java.net.SocketTimeoutException
import java.net.UnknownHostException

private const val HTTP_UNAUTHORIZED = 401

// 4xx codes, the only ones that carry a message meant for the user
private val HTTP_CLIENT_ERROR_RANGE = 400..499

class HocErrorManagerImpl : ApiErrorManager.Hoc {

    override fun <T> validateResponse(response: Response<T>): Outcome<T> {
        val data = response.body()
        val httpCode = response.code()
        val isSuccessful = response.isSuccessful
        // A 2xx response with a null body also fails: its code, e.g. 200, lies outside 400..499,
        // so it becomes UnknownError. The message passed on is always "Error", so a 404, for
        // example, gives WebClientError("Error").
        return if ((data != null) && isSuccessful) {
            data.toSuccessOutcome()
        } else buildResponseError(httpCode, "Error")
    }

    override fun buildRequestError(exception: Exception): Outcome.Error {
        val errorReason = exception.getErrorReason()
        return Outcome.Error(errorReason)
    }

    private fun buildResponseError(httpCode: Int?, message: String?): Outcome.Error {
        val errorReason = getErrorReason(httpCode, message)
        return Outcome.Error(errorReason)
    }

    /**
     * Only timeouts and unresolved hosts map to NoInternetError; any other exception maps to
     * UnknownError.
     */
    private fun Exception.getErrorReason(): ErrorReason {
        return when (this) {
            is SocketTimeoutException,
            is UnknownHostException -> {
                ErrorReason.NoInternetError
            }
            else -> {
                ErrorReason.UnknownError
            }
        }
    }

    private fun getErrorReason(
        httpCode: Int?,
        message: String?
    ): ErrorReason {
        // 401 is tested first because it also lies in 400..499. A null code fails both checks and
        // falls to UnknownError, as does a 500.
        return if (httpCode == HTTP_UNAUTHORIZED) {
            ErrorReason.Unauthorized
        } else if (message?.isNotEmpty() == true && httpCode in HTTP_CLIENT_ERROR_RANGE) {
            ErrorReason.WebClientError(
                message = message
            )
        } else {
            ErrorReason.UnknownError
        }
    }
}
