/*
 * Shared setup for presentation tests. startTestKoin registers the use cases that view models
 * inject, over repositories that always answer success. awaitMain and values let a test wait for,
 * or record, results posted to Robolectric's main looper.
 */
package com.pellatec.presentation

import android.os.Looper
import androidx.lifecycle.LiveData
import com.pellatec.entities.common.outcome.result.Outcome
import com.pellatec.entities.common.tracking.DefaultTrackingParameter
import com.pellatec.entities.common.tracking.Event
import com.pellatec.interactors.repository.AnalyticsRepository
import com.pellatec.interactors.repository.LanguageRepository
import com.pellatec.interactors.usecases.common.GetLanguageUseCase
import com.pellatec.interactors.usecases.tracking.LogEventUseCase
import com.pellatec.interactors.usecases.tracking.SetDefaultParamsForEventsUseCase
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.Shadows.shadowOf

/** The use cases BaseViewModel injects, over repositories that answer success and keep nothing. */
fun startTestKoin() {
    val analytics = object : AnalyticsRepository {
        override suspend fun setDefaultParamsForEvents(value: DefaultTrackingParameter) = Outcome.Success(Unit)
        override suspend fun logEvent(event: Event) = Outcome.Success(Unit)
        override suspend fun setAnalyticsEnabled(isEnabled: Boolean) = Outcome.Success(Unit)
        override suspend fun getAnalyticsEnabled() = Outcome.Success(true)
    }
    val language = object : LanguageRepository {
        override suspend fun getLanguage() = Outcome.Success("en")
    }
    // Koin is started globally, and Koin refuses a second start in the same process until it is
    // stopped.
    startKoin {
        modules(module {
            // factory makes a new use case for each injection, and all of them share the same two
            // repository objects.
            factory { GetLanguageUseCase(language) }
            factory { SetDefaultParamsForEventsUseCase(analytics) }
            factory { LogEventUseCase(analytics) }
        })
    }
}

fun idleMainLooper() = shadowOf(Looper.getMainLooper()).idle()

/** Runs the main looper until [get] gives a value; flows on other dispatchers post back to it. */
fun <T : Any> awaitMain(get: () -> T?): T {
    // The deadline is five seconds of wall time from the call.
    val end = System.currentTimeMillis() + 5_000
    while (true) {
        // Runs everything queued on the main looper before each read, so values posted back from
        // other threads become visible.
        idleMainLooper()
        get()?.let { return it }
        check(System.currentTimeMillis() < end) { "timed out" }
        // Short sleeps give work on other threads time to post to the looper before the next idle.
        Thread.sleep(10)
    }
}

/**
 * Observes with no lifecycle owner, and the observer is never removed; every value, including one
 * already set when observing starts, is appended.
 */
fun <T> LiveData<T>.values(): List<T> = mutableListOf<T>().also { list -> observeForever { list += it } }
