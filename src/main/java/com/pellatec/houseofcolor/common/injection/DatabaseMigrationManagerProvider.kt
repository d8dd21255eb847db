/*
 * Koin definition function that wraps the Room database in a HocDataBaseMigrationManager, exposed
 * as DatabaseMigrationManager. The database comes from HoCRoomDatabase.getInstance with the Koin
 * Android application as context rather than from a Koin lookup, so Koin must be started with an
 * Android application.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.houseofcolor.datasource.persistence.database.room.HoCRoomDatabase
import com.pellatec.houseofcolor.manager.migration.DatabaseMigrationManager
import com.pellatec.houseofcolor.manager.migration.HocDataBaseMigrationManager
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DatabaseMigrationManagerProvider : Function2<Scope, ParametersHolder, DatabaseMigrationManager> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DatabaseMigrationManager {
        return HocDataBaseMigrationManager(
            database = HoCRoomDatabase.getInstance(
                appContext = scope.androidApplication()
            )
        )
    }
}
