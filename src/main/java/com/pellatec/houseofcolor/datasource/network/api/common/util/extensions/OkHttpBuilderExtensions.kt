/*
 * Chainable OkHttpClient builder extensions, each returning the same builder: an interceptor that
 * is added only in debug builds, and shared network timeouts.
 */
package com.pellatec.houseofcolor.datasource.network.api.common.util.extensions

import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * In seconds, used alike for read, write and connect timeouts.
 */
private const val DEFAULT_TIMEOUT_DURATION: Long = 20

/**
 * Adds the given [interceptor] when [isDebug] is true.
 */
internal fun OkHttpClient.Builder.addDebugInterceptor(isDebug: Boolean, interceptor: Interceptor): OkHttpClient.Builder {
  // When isDebug is false, the builder comes back unchanged.
  if (isDebug) addInterceptor(interceptor)
  return this
}

/**
 * Adds default network timeouts
 */
internal fun OkHttpClient.Builder.addTimeouts(): OkHttpClient.Builder {
  return this
    .readTimeout(DEFAULT_TIMEOUT_DURATION, TimeUnit.SECONDS)
    .writeTimeout(DEFAULT_TIMEOUT_DURATION, TimeUnit.SECONDS)
    .connectTimeout(DEFAULT_TIMEOUT_DURATION, TimeUnit.SECONDS)
}
