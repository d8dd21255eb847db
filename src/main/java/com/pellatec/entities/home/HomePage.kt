/*
 * Describes a home page as a label plus one required and up to two optional teasers.
 */
package com.pellatec.entities.home

import com.pellatec.entities.common.resource.StringResource
import java.io.Serializable

data class HomePage(
    val label: StringResource,
    val start: HomeTeaser,
    val middle: HomeTeaser? = null,
    val end: HomeTeaser? = null
) : Serializable
