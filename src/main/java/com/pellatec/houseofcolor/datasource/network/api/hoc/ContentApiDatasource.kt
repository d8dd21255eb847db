package com.pellatec.houseofcolor.datasource.network.api.hoc

import com.pellatec.entities.common.outcome.result.Outcome
import com.pellatec.houseofcolor.datasource.network.api.hoc.model.content.ApiBrand
import com.pellatec.houseofcolor.datasource.network.api.hoc.model.content.ApiBrandService
import com.pellatec.houseofcolor.datasource.network.api.hoc.model.content.ApiConsultationResult
import com.pellatec.houseofcolor.datasource.network.api.hoc.model.content.ApiFormulaResult
import com.pellatec.houseofcolor.datasource.network.api.hoc.model.content.ApiProduct
import com.pellatec.houseofcolor.datasource.network.api.hoc.model.content.ApiTrack

/**
 * Interface that exposes the content endpoints of the HoC Backend.
 */
interface ContentApiDatasource {

    /**
     * Loads brands configuration
     *
     * @return An [Outcome]
     */
    suspend fun loadBrands(): Outcome<List<ApiBrand>>

    /**
     * Loads color worlds configuration
     *
     * @return An [Outcome]
     */
    suspend fun loadColorWorlds(): Outcome<List<ApiTrack>>

    /**
     * Loads consultation configuration
     *
     * @return An [Outcome]
     */
    suspend fun loadConsultation(): Outcome<List<ApiTrack>>

    /**
     * Loads consultation results
     *
     * @return An [Outcome]
     */
    suspend fun loadConsultationResult(): Outcome<List<ApiConsultationResult>>

    /**
     * Loads formula configuration
     *
     * @return An [Outcome]
     */
    suspend fun loadFormula(): Outcome<List<ApiTrack>>

    /**
     * Loads formula results
     *
     * @return An [Outcome]
     */
    suspend fun loadFormulaResult(): Outcome<List<ApiFormulaResult>>

    /**
     * Loads products configuration
     *
     * @return An [Outcome]
     */
    suspend fun loadProducts(): Outcome<List<ApiProduct>>

    /**
     * Loads services configuration
     *
     * @return An [Outcome]
     */
    suspend fun loadServices(): Outcome<List<ApiBrandService>>
}
