/*
 * Resolves ConstantResource values to text through a Context extension and derives the integer
 * form from that same text.
 */
package com.pellatec.houseofcolor.datasource.provider.resource

import android.content.Context

import com.pellatec.entities.common.resource.ConstantResource
import com.pellatec.houseofcolor.common.extensions.getConstantString
import com.pellatec.presentation.common.provider.ConstantProvider

class ConstantProviderImpl(private val context: Context) : ConstantProvider {
    override fun getString(res: ConstantResource): String = context.getConstantString(res)
    /**
     * The text is parsed as a double and truncated, so "2.9" gives 2, while "abc" gives null.
     */
    override fun getInt(res: ConstantResource): Int? = context.getConstantString(res).toDoubleOrNull()?.toInt()
}
