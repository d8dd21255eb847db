/*
 * Supplies the logger that an OkHttp logging interceptor writes its lines to.
 */
package com.pellatec.houseofcolor.datasource.network.api.common.logger

import okhttp3.logging.HttpLoggingInterceptor

internal interface OkHttpLoggerProvider {
  val logger: HttpLoggingInterceptor.Logger
}
