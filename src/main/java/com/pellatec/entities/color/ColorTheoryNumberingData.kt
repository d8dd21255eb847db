/*
 * Groups the text and table content of a colour numbering section as immutable values with no
 * behaviour of its own.
 */
package com.pellatec.entities.color

import com.pellatec.entities.common.resource.StringResource
import com.pellatec.entities.content.paragraph.Paragraph
import com.pellatec.entities.content.table.TableItem

/**
 * Both tables use ColorNumberGuideItem rows, each paired with its own title string.
 */
data class ColorTheoryNumberingData(
    val name: StringResource,
    val paragraphSkp: Paragraph,
    val headlineSkp: String,
    val paragraphDash: Paragraph,
    val tableColorNumberGuideTitle: String,
    val tableColorNumberGuideItems: List<TableItem.ColorNumberGuideItem>,
    val paragraphShadeDirection: Paragraph,
    val tableColorShadeFeatureTitle: String,
    val tableColorShadeFeatureItems: List<TableItem.ColorNumberGuideItem>,
    val paragraphShadeFeature: Paragraph
)
