/*
 * Serializable formula entry that pairs body text with the icon drawable and color resource that
 * go with it.
 */
package com.pellatec.entities.content.formula

import com.pellatec.entities.common.resource.ColorResource
import com.pellatec.entities.common.resource.DrawableResource
import java.io.Serializable

data class FormulaItem(
    val body: String,
    val icon: DrawableResource.IconDrawables,
    val color: ColorResource,
) : Serializable
