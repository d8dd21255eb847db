/*
 * Turns a StringResource into display text by delegating to the imported getString Context
 * extension, adding no caching or fallback of its own.
 */
package com.pellatec.houseofcolor.datasource.provider.resource

import android.content.Context

import com.pellatec.entities.common.resource.StringResource
import com.pellatec.houseofcolor.common.extensions.getString
import com.pellatec.presentation.common.provider.StringProvider

class StringProviderImpl(private val context: Context) : StringProvider {
    override fun getString(resource: StringResource): String = context.getString(resource)
}
