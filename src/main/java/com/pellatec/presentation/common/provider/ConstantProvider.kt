/*
 * Resolves a ConstantResource to a String, or to an Int that may be absent.
 */
package com.pellatec.presentation.common.provider

import com.pellatec.entities.common.resource.ConstantResource

interface ConstantProvider {

    fun getString(res: ConstantResource): String
    fun getInt(res: ConstantResource): Int?
}
