package com.pellatec.houseofcolor.datasource.persistence.database.mapper

import com.pellatec.entities.brand.service.BrandService
import com.pellatec.entities.common.resource.ColorResource
import com.pellatec.entities.common.resource.DrawableResource
import com.pellatec.entities.content.formula.FormulaItem
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.tables.DbBrandService

/**
 * Mixing and timing always get the same icon and surface color here, so only their text comes from
 * the row; checked keeps its default false.
 */
fun DbBrandService.toBrandService() = BrandService(
    id = id,
    brandId = brandId,
    name = name,
    general = general,
    formulaMixing = FormulaItem(
        mixing,
        DrawableResource.IconDrawables.Formula,
        ColorResource.SurfaceColor.Tertiary
    ),
    formulaTiming = FormulaItem(
        timing,
        DrawableResource.IconDrawables.Time,
        ColorResource.SurfaceColor.Secondary
    ),
    images = images.toImages(),
    videoContent = video?.toVideo(),
    trackingTag = trackingTag
)
