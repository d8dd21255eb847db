/*
 * Sets up process-wide services when the application starts: the file helper, the App Center SDK
 * with its update module, and the Koin dependency graph.
 */
package com.pellatec.houseofcolor

import android.app.Application
import android.util.Log
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.distribute.Distribute
import com.microsoft.appcenter.distribute.UpdateTrack
import com.pellatec.houseofcolor.common.injection.KoinLogger
import com.pellatec.houseofcolor.common.injection.KoinModules
import com.pellatec.houseofcolor.util.HocFileHelper
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

@Suppress("unused")
class App : Application() {

    override fun onCreate() {
        super.onCreate()

        setupFileHelper()
        setupAppCenter()
        setupTimber()
        setupDependencyInjection()
    }

    private fun setupFileHelper() {
        HocFileHelper.init(this)
    }

    /**
     * Distribute is configured before AppCenter.start registers it; both start disabled, update
     * checks are manual on the private track, and SDK logs below warning are dropped.
     */
    private fun setupAppCenter() {
        Distribute.setEnabled(false)
        Distribute.setEnabledForDebuggableBuild(true)
        Distribute.disableAutomaticCheckForUpdate()
        Distribute.setUpdateTrack(UpdateTrack.PRIVATE)

        AppCenter.setEnabled(false)
        AppCenter.setLogLevel(Log.WARN)
        AppCenter.start(this, "YOUR_APP_CENTER_APP_SECRET", Distribute::class.java)
    }

    /**
     * Koin gets the application context for its modules and sends its own logs through KoinLogger.
     */
    private fun setupDependencyInjection() {
        startKoin {
            logger(KoinLogger)
            androidContext(this@App)

            modules(KoinModules.modules)
        }
    }

    private fun setupTimber() {
    }
}
