/*
 * Maps optional stored image paths to an Images set of LumaImage slots. Each slot is an
 * AssetDrawable of its path, or a FallbackDrawable when the path is absent.
 */
package com.pellatec.houseofcolor.datasource.persistence.database.mapper

import com.pellatec.entities.common.images.Images
import com.pellatec.entities.common.images.LumaImage
import com.pellatec.entities.common.resource.DrawableResource
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.support.DbImagesSupport

/**
 * A null receiver or a null path falls back slot by slot. For example, with no detailSource,
 * detail becomes FallbackDrawable.Icon while logo can still use its asset.
 */
fun DbImagesSupport?.toImages() = Images(
    logo = LumaImage(this?.logoSource?.let { DrawableResource.AssetDrawable(it) } ?: DrawableResource.FallbackDrawable.Logo),
    detail = LumaImage(this?.detailSource?.let { DrawableResource.AssetDrawable(it) } ?: DrawableResource.FallbackDrawable.Icon),
    teaser = LumaImage(this?.teaserSource?.let { DrawableResource.AssetDrawable(it) } ?: DrawableResource.FallbackDrawable.Teaser),
    group = LumaImage(this?.logoSource?.let { DrawableResource.AssetDrawable(it) } ?: DrawableResource.FallbackDrawable.Logo),
    thumbnail = LumaImage(this?.thumbnail?.let { DrawableResource.AssetDrawable(it) } ?: DrawableResource.FallbackDrawable.Icon),
)
