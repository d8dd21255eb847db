/*
 * Models a result as either Success with data or Error with an ErrorReason; map and switchMap
 * transform only Success, while Error passes through unchanged.
 */
package com.pellatec.entities.common.outcome.result

import com.pellatec.entities.common.outcome.error.ErrorReason
import java.io.Serializable

sealed class Outcome<out R> : Serializable {

    data class Success<out R>(val data: R): Outcome<R>()
    /**
     * Typing it as Outcome<Nothing> lets one Error fit any Outcome<R>, which is why map can return
     * this.
     */
    data class Error(val cause: ErrorReason = ErrorReason.UnknownError) : Outcome<Nothing>()

    suspend inline fun <M> map(crossinline func: suspend (R) -> M): Outcome<M> = when (this) {
        is Success -> Success(func(data))
        is Error -> this
    }

    suspend inline fun <M> switchMap(crossinline func: suspend (R) -> Outcome<M>): Outcome<M> = when (this) {
        is Success -> func(data)
        is Error -> this
    }

    /**
     * Returns this same Outcome, so calls can chain.
     */
    suspend inline fun onSuccess(crossinline func: suspend (R) -> Unit) = also {
        if(this is Success) func(data)
    }

    suspend inline fun onError(crossinline func: suspend (ErrorReason) -> Unit) = also {
        if(this is Error) func(cause)
    }

    inline fun <reified E : ErrorReason> isError(): Boolean = this is Error && this.cause is E

}
