/*
 * Resolves a StringResource to its text, which is never null.
 */
package com.pellatec.presentation.common.provider

import com.pellatec.entities.common.resource.StringResource

interface StringProvider {

    fun getString(resource: StringResource): String
}
