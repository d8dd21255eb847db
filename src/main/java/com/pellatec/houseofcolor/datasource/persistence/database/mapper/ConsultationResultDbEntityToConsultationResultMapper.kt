/*
 * Turns a stored consultation result and its optional alternative into ConsultationResultData,
 * wrapping the brand logo path in an AssetDrawable.
 */
package com.pellatec.houseofcolor.datasource.persistence.database.mapper

import com.pellatec.entities.common.resource.DrawableResource
import com.pellatec.entities.consultation.summary.ConsultationResultData
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.tables.DbAltRecommendation
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.tables.DbConsultationResult

fun DbConsultationResult.toResult() = ConsultationResultData(
    id,
    null,
    subrange = subrange,
    brandId = brandId,
    brandLogo = DrawableResource.AssetDrawable(brandLogo),
    serviceRecommendationId = serviceRecommendationId,
    traitId = traitId,
    altRecommendation = altRecommendation?.toAltRecommendation(),
)

/**
 * The alternative is built with null for both leading positional arguments and with
 * altRecommendation null, so a result nests at most one level of alternative.
 */
fun DbAltRecommendation.toAltRecommendation() = ConsultationResultData(
    null,
    null,
    brandId = brandId,
    brandLogo = DrawableResource.AssetDrawable(brandLogo),
    serviceRecommendationId = serviceRecommendationId,
    subrange = subrange,
    traitId = traitId,
    altRecommendation = null,
)
