/*
 * Declares the contract for replacing the stored catalogue data in one call. A caller passes all
 * of the rows at once and collects a flow that reports one outcome for the whole run.
 */
package com.pellatec.houseofcolor.manager.migration

import com.pellatec.entities.common.outcome.result.Outcome
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.tables.DbBrand
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.tables.DbBrandService
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.tables.DbConsultationResult
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.tables.DbFormulaResult
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.tables.DbProduct
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.tables.DbTrack
import kotlinx.coroutines.flow.Flow

interface DatabaseMigrationManager {

    /**
     * Three of the parameters share the DbTrack type, so their order at call sites matters. Named
     * arguments keep them from being swapped.
     */
    fun startMigration(
        brands: List<DbBrand>,
        consultationTrack: List<DbTrack>,
        consultationResult: List<DbConsultationResult>,
        formulaTrack: List<DbTrack>,
        formulaResult: List<DbFormulaResult>,
        products: List<DbProduct>,
        brandServices: List<DbBrandService>,
        colorWorlds: List<DbTrack>
    ): Flow<Outcome<Unit>>

}
