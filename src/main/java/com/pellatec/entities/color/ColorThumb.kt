/*
 * Pairs a colour resource with a name resource as one displayable thumb.
 */
package com.pellatec.entities.color

import com.pellatec.entities.common.resource.ColorResource
import com.pellatec.entities.common.resource.StringResource

data class ColorThumb(
    val color: ColorResource,
    val name: StringResource
) {
    /**
     * Null or non-ColorThumb input gives false; otherwise both color and name must match, in line
     * with the generated hashCode.
     */
    override fun equals(other: Any?): Boolean {
        val otherThumb = other as? ColorThumb
        return otherThumb != null && otherThumb.color == this.color && otherThumb.name == this.name
    }
}
