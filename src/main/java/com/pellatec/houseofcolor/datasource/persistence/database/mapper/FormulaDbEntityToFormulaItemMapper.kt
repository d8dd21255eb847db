/*
 * Turns a formula data row into a FormulaItem whose icon depends on its type and whose color is
 * always the primary surface color.
 */
package com.pellatec.houseofcolor.datasource.persistence.database.mapper

import com.pellatec.entities.common.resource.ColorResource
import com.pellatec.entities.common.resource.DrawableResource
import com.pellatec.entities.content.formula.FormulaItem
import com.pellatec.entities.content.formula.FormulaItemType
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.data.DbFormulaData

fun DbFormulaData.toFormulaItem() = FormulaItem(
    body = body,
    icon = type.toIconDrawable(),
    color = ColorResource.SurfaceColor.Primary
)

/**
 * STEPS picks the Formula icon and TIME picks the Time icon; the when is exhaustive over
 * FormulaItemType.
 */
private fun FormulaItemType.toIconDrawable(): DrawableResource.IconDrawables {
    return when (this) {
        FormulaItemType.STEPS -> DrawableResource.IconDrawables.Formula
        FormulaItemType.TIME -> DrawableResource.IconDrawables.Time
    }
}
