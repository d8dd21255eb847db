/*
 * Builds the colour-theory screens' content from Android resources: the wheel intro, the colour
 * families, the numbering guide and the interactive shade wheel. Each public getter calls one or
 * more private create builders. Those builders resolve text through the held Context at call time
 * and pair it with StringResource, ColorResource and DrawableResource references that callers
 * resolve later. The getter then wraps the built object with toSuccessOutcome. Nothing is cached,
 * so every call rebuilds the lists and re-reads strings for the current configuration. No getter
 * catches exceptions, so a missing resource id propagates out of the suspend call as a
 * Resources.NotFoundException from the lookup.
 */
package com.pellatec.houseofcolor.datasource.persistence.database.colortheory

import android.content.Context
import androidx.annotation.ArrayRes
import com.pellatec.entities.color.ColorTheoryColoursData
import com.pellatec.entities.color.ColorTheoryData
import com.pellatec.entities.color.ColorTheoryNumberingData
import com.pellatec.entities.color.ColorTheoryWheelData
import com.pellatec.entities.color.ColorThumb
import com.pellatec.entities.color.ColorThumbGroup
import com.pellatec.entities.color.ColorWheelData
import com.pellatec.entities.color.ColorWheelItem
import com.pellatec.entities.color.HairColorThumb
import com.pellatec.entities.common.outcome.extensions.toSuccessOutcome
import com.pellatec.entities.common.outcome.result.Outcome
import com.pellatec.entities.common.resource.ColorResource
import com.pellatec.entities.common.resource.DrawableResource
import com.pellatec.entities.common.resource.StringResource
import com.pellatec.entities.content.paragraph.Paragraph
import com.pellatec.entities.content.table.TableCellItem
import com.pellatec.entities.content.table.TableItem
import com.pellatec.entities.content.table.TableSigningDirection
import com.pellatec.houseofcolor.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Implements ColorTheoryDataSource using only the Context it is given. It holds no mutable state,
 * so calls may run in any order or concurrently. The Context must stay valid for every lookup, and
 * its resources decide which language the resolved strings come in.
 */
class HocColorTheoryDataSource(val context: Context) : ColorTheoryDataSource {

    override suspend fun getColorTheoryData(): Outcome<ColorTheoryData> =
        withContext(Dispatchers.IO) {
            // delay returns at once for a non-positive time, so the block's work is just the
            // resource reads of the three builders below.
            delay(0)
            // Builds the wheel, colours and numbering parts in that order inside one IO block.
            // This is the same data the three single-part getters produce separately, and each
            // part is a fresh build on every call.
            ColorTheoryData(createWheelData(), createColoursData(), createNumberingData())

        }.toSuccessOutcome()

    /**
     * Returns only the wheel intro part. withContext hands back the block's value, and
     * toSuccessOutcome is applied to it after the switch back to the caller's context.
     */
    override suspend fun getWheelData(): Outcome<ColorTheoryWheelData> =
        withContext(Dispatchers.IO) {
            delay(0)
            createWheelData()

        }.toSuccessOutcome()

    /**
     * Returns only the colours part, built on Dispatchers.IO and then wrapped like the other
     * getters.
     */
    override suspend fun getColoursData(): Outcome<ColorTheoryColoursData> =
        withContext(Dispatchers.IO) {
            delay(0)
            createColoursData()

        }.toSuccessOutcome()

    /**
     * Returns only the numbering part, built on Dispatchers.IO and then wrapped like the other
     * getters.
     */
    override suspend fun getColorNumberingData(): Outcome<ColorTheoryNumberingData> =
        withContext(Dispatchers.IO) {
            delay(0)
            createNumberingData()

        }.toSuccessOutcome()

    /**
     * Unlike the other four getters this one does not switch to Dispatchers.IO. The eight string
     * lookups per wheel item and the integer-array reads run on whatever dispatcher the caller is
     * using.
     */
    override suspend fun getColorWheelData(): Outcome<ColorWheelData> {
        return createColorWheelData().toSuccessOutcome()
    }

