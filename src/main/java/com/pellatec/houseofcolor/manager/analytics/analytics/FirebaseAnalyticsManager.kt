/*
 * Turns the app's tracking events into Firebase Analytics calls and reports each result as an
 * Outcome. logEvent picks a private builder by Event subtype. The builder fills a Bundle with keys
 * and values taken from the TrackingProvider and hands it to log, which asks the provider for the
 * Firebase event name. If the provider has no name, nothing is sent, and an UnknownTrackingEvent
 * error is returned and written to the debug log. Firebase attaches the parameters set by
 * setDefaultParamsForEvents to events logged after that call, so they should be set before the
 * events they must appear on.
 */
package com.pellatec.houseofcolor.manager.analytics.analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.pellatec.entities.common.outcome.error.ErrorReason
import com.pellatec.entities.common.outcome.extensions.toSuccessOutcome
import com.pellatec.entities.common.outcome.result.Outcome
import com.pellatec.entities.common.tracking.DefaultTrackingParameter
import com.pellatec.entities.common.tracking.Event
import com.pellatec.entities.common.tracking.TrackingParam
import com.pellatec.entities.common.util.checkAllMatched
import com.pellatec.presentation.common.provider.TrackingProvider
import timber.log.Timber

/**
 * Implementation of the [AnalyticsManager] interface for using FirebaseAnalytics
 */
