/*
 * Groups a name, one paragraph and one drawable image as an immutable colour wheel section.
 */
package com.pellatec.entities.color

import com.pellatec.entities.common.resource.DrawableResource
import com.pellatec.entities.common.resource.StringResource
import com.pellatec.entities.content.paragraph.Paragraph

data class ColorTheoryWheelData(
    val name: StringResource,
    val paragraph: Paragraph,
    val image: DrawableResource
)