    /**
     * Creates ColorNumberingData.
     */
    private fun createNumberingData(): ColorTheoryNumberingData {
        // The headline stays a StringResource reference for the caller to resolve, while every
        // other text in this builder is resolved here through context.getString.
        val headline = StringResource.ColorTheoryResource.ColorNumberingHeadline
        val skpTitle = context.getString(R.string.color_theory_number_skp_title)
        val skpDescription = context.getString(R.string.color_theory_number_skp_description)
        val skpParagraph = Paragraph(skpTitle, skpDescription)
        // Kept as a bare string rather than a Paragraph and passed as its own constructor
        // argument, between the two skp paragraphs.
        val skpValue =
            context.getString(R.string.color_theory_number_skp_value)
        val skpDashesDescription =
            context.getString(R.string.color_theory_number_skp_dashes_description)
        // Null title, so this paragraph carries body text only.
        val skpDashesParagraph = Paragraph(null, skpDashesDescription)
        val numberGuideTitle =
            context.getString(R.string.color_theory_number_number_guide_title)
        // Two-column table whose first row is the header, with the same shade title string in both
        // cells. The END-signed first column numbers the depth names 1, 3, 4, 5, 6, 7, 8, 9, 10,
        // which is nine entries with no 2. The START-signed second column numbers the shade names
        // 0 through 9, which is ten entries. Because the second column is one entry longer, the
        // final row has first = null. Adding or removing an entry in either column shifts which
        // row needs a null cell.
        val numberGuideList = listOf(
            TableItem.ColorNumberGuideItem(
                first = TableCellItem.ColorNumberingGuide(
                    title = context.getString(R.string.color_theory_number_number_guide_shade),
                    enumeration = null,
                    signing = TableSigningDirection.END
                ),
                second = TableCellItem.ColorNumberingGuide(
                    title = context.getString(R.string.color_theory_number_number_guide_shade),
                    enumeration = null,
                    signing = TableSigningDirection.START
                ),
                isHeader = true
            ),
            TableItem.ColorNumberGuideItem(
                first = TableCellItem.ColorNumberingGuide(
                    title = context.getString(R.string.color_theory_color_black),
                    enumeration = 1,
                    signing = TableSigningDirection.END
                ),
                second = TableCellItem.ColorNumberingGuide(
                    title = context.getString(R.string.color_theory_color_natural),
                    enumeration = 0,
                    signing = TableSigningDirection.START
                )
            ),
            TableItem.ColorNumberGuideItem(
                first = TableCellItem.ColorNumberingGuide(
                    title = context.getString(R.string.color_theory_color_dark_brown),
                    enumeration = 3,
                    signing = TableSigningDirection.END
                ),
                second = TableCellItem.ColorNumberingGuide(
                    title = context.getString(R.string.color_theory_color_language_hairdressers_cendre),
                    enumeration = 1,
                    signing = TableSigningDirection.START
                )
            ),
            TableItem.ColorNumberGuideItem(
                first = TableCellItem.ColorNumberingGuide(
                    title = context.getString(R.string.color_theory_color_medium_brown),
                    enumeration = 4,
                    signing = TableSigningDirection.END
                ),
                second = TableCellItem.ColorNumberingGuide(
                    title = context.getString(R.string.color_theory_color_language_hairdressers_ash),
                    enumeration = 2,
                    signing = TableSigningDirection.START
                )
            ),
            TableItem.ColorNumberGuideItem(
                first = TableCellItem.ColorNumberingGuide(
                    title = context.getString(R.string.color_theory_color_light_brown),
                    enumeration = 5,
                    signing = TableSigningDirection.END
                ),
                second = TableCellItem.ColorNumberingGuide(
                    title = context.getString(R.string.color_theory_color_language_hairdressers_matt),
                    enumeration = 3,
                    signing = TableSigningDirection.START
                )
            ),
            TableItem.ColorNumberGuideItem(
                first = TableCellItem.ColorNumberingGuide(
                    title = context.getString(R.string.color_theory_color_dark_blonde),
                    enumeration = 6,
                    signing = TableSigningDirection.END
                ),
                second = TableCellItem.ColorNumberingGuide(
                    title = context.getString(R.string.color_theory_color_beige),
                    enumeration = 4,
                    signing = TableSigningDirection.START
                )
            ),
            TableItem.ColorNumberGuideItem(
                first = TableCellItem.ColorNumberingGuide(
                    title = context.getString(R.string.color_theory_color_medium_blonde),
                    enumeration = 7,
                    signing = TableSigningDirection.END
                ),
                second = TableCellItem.ColorNumberingGuide(
                    title = context.getString(R.string.color_theory_color_language_hairdressers_gold),
                    enumeration = 5,
                    signing = TableSigningDirection.START
                )
            ),
            TableItem.ColorNumberGuideItem(
                first = TableCellItem.ColorNumberingGuide(
                    title = context.getString(R.string.color_theory_color_light_blonde),
                    enumeration = 8,
                    signing = TableSigningDirection.END
                ),
                second = TableCellItem.ColorNumberingGuide(
                    title = context.getString(R.string.color_theory_color_chocolate),
                    enumeration = 6,
                    signing = TableSigningDirection.START
                )
            ),
            TableItem.ColorNumberGuideItem(
                first = TableCellItem.ColorNumberingGuide(
                    title = context.getString(R.string.color_theory_color_extra_light_blonde),
                    enumeration = 9,
                    signing = TableSigningDirection.END
                ),
                second = TableCellItem.ColorNumberingGuide(
                    title = context.getString(R.string.color_theory_color_language_hairdressers_copper),
                    enumeration = 7,
                    signing = TableSigningDirection.START
                )
            ),
            TableItem.ColorNumberGuideItem(
                first = TableCellItem.ColorNumberingGuide(
                    title = context.getString(R.string.color_theory_color_ultra_blonde),
                    enumeration = 10,
                    signing = TableSigningDirection.END
                ),
                second = TableCellItem.ColorNumberingGuide(
                    title = context.getString(R.string.color_theory_color_red),
                    enumeration = 8,
                    signing = TableSigningDirection.START
                )
            ),
            TableItem.ColorNumberGuideItem(
                first = null,
                second = TableCellItem.ColorNumberingGuide(
                    title = context.getString(R.string.color_theory_color_violet),
                    enumeration = 9,
                    signing = TableSigningDirection.START
                )
            )
        )

        // The shade direction section gets a full Paragraph with title and description, unlike the
        // feature section below, whose title travels separately.
        val shadeDirTitle =
            context.getString(R.string.color_theory_number_shade_dir_title)
        val shadeDirDescription =
            context.getString(R.string.color_theory_number_shade_dir_description)
        val shadeDirParagraph = Paragraph(shadeDirTitle, shadeDirDescription)

        // This title is passed on its own to ColorTheoryNumberingData, which is why the paragraph
        // on the next lines is built with a null title.
        val shadeFeatureTitle =
            context.getString(R.string.color_theory_number_shade_feature_title)
        val shadeFeatureDescription =
            context.getString(R.string.color_theory_number_shade_feature_description)
        // Body-only paragraph. Its title is the shadeFeatureTitle string above.
        val shadeFeatureParagraph = Paragraph(null, shadeFeatureDescription)

        // Lists the shade names 1 through 9, filled left to right two per row with every cell
        // START-signed. Nine entries fill four full rows, so the fifth row holds violet (9) with
        // second = null. The titles reuse the same string ids as the second column of
        // numberGuideList, so edits to those strings change both tables.
        val shadeFeatureList = listOf(
            TableItem.ColorNumberGuideItem(
                first = TableCellItem.ColorNumberingGuide(
                    title = context.getString(R.string.color_theory_color_language_hairdressers_cendre),
                    enumeration = 1,
                    signing = TableSigningDirection.START
                ),
                second = TableCellItem.ColorNumberingGuide(
                    title = context.getString(R.string.color_theory_color_language_hairdressers_ash),
                    enumeration = 2,
                    signing = TableSigningDirection.START
                )
            ),
            TableItem.ColorNumberGuideItem(
                first = TableCellItem.ColorNumberingGuide(
                    title = context.getString(R.string.color_theory_color_language_hairdressers_matt),
                    enumeration = 3,
                    signing = TableSigningDirection.START
                ),
                second = TableCellItem.ColorNumberingGuide(
                    title = context.getString(R.string.color_theory_color_beige),
                    enumeration = 4,
                    signing = TableSigningDirection.START
                )
            ),
            TableItem.ColorNumberGuideItem(
                first = TableCellItem.ColorNumberingGuide(
                    title = context.getString(R.string.color_theory_color_language_hairdressers_gold),
                    enumeration = 5,
                    signing = TableSigningDirection.START
                ),
                second = TableCellItem.ColorNumberingGuide(
                    title = context.getString(R.string.color_theory_color_chocolate),
                    enumeration = 6,
                    signing = TableSigningDirection.START
                )
            ),
            TableItem.ColorNumberGuideItem(
                first = TableCellItem.ColorNumberingGuide(
                    title = context.getString(R.string.color_theory_color_language_hairdressers_copper),
                    enumeration = 7,
                    signing = TableSigningDirection.START
                ),
                second = TableCellItem.ColorNumberingGuide(
                    title = context.getString(R.string.color_theory_color_red),
                    enumeration = 8,
                    signing = TableSigningDirection.START
                )
            ),
            TableItem.ColorNumberGuideItem(
                first = TableCellItem.ColorNumberingGuide(
                    title = context.getString(R.string.color_theory_color_violet),
                    enumeration = 9,
                    signing = TableSigningDirection.START
                ),
                second = null
            )
        )

        // Arguments are positional. Several neighbours share a type (the Paragraph values, the
        // title strings and the two table lists), so swapping them here would compile and silently
        // show content in the wrong slot. Note that shadeFeatureList comes before
        // shadeFeatureParagraph, the reverse of how they are declared above.
        return ColorTheoryNumberingData(
            headline,

            skpParagraph,
            skpValue,
            skpDashesParagraph,
            numberGuideTitle,
            numberGuideList,

            shadeDirParagraph,
            shadeFeatureTitle,
            shadeFeatureList,
            shadeFeatureParagraph
        )
    }

