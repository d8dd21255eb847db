/*
 * Builds one shared Room database for tracks, products, services, brands, brand links,
 * consultation results and formula results, and hands out its DAOs. getInstance creates the
 * database lazily with double-checked locking. It registers MIGRATION_1_2 for upgrading a version
 * 1 file. Every entity column goes through Converters, which turns enums, lists and brand groups
 * into stored strings or ints.
 */
package com.pellatec.houseofcolor.datasource.persistence.database.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.pellatec.houseofcolor.datasource.persistence.database.room.converter.Converters
import com.pellatec.houseofcolor.datasource.persistence.database.room.dao.BrandDao
import com.pellatec.houseofcolor.datasource.persistence.database.room.dao.BrandProductRelationshipDao
import com.pellatec.houseofcolor.datasource.persistence.database.room.dao.BrandServiceRelationshipDao
import com.pellatec.houseofcolor.datasource.persistence.database.room.dao.ConsultationResultDao
import com.pellatec.houseofcolor.datasource.persistence.database.room.dao.FormulaResultDao
import com.pellatec.houseofcolor.datasource.persistence.database.room.dao.ProductDao
import com.pellatec.houseofcolor.datasource.persistence.database.room.dao.ServiceDao
import com.pellatec.houseofcolor.datasource.persistence.database.room.dao.TrackDao
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.relationships.DbBrandProductRelation
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.relationships.DbBrandServiceRelation
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.tables.DbBrand
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.tables.DbBrandService
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.tables.DbConsultationResult
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.tables.DbFormulaResult
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.tables.DbProduct
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.tables.DbTrack

/**
 * Raising version needs a matching Migration in addMigrations, otherwise the fallback below throws
 * away every stored row on upgrade.
 */
@Database(
    entities = [DbTrack::class,
        DbProduct::class,
        DbBrandService::class,
        DbBrand::class,
        DbBrandProductRelation::class,
        DbBrandServiceRelation::class,
        DbConsultationResult::class,
        DbFormulaResult::class],
    version = 2
)
/**
 * Registering at database level makes the same converter functions apply to every entity and every
 * DAO query parameter, such as the TraitType and TrackType arguments in TrackDao.
 */
@TypeConverters(Converters::class)
abstract class HoCRoomDatabase : RoomDatabase() {

    /**
     * Room's generated subclass implements these accessors, so callers reach a DAO only through
     * the instance returned by getInstance.
     */
    abstract fun trackDao(): TrackDao
    abstract fun productDao(): ProductDao
    abstract fun serviceDao(): ServiceDao
    abstract fun brandDao(): BrandDao
    abstract fun consultationResultDao(): ConsultationResultDao
    abstract fun formulaResultDao(): FormulaResultDao
    abstract fun brandProductRelationshipDao(): BrandProductRelationshipDao
    abstract fun brandServiceRelationshipDao(): BrandServiceRelationshipDao

    companion object {
        private const val DATABASE_NAME = "hoc.roomDatabase"

        /**
         * Volatile makes the write done inside the lock visible to threads that read INSTANCE on
         * the unlocked fast path.
         */
        @Volatile
        private var INSTANCE: HoCRoomDatabase? = null

        /**
         * Only the first call's context is used to build the database; once INSTANCE is set, later
         * calls ignore their argument.
         */
        fun getInstance(appContext: Context): HoCRoomDatabase {

            // Once INSTANCE is set, callers return without locking; the second null check inside
            // the lock stops two threads that both saw null from building two databases.
            return INSTANCE ?: synchronized(this) {
                val instance = INSTANCE ?: Room.databaseBuilder(
                    appContext,
                    HoCRoomDatabase::class.java,
                    DATABASE_NAME
                )
                    .addMigrations(MIGRATION_1_2)
                    // Room recreates the database from the current entities if no migration exists
                    .fallbackToDestructiveMigration()
                    .build()
                // Stored before the lock is released, so the next thread to enter sees it and
                // skips the build.
                INSTANCE = instance
                instance
            }
        }
    }

}
