/*
 * Closed, serializable set of tracking events, where each subclass carries the typed TrackingParam
 * values for one kind of event. Because the hierarchy is sealed, a when over Event can be
 * exhaustive without an else branch.
 */
package com.pellatec.entities.common.tracking

import java.io.Serializable

sealed class Event : Serializable {
    data class ScreenEvent(
        val screenName: TrackingParam.Value.ScreenName,
        val screenClass: TrackingParam.Value.ScreenClass
    ) : Event()

    data class NavigationEvent(
        val type: TrackingParam.Value.NavigationType,
        val element: TrackingParam.Value.NavigationElement
    ) : Event()

    data class BrandWheelEvent(
        val selection: TrackingParam.Value.NestedDynamic
    ) : Event()

    /**
     * Consultation and formula step events share one shape: numericalStep gives the position, and
     * step may be any TrackingParam.Value.
     */
    data class ConsultationPathStepEvent(
        val numericalStep: NumericalStep,
        val selection: TrackingParam.Value.Dynamic,
        val step: TrackingParam.Value
    ) : Event()

    data class ConsultationExploreMoreEvent(
        val selection: TrackingParam.Value.Dynamic
    ) : Event()

    object ConsultationCreateFormulaEvent : Event()

    data class FormulaPathStepEvent(
        val numericalStep: NumericalStep,
        val selection: TrackingParam.Value.Dynamic,
        val step: TrackingParam.Value
    ) : Event()

    /**
     * Unlike the other step events, its position comes from ColorWorldStep and its step must be a
     * ColorWorld value.
     */
    data class ColorWorldStepEvent(
        val numericalStep: ColorWorldStep,
        val selection: TrackingParam.Value.Dynamic,
        val step: TrackingParam.Value.ColorWorld
    ) : Event()

    object AppOpenEvent : Event()
}
