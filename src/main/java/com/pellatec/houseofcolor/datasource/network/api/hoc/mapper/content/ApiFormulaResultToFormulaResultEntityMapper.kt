/*
 * Converts formula results from the API into database rows, requiring id, brand id, brand logo and
 * care product id and filling in defaults for the rest. The list form maps each element and keeps
 * only non-null results.
 */
package com.pellatec.houseofcolor.datasource.network.api.hoc.mapper.content

import com.pellatec.houseofcolor.common.extensions.generateMappingError
import com.pellatec.houseofcolor.datasource.network.api.hoc.model.content.ApiFormulaResult
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.tables.DbFormulaResult

fun List<ApiFormulaResult>.mapToEntityOrNull(): List<DbFormulaResult> = mapNotNull { it.mapToEntityOrNull() }

/**
 * The checks run in order, so only the first missing required field goes to generateMappingError.
 * The else branch relies on the smart casts those checks leave. Missing components become an empty
 * list, and a missing exposure becomes an empty string.
 */
fun ApiFormulaResult.mapToEntityOrNull(): DbFormulaResult? = when {
    id == null -> generateMappingError(this::id)
    brandId == null -> generateMappingError(this::brandId)
    brandLogo == null -> generateMappingError(this::brandLogo)
    careProductId == null -> generateMappingError(this::careProductId)
    else -> DbFormulaResult(
        id = id,
        brandId = brandId,
        brandLogo = brandLogo,
        careProductId = careProductId,
        components = components ?: emptyList(),
        exposure = exposure ?: "",
    )
}
