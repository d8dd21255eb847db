package com.pellatec.houseofcolor.datasource.provider.gson

import com.google.gson.Gson

class GsonProviderImpl : GsonProvider {
    override val gson: Gson = Gson()
}
