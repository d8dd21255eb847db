package com.pellatec.houseofcolor.datasource.persistence.database.mapper

import com.pellatec.entities.brand.service.BrandService
import com.pellatec.entities.common.resource.ColorResource
import com.pellatec.entities.common.resource.DrawableResource
import com.pellatec.entities.content.formula.FormulaItem
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.tables.DbBrandService

/**
 * Mixing and timing always get the same icon and surface color here, so only their text comes from
 * the row; openTroublesInitially is always false.
 */
fun DbBrandService.toBrandService() = BrandService(
    id = id,
    brandId = brandId,
    title = name,
    general = general,
    mixing = FormulaItem(
        mixing,
        DrawableResource.IconDrawables.Formula,
        ColorResource.SurfaceColor.Tertiary
    ),
    timing = FormulaItem(
        timing,
        DrawableResource.IconDrawables.Time,
        ColorResource.SurfaceColor.Secondary
    ),
    images = images.toImages(),
    video = video?.toVideo(),
    openTroublesInitially = false,
    tag = trackingTag
)
