/*
 * Declares one read-only Gson instance for callers that need JSON conversion.
 */
package com.pellatec.houseofcolor.datasource.provider.gson

import com.google.gson.Gson

interface GsonProvider {
    val gson: Gson
}
