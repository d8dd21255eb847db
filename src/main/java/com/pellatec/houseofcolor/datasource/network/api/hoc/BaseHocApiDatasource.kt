package com.pellatec.houseofcolor.datasource.network.api.hoc

import com.pellatec.entities.common.outcome.error.ErrorReason
import com.pellatec.entities.common.outcome.result.Outcome
import com.pellatec.houseofcolor.datasource.network.api.common.error.ApiErrorManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import timber.log.Timber

/**
 * Base class for datasources that call the HoC backend.
 */
internal abstract class BaseHocApiDatasource(private val errorManager: ApiErrorManager) {

  /**
   * Generic call executor that will execute whatever [apiCall] passed and apply the specified  [mapper].
   * An unauthorized error causes the call to be executed once more, unless [retryUnauthorized] is false.
   *
   * @param apiCall: The retrofit call to execute
   * @param mapper: The transform action to apply to the outcome if the [apiCall] succeeded
   * @return an [Outcome]
   */
  protected suspend fun <R, T> executeCall(
    apiCall: suspend () -> Response<T>,
    mapper: suspend (Outcome<T>) -> Outcome<R>,
    retryUnauthorized: Boolean = true
  ): Outcome<R> = withContext(Dispatchers.IO) {
    // The call, validation and transform all run on the IO dispatcher.
    try {
      val response = apiCall()
      // The raw response becomes a Success or Error outcome here. The transform runs only on
      // Success.
      val outcome = response.run(errorManager::validateResponse)
      when (outcome) {
        is Outcome.Success -> mapper(outcome)
        is Outcome.Error -> when (outcome.cause) {
          is ErrorReason.Unauthorized -> if (retryUnauthorized) retryExecuteCall(apiCall, mapper) else outcome
          else -> outcome
        }
      }
    } catch (t: Exception) {
      // Any exception thrown by the call, the validation or the transform is logged and becomes an
      // error outcome.
      Timber.e(t, "HoC Network Error")
      t.run(errorManager::buildRequestError)
    }
  }

  /**
   * Runs the same call and transform once more, without a further retry.
   */
  internal suspend fun <R, T> retryExecuteCall(
    call: suspend () -> Response<T>,
    transform: suspend (Outcome<T>) -> Outcome<R>
  ): Outcome<R> = executeCall(call, transform, retryUnauthorized = false)
}
