/*
 * Pairs a headline and a body text, both held as string resources.
 */
package com.pellatec.entities.colorservice

import com.pellatec.entities.common.resource.StringResource

data class ColorServicePage(val headline: StringResource, val text: StringResource)
