/*
 * Replaces each stored catalogue table with freshly supplied rows through HoCRoomDatabase, inside
 * a flow moved to Dispatchers.IO. startMigration calls one clear-then-insert helper per table in a
 * fixed order, builds the two brand relationship tables from the formula results and services, and
 * then emits a success Outcome. A throw from the brand, service, product or relationship helpers
 * ends the run, and the catch operator turns it into a DatabaseParsingError. The track,
 * consultation result and formula result helpers catch and print their own failures, so those
 * never stop the run or change its outcome.
 */
package com.pellatec.houseofcolor.manager.migration

import com.pellatec.entities.common.outcome.error.ErrorReason
import com.pellatec.entities.common.outcome.extensions.toSuccessOutcome
import com.pellatec.entities.common.outcome.result.Outcome
import com.pellatec.houseofcolor.datasource.persistence.database.room.HoCRoomDatabase
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.relationships.DbBrandProductRelation
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.relationships.DbBrandServiceRelation
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.tables.DbBrand
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.tables.DbBrandService
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.tables.DbConsultationResult
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.tables.DbFormulaResult
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.tables.DbProduct
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.tables.DbTrack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber

class HocDataBaseMigrationManager(private val database: HoCRoomDatabase) :
    DatabaseMigrationManager {

    override fun startMigration(
        brands: List<DbBrand>,
        consultationTrack: List<DbTrack>,
        consultationResult: List<DbConsultationResult>,
        formulaTrack: List<DbTrack>,
        formulaResult: List<DbFormulaResult>,
        products: List<DbProduct>,
        brandServices: List<DbBrandService>,
        colorWorlds: List<DbTrack>,
    ): Flow<Outcome<Unit>> = flow {
        // No shared transaction wraps these steps in this class, so a throw partway through leaves
        // the tables handled before it already replaced.
        migrateBrands(brands)
        migrateServices(brandServices)
        migrateProducts(products)
        migrateConsultationResult(consultationResult)
        migrateFormulaResult(formulaResult)
        // One brand–product link is made per formula result, pairing its brandId with its
        // careProductId. Repeated pairs are not removed here.
        migrateBrandProductRelationship(formulaResult)
        migrateBrandServiceRelationship(brandServices)
        // All three track lists go into one table with a single clear and insert. For example, 3
        // consultation, 2 formula and 4 colour-world tracks give 9 rows.
        val tracks = mutableListOf<DbTrack>().apply {
            addAll(consultationTrack)
            addAll(formulaTrack)
            addAll(colorWorlds)
        }
        migrateTracks(tracks)
        emit(Unit.toSuccessOutcome())
    }
        .catch {
            Timber.tag(this::class.simpleName ?: "")
                .e(it)
            // Collectors receive this error in place of the success value.
            emit(Outcome.Error(ErrorReason.DatabaseParsingError))
        }
        .flowOn(Dispatchers.IO)

    /**
     * Clearing first means rows missing from the new list disappear, and an empty list leaves the
     * table empty.
     */
    private fun migrateBrands(brands: List<DbBrand>) {
        database.brandDao().clear()
        database.brandDao().insert(brands)
    }

    private fun migrateServices(brandServices: List<DbBrandService>) {
        database.serviceDao().clear()
        database.serviceDao().insert(brandServices)
    }

    private fun migrateProducts(products: List<DbProduct>) {
        database.productDao().clear()
        database.productDao().insert(products)
    }

    private fun migrateBrandServiceRelationship(services: List<DbBrandService>) {
        database.brandServiceRelationshipDao().clear()
        database.brandServiceRelationshipDao().insert(
            services.map { DbBrandServiceRelation(it.brandId, it.id) }
        )
    }

    private fun migrateBrandProductRelationship(result: List<DbFormulaResult>) {
        database.brandProductRelationshipDao().clear()
        database.brandProductRelationshipDao().insert(
            result.map { DbBrandProductRelation(it.brandId, it.careProductId) }
        )
    }

    /**
     * Failures here are printed and swallowed, so startMigration still emits success.
     */
    private fun migrateTracks(tracks: List<DbTrack>) {
        try {
            database.trackDao().clear()
            database.trackDao().insert(tracks)
        } catch (it: Throwable) {
            it.printStackTrace()
        }
    }

    private suspend fun migrateConsultationResult(list: List<DbConsultationResult>) {
        try {
            database.consultationResultDao().clear()
            database.consultationResultDao().insert(list)
        } catch (it: Throwable) {
            it.printStackTrace()
        }
    }

    private fun migrateFormulaResult(result: List<DbFormulaResult>) {
        try {
            database.formulaResultDao().clear()
            database.formulaResultDao().insert(result)
        } catch (it: Throwable) {
            it.printStackTrace()
        }
    }
}
