/*
 * Upgrades a version 1 schema to version 2 by adding a trackingTag text column to the Tracks,
 * brands and Services tables.
 */
package com.pellatec.houseofcolor.datasource.persistence.database.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Existing rows keep their data and get NULL in the new column, so no copy step is needed.
        database.execSQL("ALTER TABLE 'Tracks' ADD COLUMN 'trackingTag' TEXT DEFAULT NULL")
        database.execSQL("ALTER TABLE 'brands' ADD COLUMN 'trackingTag' TEXT DEFAULT NULL")
        database.execSQL("ALTER TABLE 'Services' ADD COLUMN 'trackingTag' TEXT DEFAULT NULL")
    }

}
