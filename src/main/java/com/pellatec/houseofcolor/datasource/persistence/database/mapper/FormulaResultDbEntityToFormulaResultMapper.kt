/*
 * Builds FormulaResultData from a stored formula result, splitting it into two FormulaItem cards.
 * Components get the Formula icon and tertiary color, and exposure gets the Time icon and
 * secondary color.
 */
package com.pellatec.houseofcolor.datasource.persistence.database.mapper

import com.pellatec.entities.common.resource.ColorResource
import com.pellatec.entities.common.resource.DrawableResource
import com.pellatec.entities.content.formula.FormulaItem
import com.pellatec.entities.formula.result.FormulaResultData
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.tables.DbFormulaResult
import com.pellatec.houseofcolor.view.common.extensions.toBulletPointHtml

/**
 * Components pass through toBulletPointHtml, while exposure is used as stored. The second
 * positional argument, mediaHeadline and videoContent are left null.
 */
fun DbFormulaResult.toResult() = FormulaResultData(
    id,
    null,
    brandId = brandId,
    brandLogo = DrawableResource.AssetDrawable(brandLogo),
    careProductId = careProductId,
    formulaComponents = FormulaItem(
        body = components.toBulletPointHtml(),
        icon = DrawableResource.IconDrawables.Formula,
        color = ColorResource.SurfaceColor.Tertiary
    ),
    formulaExposure = FormulaItem(
        body = exposure,
        icon = DrawableResource.IconDrawables.Time,
        color = ColorResource.SurfaceColor.Secondary
    ),
    mediaHeadline = null,
    videoContent = null,
)
