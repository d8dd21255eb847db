/*
 * Content for a colours section: primary, secondary and complementary parts, each pairing a
 * paragraph with thumbnail groups, plus a colour-language table and a final paragraph.
 */
package com.pellatec.entities.color

import com.pellatec.entities.common.resource.StringResource
import com.pellatec.entities.content.paragraph.Paragraph
import com.pellatec.entities.content.table.TableItem

data class ColorTheoryColoursData(
    val name: StringResource,
    val paragraphPrimary: Paragraph,
    val colorThumbsPrimary: List<ColorThumbGroup>,
    val paragraphSecondary: Paragraph,
    val colorThumbsSecondary: List<ColorThumbGroup>,
    val paragraphComplementary: Paragraph,
    val colorThumbsComplementary: List<ColorThumbGroup>,
    val tableColorLanguageTitle: String,
    val tableColorLanguageItems: List<TableItem.ColorLanguageItem>,
    val paragraphSeeColor: Paragraph
)
