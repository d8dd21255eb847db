/*
 * Supplies a Retrofit instance, with the nested Hoc subtype as a separately typed variant.
 */
package com.pellatec.houseofcolor.datasource.network.api.common.retrofit

import retrofit2.Retrofit

internal interface RetrofitProvider {
  val retrofit: Retrofit

  interface Hoc : RetrofitProvider
}
