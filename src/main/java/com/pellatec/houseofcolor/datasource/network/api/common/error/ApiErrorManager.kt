/*
 * Turns a Retrofit Response or a caught exception into an Outcome. The nested Hoc subtype adds no
 * members.
 */
package com.pellatec.houseofcolor.datasource.network.api.common.error

import com.pellatec.entities.common.outcome.result.Outcome

import retrofit2.Response

interface ApiErrorManager {
    fun <T> validateResponse(response: Response<T>): Outcome<T>

    fun buildRequestError(exception: Exception): Outcome.Error

    interface Hoc : ApiErrorManager
}