class FirebaseAnalyticsManager(
    context: Context,
    private val trackingProvider: TrackingProvider
) : AnalyticsManager {

    companion object {
        /**
         * Every Timber debug line here uses this tag, so all tracking messages can be filtered
         * together.
         */
        private const val TAG = "TRACKING-LOG"
    }

    /**
     * One Firebase instance is fetched from the context at construction, and every method below
     * logs through it.
     */
    private val analytics = FirebaseAnalytics.getInstance(context)

    /**
     * Always reports success, because the Firebase setter returns nothing to check.
     */
    override fun setCollectionEnabled(isEnabled: Boolean): Outcome<Unit> {
        analytics.setAnalyticsCollectionEnabled(isEnabled)
        return Unit.toSuccessOutcome()
    }

    /**
     * Screen type and language go into one Bundle under keys from the provider, and Firebase adds
     * that Bundle to the events logged after this call; the result is always success.
     */
    override suspend fun setDefaultParamsForEvents(parameter: DefaultTrackingParameter): Outcome<Unit> {
        Bundle().apply {
            putString(trackingProvider.getKey(TrackingParam.Key.ScreenType), trackingProvider.getParam(parameter.screen))
            putString(trackingProvider.getKey(TrackingParam.Key.Language), trackingProvider.getParam(parameter.languageCode))
        }.also {
            analytics.setDefaultEventParameters(it)
        }
        return Unit.toSuccessOutcome()
    }

    override suspend fun logEvent(event: Event): Outcome<Unit> {
        // Each branch returns the Outcome of its builder, and that result passes through
        // checkAllMatched before being returned to the caller.
        return when (event) {
            is Event.AppOpenEvent -> logAppOpenEvent(event)
            is Event.BrandWheelEvent -> logBrandWheelEvent(event)
            is Event.ColorWorldStepEvent -> logColorWorldStepEvent(event)
            is Event.ConsultationCreateFormulaEvent -> logConsultationCreateFormula(event)
            is Event.ConsultationExploreMoreEvent -> logConsultationExploreMore(event)
            is Event.ConsultationPathStepEvent -> logConsultationPathStepEvent(event)
            is Event.FormulaPathStepEvent -> logFormulaPathStepEvent(event)
            is Event.NavigationEvent -> logNavigationEvent(event)
            is Event.ScreenEvent -> logScreenNameEvent(event)
        }.checkAllMatched
    }

    /**
     * For example, a navigation event with a type and an element becomes a Bundle of two strings,
     * one under the provider's NavigationType key and one under its NavigationElement key.
     */
    private suspend fun logNavigationEvent(event: Event.NavigationEvent): Outcome<Unit> {
        val params = Bundle().apply {
            putString(trackingProvider.getKey(TrackingParam.Key.NavigationType), trackingProvider.getParam(event.type))
            putString(trackingProvider.getKey(TrackingParam.Key.NavigationElement), trackingProvider.getParam(event.element))
        }
        // onError runs only when log could not map the event to a Firebase name, and the error
        // Outcome is still passed back to the caller.
        return log(event, params).onError {
            Timber.tag(TAG).d("Navigation event not supported: ${event.javaClass.simpleName}")
        }
    }

    /**
     * Uses the same Selection and Step keys as the colour world and consultation step events, so
     * only the provider's event name tells these events apart in reports.
     */
    private suspend fun logFormulaPathStepEvent(event: Event.FormulaPathStepEvent): Outcome<Unit> {
        val params = Bundle().apply {
            putString(trackingProvider.getKey(TrackingParam.Key.Selection), trackingProvider.getParam(event.selection))
            putString(trackingProvider.getKey(TrackingParam.Key.Step), trackingProvider.getParam(event.step))
        }
        return log(event, params).onError {
            Timber.tag(TAG).d("FormulaPathStep event not supported: ${event.javaClass.simpleName}")
        }
    }

    private suspend fun logColorWorldStepEvent(event: Event.ColorWorldStepEvent): Outcome<Unit> {
        val params = Bundle().apply {
            putString(trackingProvider.getKey(TrackingParam.Key.Selection), trackingProvider.getParam(event.selection))
            putString(trackingProvider.getKey(TrackingParam.Key.Step), trackingProvider.getParam(event.step))
        }
        return log(event, params).onError {
            Timber.tag(TAG).d("ColorWorldStepEvent event not supported: ${event.javaClass.simpleName}")
        }
    }

    /**
     * Sends only the selection, with no step entry.
     */
    private suspend fun logBrandWheelEvent(event: Event.BrandWheelEvent): Outcome<Unit> {
        val params = Bundle().apply {
            putString(trackingProvider.getKey(TrackingParam.Key.Selection), trackingProvider.getParam(event.selection))
        }
        return log(event, params).onError {
            Timber.tag(TAG).d("BrandWheel event not supported: ${event.javaClass.simpleName}")
        }
    }

    private suspend fun logConsultationPathStepEvent(event: Event.ConsultationPathStepEvent): Outcome<Unit> {
        val params = Bundle().apply {
            putString(trackingProvider.getKey(TrackingParam.Key.Selection), trackingProvider.getParam(event.selection))
            putString(trackingProvider.getKey(TrackingParam.Key.Step), trackingProvider.getParam(event.step))
        }
        return log(event, params).onError {
            Timber.tag(TAG).d("ConsultationPathStep event not supported: ${event.javaClass.simpleName}")
        }
    }

    /**
     * Sends only the selection, like the brand wheel event, but under this event's own Firebase
     * name.
     */
    private suspend fun logConsultationExploreMore(event: Event.ConsultationExploreMoreEvent): Outcome<Unit> {
        val params = Bundle().apply {
            putString(trackingProvider.getKey(TrackingParam.Key.Selection), trackingProvider.getParam(event.selection))
        }
        return log(event, params).onError {
            Timber.tag(TAG).d("ConsultationExploreMore event not supported: ${event.javaClass.simpleName}")
        }
    }

    /**
     * Calls log without a Bundle, so Firebase receives only the event name plus any default
     * parameters.
     */
    private suspend fun logConsultationCreateFormula(event: Event.ConsultationCreateFormulaEvent): Outcome<Unit> {
        return log(event).onError {
            Timber.tag(TAG).d("ConsultationCreateFormula event not supported: ${event.javaClass.simpleName}")
        }
    }

    private suspend fun logScreenNameEvent(event: Event.ScreenEvent): Outcome<Unit> {
        val params = Bundle().apply {
            // Uses Firebase's own screen name and screen class parameter names instead of keys
            // from the provider.
            putString(FirebaseAnalytics.Param.SCREEN_NAME, trackingProvider.getParam(event.screenName))
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, trackingProvider.getParam(event.screenClass))
        }
        return log(event, params).onError {
            Timber.tag(TAG).d("Screen event not supported: ${event.javaClass.simpleName}")
        }.onSuccess {
            // Logs the class names of the screen name and screen class objects, not the strings
            // sent to Firebase.
            Timber.tag(TAG).d("Logged Screen Event: ${event.javaClass.simpleName} with screen name [${event.screenName.javaClass.simpleName}] and screen class [${event.screenClass.javaClass.simpleName}]")
        }
    }

    private suspend fun logAppOpenEvent(event: Event.AppOpenEvent): Outcome<Unit> {
        return log(event).onError {
            Timber.tag(TAG).d("App Open event not supported: ${event.javaClass.simpleName}")
        }.onSuccess {
            Timber.tag(TAG).d("Logged AppOpen Event: ${event.javaClass.simpleName}")
        }
    }

    /**
     * params defaults to null for events that carry no data of their own.
     */
    private fun log(event: Event, params: Bundle? = null): Outcome<Unit> {
        // A null name from the provider means the event has no Firebase mapping. The return inside
        // let leaves log with success, so the error line below is reached only when the name is
        // null.
        trackingProvider.getEvent(event)?.let {
            analytics.logEvent(it, params)
            return Unit.toSuccessOutcome()
        }
        return Outcome.Error(ErrorReason.UnknownTrackingEvent)
    }
}
