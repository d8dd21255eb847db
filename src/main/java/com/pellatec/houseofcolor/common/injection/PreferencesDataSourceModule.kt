/*
 * Registers one shared HouseOfColorPreferences, built from the Android context, as the instance
 * behind the workflow, settings and configuration preference types.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.houseofcolor.datasource.persistence.preferences.ConfigurationPreferences
import com.pellatec.houseofcolor.datasource.persistence.preferences.HouseOfColorPreferences
import com.pellatec.houseofcolor.datasource.persistence.preferences.SettingsPreferences
import com.pellatec.houseofcolor.datasource.persistence.preferences.WorkflowPreferences

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.binds
import org.koin.dsl.module

val preferencesDataSourceModule = module {

    // Preferences
    single {
        // androidContext() needs the context to have been supplied when Koin was started, or
        // creating this single throws. All three bound interfaces return this same instance.
        HouseOfColorPreferences(
            context = androidContext()
        )
    } binds arrayOf(
        WorkflowPreferences::class,
        SettingsPreferences::class,
        ConfigurationPreferences::class
    )
}
