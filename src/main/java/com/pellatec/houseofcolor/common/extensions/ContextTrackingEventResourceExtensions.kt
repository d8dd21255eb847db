/*
 * Converts analytics Event values into tracking event names, mostly read from Android string
 * resources. The general function branches on the Event subtype. Step-based events go to overloads
 * that pick a resource by their step enum. Screen and app-open events return fixed literal names.
 * Consultation path step 8 produces null, so callers of the general function must handle a missing
 * name.
 */
package com.pellatec.houseofcolor.common.extensions

import android.content.Context
import com.pellatec.entities.common.tracking.ColorWorldStep
import com.pellatec.entities.common.tracking.Event
import com.pellatec.entities.common.tracking.NumericalStep
import com.pellatec.entities.common.util.getCheckAllMatched
import com.pellatec.houseofcolor.R

/**
 * The when has no else branch, so adding an Event subtype stops compilation here until it is
 * mapped.
 */
fun Context.getTrackingEvent(event: Event): String? {
    // Each event is smart-cast in its branch, so the first three calls go to the specific
    // overloads below rather than recursing into this function.
    return when(event) {
        is Event.ColorWorldStepEvent -> getTrackingEvent(event)
        is Event.ConsultationPathStepEvent -> getTrackingEvent(event)
        is Event.FormulaPathStepEvent -> getTrackingEvent(event)
        is Event.BrandWheelEvent -> getString(R.string.event_brand_wheel)
        is Event.ConsultationCreateFormulaEvent -> getString(R.string.event_consultation_create_formula)
        is Event.ConsultationExploreMoreEvent -> getString(R.string.event_consultation_explore_more)
        is Event.NavigationEvent -> getString(R.string.event_navigation)
        is Event.ScreenEvent -> "screen_view"
        is Event.AppOpenEvent -> "app_open"
    }
}

/**
 * Returns a nullable name because one step is deliberately left without an event.
 */
fun Context.getTrackingEvent(event: Event.ConsultationPathStepEvent): String? {
    return when(event.numericalStep) {
        NumericalStep.Step01 -> getString(R.string.event_consultation_path_step01)
        NumericalStep.Step02 -> getString(R.string.event_consultation_path_step02)
        NumericalStep.Step03 -> getString(R.string.event_consultation_path_step03)
        NumericalStep.Step04 -> getString(R.string.event_consultation_path_step04)
        NumericalStep.Step05 -> getString(R.string.event_consultation_path_step05)
        NumericalStep.Step06 -> getString(R.string.event_consultation_path_step06)
        NumericalStep.Step07 -> getString(R.string.event_consultation_path_step07)
        // step 08 has no tracking event
        NumericalStep.Step08 -> null
    }.getCheckAllMatched()
}

/**
 * Covers all eight NumericalStep values, so unlike the consultation path this always returns a
 * name.
 */
fun Context.getTrackingEvent(event: Event.FormulaPathStepEvent): String {
    return when(event.numericalStep) {
        NumericalStep.Step01 -> getString(R.string.event_formula_path_step01)
        NumericalStep.Step02 -> getString(R.string.event_formula_path_step02)
        NumericalStep.Step03 -> getString(R.string.event_formula_path_step03)
        NumericalStep.Step04 -> getString(R.string.event_formula_path_step04)
        NumericalStep.Step05 -> getString(R.string.event_formula_path_step05)
        NumericalStep.Step06 -> getString(R.string.event_formula_path_step06)
        NumericalStep.Step07 -> getString(R.string.event_formula_path_step07)
        NumericalStep.Step08 -> getString(R.string.event_formula_path_step08)
    }
}

/**
 * Uses the separate three-value ColorWorldStep enum, not NumericalStep.
 */
fun Context.getTrackingEvent(event: Event.ColorWorldStepEvent): String {
    return when(event.numericalStep) {
        ColorWorldStep.Step01 -> getString(R.string.event_colorworld_step01)
        ColorWorldStep.Step02 -> getString(R.string.event_colorworld_step02)
        ColorWorldStep.Step03 -> getString(R.string.event_colorworld_step03)
    }
}