    /**
     * Creates WheelData.
     */
    private fun createWheelData(): ColorTheoryWheelData {
        val headline = StringResource.ColorTheoryResource.ColorWheelHeadline
        // The description is marked collapsible, with collapsedLines passed as the value 3.
        val text = Paragraph(
            null,
            body = context.getString(R.string.color_theory_tab_wheel_text), isCollapsible = true, collapsedLines = 3
        )
        // Passed as a DrawableResource reference, so the image itself is looked up by whoever
        // renders this data.
        val teaser = DrawableResource.ColorTheoryResources.ColorWheelTeaser
        return ColorTheoryWheelData(headline, text, teaser)
    }

    /**
     * Creates ColoursData.
     */
    private fun createColoursData(): ColorTheoryColoursData {
        // Same split as in the numbering builder: the headline is a StringResource reference,
        // while paragraph and table text is resolved through the Context.
        val headline = StringResource.ColorTheoryResource.ColorColoursHeadline
        // The two-argument form fills title and body. No collapse arguments are given here, unlike
        // the wheel text and the see-colour paragraph.
        val primaryParagraph = Paragraph(
            context.getString(R.string.color_theory_color_primary_title),
            context.getString(R.string.color_theory_color_primary_description)
        )
        // Each ColorThumb pairs a colour reference with its name reference. Neither is resolved
        // here.
        val primaryColorThumbList = listOf(
            ColorThumb(
                ColorResource.ColorTheoryResource.Red,
                StringResource.ColorTheoryResource.ColorRed
            ),
            ColorThumb(
                ColorResource.ColorTheoryResource.Yellow,
                StringResource.ColorTheoryResource.ColorYellow
            ),
            ColorThumb(
                ColorResource.ColorTheoryResource.Blue,
                StringResource.ColorTheoryResource.ColorBlue
            )
        )
        // The three primary thumbs are wrapped as one Enumeration group, so they form a single
        // group in a one-element list rather than three groups.
        val primaryColorThumbs = listOf(ColorThumbGroup.Enumeration(primaryColorThumbList))
        val secondaryParagraph = Paragraph(
            context.getString(R.string.color_theory_color_secondry_title),
            context.getString(R.string.color_theory_color_secondry_description)
        )
        // Three Combination groups of three thumbs each. In every one, the first two thumbs are
        // the primaries and the third is the colour they mix to, for example red and yellow
        // followed by orange. Changing the argument order changes which thumb sits in the result
        // position.
        val secondaryColorThumbList = listOf(
            ColorThumbGroup.Combination(
                ColorThumb(
                    ColorResource.ColorTheoryResource.Red,
                    StringResource.ColorTheoryResource.ColorRed
                ),
                ColorThumb(
                    ColorResource.ColorTheoryResource.Yellow,
                    StringResource.ColorTheoryResource.ColorYellow
                ),
                ColorThumb(
                    ColorResource.ColorTheoryResource.Orange,
                    StringResource.ColorTheoryResource.ColorOrange
                )
            ),
            ColorThumbGroup.Combination(
                ColorThumb(
                    ColorResource.ColorTheoryResource.Red,
                    StringResource.ColorTheoryResource.ColorRed
                ),
                ColorThumb(
                    ColorResource.ColorTheoryResource.Blue,
                    StringResource.ColorTheoryResource.ColorBlue
                ),
                ColorThumb(
                    ColorResource.ColorTheoryResource.Violet,
                    StringResource.ColorTheoryResource.ColorViolet
                )
            ),
            ColorThumbGroup.Combination(
                ColorThumb(
                    ColorResource.ColorTheoryResource.Yellow,
                    StringResource.ColorTheoryResource.ColorYellow
                ),
                ColorThumb(
                    ColorResource.ColorTheoryResource.Blue,
                    StringResource.ColorTheoryResource.ColorBlue
                ),
                ColorThumb(
                    ColorResource.ColorTheoryResource.Green,
                    StringResource.ColorTheoryResource.ColorGreen
                )
            )
        )
        // Section title for the two-column terminology table built on the next lines.
        val languageTitle = context.getString(R.string.color_theory_color_language_title)
        // The first row is the header, with the "others" column title against the hairdressers
        // column title. Seven rows follow, each pairing an everyday term with the hairdresser term
        // for cendre, ash, matt, gold, copper, red and violet. The hairdresser strings are the
        // same ids used in the numbering tables.
        val languageItems = listOf(
            TableItem.ColorLanguageItem(
                first = TableCellItem.ColorLanguage(context.getString(R.string.color_theory_color_language_others_title)),
                second = TableCellItem.ColorLanguage(context.getString(R.string.color_theory_color_language_hairdressers_title)),
                isHeader = true
            ),
            TableItem.ColorLanguageItem(
                first = TableCellItem.ColorLanguage(context.getString(R.string.color_theory_color_language_others_cendre)),
                second = TableCellItem.ColorLanguage(
                    context.getString(R.string.color_theory_color_language_hairdressers_cendre)
                )
            ),
            TableItem.ColorLanguageItem(
                first = TableCellItem.ColorLanguage(context.getString(R.string.color_theory_color_language_others_ash)),
                second = TableCellItem.ColorLanguage(
                    context.getString(R.string.color_theory_color_language_hairdressers_ash)
                )
            ),
            TableItem.ColorLanguageItem(
                first = TableCellItem.ColorLanguage(context.getString(R.string.color_theory_color_language_others_matt)),
                second = TableCellItem.ColorLanguage(
                    context.getString(R.string.color_theory_color_language_hairdressers_matt)
                )
            ),
            TableItem.ColorLanguageItem(
                first = TableCellItem.ColorLanguage(context.getString(R.string.color_theory_color_language_others_gold)),
                second = TableCellItem.ColorLanguage(
                    context.getString(R.string.color_theory_color_language_hairdressers_gold)
                )
            ),
            TableItem.ColorLanguageItem(
                first = TableCellItem.ColorLanguage(context.getString(R.string.color_theory_color_language_others_copper)),
                second = TableCellItem.ColorLanguage(
                    context.getString(R.string.color_theory_color_language_hairdressers_copper)
                )
            ),
            TableItem.ColorLanguageItem(
                first = TableCellItem.ColorLanguage(context.getString(R.string.color_theory_color_language_others_red)),
                second = TableCellItem.ColorLanguage(
                    context.getString(R.string.color_theory_color_language_hairdressers_red)
                )
            ),
            TableItem.ColorLanguageItem(
                first = TableCellItem.ColorLanguage(context.getString(R.string.color_theory_color_language_others_violet)),
                second = TableCellItem.ColorLanguage(
                    context.getString(R.string.color_theory_color_language_hairdressers_violet)
                )
            )
        )
        // Title and body for the complementary-colours section. The thumbs it goes with are built
        // next.
        val complementaryParagraph = Paragraph(
            context.getString(R.string.color_theory_color_complementary_title),
            context.getString(R.string.color_theory_color_complementary_description)
        )
        // Holds two different group kinds. The Comparison takes two thumb pairs, yellow against
        // violet and orange against blue. The Enumeration then lists the remaining pair, red and
        // green, as a plain sequence.
        val complementaryColorThumbs = listOf<ColorThumbGroup>(
            ColorThumbGroup.Comparison(
                Pair(
                    ColorThumb(
                        ColorResource.ColorTheoryResource.Yellow,
                        StringResource.ColorTheoryResource.ColorYellow
                    ),
                    ColorThumb(
                        ColorResource.ColorTheoryResource.Violet,
                        StringResource.ColorTheoryResource.ColorViolet
                    )
                ), Pair(
                    ColorThumb(
                        ColorResource.ColorTheoryResource.Orange,
                        StringResource.ColorTheoryResource.ColorOrange
                    ),
                    ColorThumb(
                        ColorResource.ColorTheoryResource.Blue,
                        StringResource.ColorTheoryResource.ColorBlue
                    )
                )
            ),
            ColorThumbGroup.Enumeration(
                listOf(
                    ColorThumb(
                        ColorResource.ColorTheoryResource.Red,
                        StringResource.ColorTheoryResource.ColorRed
                    ),
                    ColorThumb(
                        ColorResource.ColorTheoryResource.Green,
                        StringResource.ColorTheoryResource.ColorGreen
                    )
                )
            )
        )

        // Title and body for the final paragraph of the colours part.
        val seeColorTitle = context.getString(R.string.color_theory_color_see_color_title)
        val seeColorDescription = context.getString(R.string.color_theory_color_see_color_description)
        // The third argument is passed as true positionally, unlike the named isCollapsible used in
        // createWheelData.
        val seeColorParagraph = Paragraph(seeColorTitle, seeColorDescription, true)

        // Positional like the numbering constructor. Each paragraph is immediately followed by its
        // thumb groups, and the language title and table come after the complementary section,
        // which is not the order in which they were declared.
        return ColorTheoryColoursData(
            headline,
            primaryParagraph,
            primaryColorThumbs,

            secondaryParagraph,
            secondaryColorThumbList,

            complementaryParagraph,
            complementaryColorThumbs,

            languageTitle,
            languageItems,
            seeColorParagraph
        )
    }

