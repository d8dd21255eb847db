/*
 * Exposes an OkHttpClient. Nested Hoc adds no members, only a distinct type.
 */
package com.pellatec.houseofcolor.datasource.network.api.common.client

import okhttp3.OkHttpClient

interface OkHttpClientProvider {
    val client: OkHttpClient

    interface Hoc : OkHttpClientProvider
}
