/*
 * Shorthand builders that wrap values or error reasons in Outcome, plus a reader that returns
 * success data or a fallback.
 */
package com.pellatec.entities.common.outcome.extensions

import com.pellatec.entities.common.outcome.error.ErrorReason
import com.pellatec.entities.common.outcome.result.Outcome

inline fun <R> result(data: R) = Outcome.Success(data)

inline fun result() = Outcome.Success(Unit)

inline fun error(cause: ErrorReason) = Outcome.Error(cause)

inline fun error() = Outcome.Error()

inline fun <T> T.toSuccessOutcome(): Outcome<T> = result(this)

/**
 * Any Error yields t, whatever its cause.
 */
inline fun <T> Outcome<T>.getDataOr(t: T): T {
    return when (this) {
        is Outcome.Success -> data
        is Outcome.Error -> t
    }
}