    /**
     * Creates ColorWheelData.
     */
    private fun createColorWheelData(): ColorWheelData {
        // Wheel segment drawables are selected by index 0 through 7. The list below uses them in
        // that same order, so the list position of each item matches its segment index.
        val natural = DrawableResource.ColorTheoryResources.ColorWheelPart(0)
        val matt = DrawableResource.ColorTheoryResources.ColorWheelPart(1)
        val ash = DrawableResource.ColorTheoryResources.ColorWheelPart(2)
        val cendre = DrawableResource.ColorTheoryResources.ColorWheelPart(3)
        val violet = DrawableResource.ColorTheoryResources.ColorWheelPart(4)
        val red = DrawableResource.ColorTheoryResources.ColorWheelPart(5)
        val copper = DrawableResource.ColorTheoryResources.ColorWheelPart(6)
        val allOthers = DrawableResource.ColorTheoryResources.ColorWheelPart(7)
        // Each item takes its value, headline and description strings plus the hair colour thumbs
        // read from its own integer array. Matt, ash, violet, red and copper all share the
        // all_others description string. The allOthers segment's item, however, uses the
        // beige_gold_choclate title and description. So editing one shared string affects five
        // segments.
        val items = listOf(
            ColorWheelItem(
                teaser = natural,
                value = context.getString(R.string.color_wheel_shade_natural_value),
                headline = context.getString(R.string.color_wheel_shade_natural_title),
                description = context.getString(R.string.color_wheel_shade_natural_description),
                hairColors = getHairColorThumbs(R.array.color_wheel_shade_natural_values)
            ),
            ColorWheelItem(
                teaser = matt,
                value = context.getString(R.string.color_wheel_shade_matt_value),
                headline = context.getString(R.string.color_wheel_shade_matt_title),
                description = context.getString(R.string.color_wheel_shade_all_others_description),
                hairColors = getHairColorThumbs(R.array.color_wheel_shade_matt_values)
            ),
            ColorWheelItem(
                teaser = ash,
                value = context.getString(R.string.color_wheel_shade_ash_value),
                headline = context.getString(R.string.color_wheel_shade_ash_title),
                description = context.getString(R.string.color_wheel_shade_all_others_description),
                hairColors = getHairColorThumbs(R.array.color_wheel_shade_ash_values)
            ),
            ColorWheelItem(
                teaser = cendre,
                value = context.getString(R.string.color_wheel_shade_cendre_value),
                headline = context.getString(R.string.color_wheel_shade_cendre_title),
                description = context.getString(R.string.color_wheel_shade_cendre_description),
                hairColors = getHairColorThumbs(R.array.color_wheel_shade_cendre_values)
            ),
            ColorWheelItem(
                teaser = violet,
                value = context.getString(R.string.color_wheel_shade_violet_value),
                headline = context.getString(R.string.color_wheel_shade_violet_title),
                description = context.getString(R.string.color_wheel_shade_all_others_description),
                hairColors = getHairColorThumbs(R.array.color_wheel_shade_violet_values)
            ),
            ColorWheelItem(
                teaser = red,
                value = context.getString(R.string.color_wheel_shade_red_value),
                headline = context.getString(R.string.color_wheel_shade_red_title),
                description = context.getString(R.string.color_wheel_shade_all_others_description),
                hairColors = getHairColorThumbs(R.array.color_wheel_shade_red_values)
            ),
            ColorWheelItem(
                teaser = copper,
                value = context.getString(R.string.color_wheel_shade_copper_value),
                headline = context.getString(R.string.color_wheel_shade_copper_title),
                description = context.getString(R.string.color_wheel_shade_all_others_description),
                hairColors = getHairColorThumbs(R.array.color_wheel_shade_copper_values)
            ),
            ColorWheelItem(
                teaser = allOthers,
                value = context.getString(R.string.color_wheel_shade_all_others_value),
                headline = context.getString(R.string.color_wheel_shade_beige_gold_choclate_title),
                description = context.getString(R.string.color_wheel_shade_beige_gold_choclate_description),
                hairColors = getHairColorThumbs(R.array.color_wheel_shade_beige_gold_chocolate_values)
            )
        )

        // The eight items are returned in segment order. Nothing here sorts them or checks that
        // indices and strings match.
        return ColorWheelData(items)
    }

    // Thumb drawables are indexed from 0 while the shade ids start at 1.
    private fun getHairColorThumbs(@ArrayRes colorIds: Int): List<HairColorThumb> {
        // Throws Resources.NotFoundException when colorIds is not an array resource. An empty
        // array gives an empty list.
        val ids = context.resources.getIntArray(colorIds)
        // Capacity is set to the array length, so filling it never has to grow the list.
        val colorThumbList = ArrayList<HairColorThumb>(ids.size)
        // For example, an array of 3 and 7 yields HairColorThumb(3, drawable 2) followed by
        // HairColorThumb(7, drawable 6). An id of 0 in the array would ask for drawable index -1.
        ids.forEach { id ->
            colorThumbList.add(
                HairColorThumb(
                    id,
                    DrawableResource.ColorTheoryResources.HairColorThumb(id - 1)
                )
            )
        }
        // The returned list is a fresh mutable ArrayList, exposed only through the read-only List
        // type.
        return colorThumbList
    }
}
