/*
 * Maps API consultation results to DbConsultationResult rows and drops any that lack id, brandId
 * or brandLogo. The nested alternative recommendation follows the same pattern and needs brandId
 * and brandLogo.
 */
package com.pellatec.houseofcolor.datasource.network.api.hoc.mapper.content

import com.pellatec.houseofcolor.common.extensions.generateMappingError
import com.pellatec.houseofcolor.datasource.network.api.hoc.model.content.ApiAltRecommendation
import com.pellatec.houseofcolor.datasource.network.api.hoc.model.content.ApiConsultationResult
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.tables.DbAltRecommendation
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.tables.DbConsultationResult

/**
 * Input order is kept, and only the rejected results are removed.
 */
fun List<ApiConsultationResult>.mapToEntityOrNull(): List<DbConsultationResult> {
    val filteredList = mutableListOf<DbConsultationResult?>()

    forEach {
        filteredList.add(it.mapToEntityOrNull())
    }

    return filteredList.filterNotNull()
}

/**
 * Checks run in the order id, brandId, brandLogo, and only the first failure calls
 * generateMappingError. serviceRecommendationId, subrange and traitId pass through and may be
 * null.
 */
fun ApiConsultationResult.mapToEntityOrNull(): DbConsultationResult? {
    return when {
        id == null -> generateMappingError(this::id)
        brandId == null -> generateMappingError(this::brandId)
        brandLogo == null -> generateMappingError(this::brandLogo)
        else -> {
            // An absent altRecommendation gives null. An invalid one gives generateMappingError's
            // result. Neither stops this row from being built.
            DbConsultationResult(
                id = id,
                brandId = brandId,
                brandLogo = brandLogo,
                serviceRecommendationId = serviceRecommendationId,
                subrange = subrange,
                traitId = traitId,
                altRecommendation = altRecommendation?.mapToEntityOrNull()
            )
        }
    }
}

fun ApiAltRecommendation.mapToEntityOrNull(): DbAltRecommendation? {
    return when {
        brandId == null -> generateMappingError(this::brandId)
        brandLogo == null -> generateMappingError(this::brandLogo)
        else -> {
            DbAltRecommendation(
                brandId = brandId,
                brandLogo = brandLogo,
                serviceRecommendationId = serviceRecommendationId,
                subrange = subrange,
                traitId = traitId,
            )
        }
    }
}
