/*
 * Serializable brand text: a headline string plus a list of Paragraph items.
 */
package com.pellatec.entities.brand

import com.pellatec.entities.content.paragraph.Paragraph
import java.io.Serializable

data class BrandContent(
        val headline: String,
        val paragraphs: List<Paragraph>

) : Serializable
