/*
 * Main screen view model that logs an app-open tracking event on each onStart call, after running
 * the base class's onStart handling.
 */
package com.pellatec.presentation.main

import androidx.lifecycle.LifecycleOwner
import com.pellatec.entities.common.tracking.Event
import com.pellatec.presentation.common.viewmodel.BaseViewModel

internal class MainViewModel : BaseViewModel() {
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        logEvent(Event.AppOpenEvent)
    }
}
