/*
 * Pairs an ordered list of track traits with a result id.
 */
package com.pellatec.entities.traits

import java.io.Serializable

data class DecisionTrackResult(
    val track: List<TrackTrait>,
    val resultId: Int
) : Serializable {

    /**
     * Joins names with the default ", " separator, e.g. "A, B"; yields an empty string for an
     * empty track.
     */
    val textualSteps: String get() = track.joinToString { it.name }

    fun first(): TrackTrait? = track.firstOrNull()

    fun last(): TrackTrait? = track.lastOrNull()
}
