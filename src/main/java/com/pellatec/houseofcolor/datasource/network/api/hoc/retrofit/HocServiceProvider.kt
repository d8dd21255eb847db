/*
 * Lazily creates the Retrofit-generated HocApiService, so the Retrofit instance and its client are
 * only built when service is first read.
 */
package com.pellatec.houseofcolor.datasource.network.api.hoc.retrofit

import com.pellatec.houseofcolor.datasource.network.api.common.retrofit.RetrofitProvider
import com.pellatec.houseofcolor.datasource.network.api.common.service.ServiceProvider

internal class HocServiceProvider(
    retrofitProvider: RetrofitProvider.Hoc
) : ServiceProvider.Hoc {

    override val service: HocApiService by lazy {
        retrofitProvider.retrofit.create(HocApiService::class.java)
    }
}
