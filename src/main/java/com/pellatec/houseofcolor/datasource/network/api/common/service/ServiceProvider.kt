/*
 * Supplies a service of type T; the nested Hoc fixes T to HocApiService.
 */
package com.pellatec.houseofcolor.datasource.network.api.common.service

import com.pellatec.houseofcolor.datasource.network.api.hoc.retrofit.HocApiService

internal interface ServiceProvider<out T> {
  val service: T

  interface Hoc : ServiceProvider<HocApiService>
}
