/*
 * Gives database sources two helpers that wrap an Outcome flow the same way. Upstream exceptions
 * end the stream with one error outcome, upstream work runs on the IO dispatcher, and a slow
 * collector sees only the latest value.
 */
package com.pellatec.houseofcolor.datasource.persistence.database.common

import com.pellatec.entities.common.outcome.error.ErrorReason
import com.pellatec.entities.common.outcome.result.Outcome
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber

internal interface BaseFlowableDatabaseDataSource {

    // Any upstream failure is logged and turned into a DatabaseParsingError outcome.
    fun <T> flowSafe(flow: Flow<Outcome<out T>>): Flow<Outcome<T>> {
        return flow.catch {
            Timber.tag(this::class.simpleName ?: "").e(it)
            emit(Outcome.Error(ErrorReason.DatabaseParsingError))
        }.flowOn(Dispatchers.IO).conflate()
    }

    /**
     * Unlike flowSafe, it calls func itself, so an exception thrown while building the flow,
     * rather than while collecting it, reaches the caller uncaught.
     */
    fun <T> safeFlowExecution(func: () -> Flow<Outcome<out T>>): Flow<Outcome<T>> {
        return func().catch {
            Timber.tag(this::class.simpleName ?: "").e(it)
            emit(Outcome.Error(ErrorReason.DatabaseParsingError))
        }.flowOn(Dispatchers.IO).conflate()
    }
}
