/*
 * Receives the lines an OkHttp logging interceptor emits and writes each one to Timber at verbose
 * level. When pretty printing is on, lines that start like a JSON object or array are re-parsed
 * and indented first.
 */
package com.pellatec.houseofcolor.datasource.network.api.common.logger

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import okhttp3.logging.HttpLoggingInterceptor
import timber.log.Timber

internal class DefaultOkHttpLogger(private val prettyPrint: Boolean = true) : OkHttpLoggerProvider,
    HttpLoggingInterceptor.Logger {

  /**
   * Built only when the first JSON-looking line arrives.
   */
  private val gson: Gson by lazy {
    GsonBuilder().setPrettyPrinting().create()
  }

  override val logger: HttpLoggingInterceptor.Logger = this

  override fun log(message: String) {
    var formattedMessage = message
    try {
      if (prettyPrint && (formattedMessage.startsWith("{") || formattedMessage.startsWith("["))) {
        // A line that starts with { or [ but is not valid JSON throws here and is logged as
        // received.
        formattedMessage = gson.toJson(JsonParser().parse(formattedMessage))
      }
    } catch (m: Exception) {
      // no op
    }

    Timber.v(formattedMessage)
  }
}
