package com.pellatec.entities.traits

import com.pellatec.entities.common.datatypes.joinToCommaString
import java.io.Serializable

/**
 * Represents a path through the decision trees. The chosen [TrackTrait]s are kept in [track] in the order
 * they were added.
 *
 * IMPORTANT NOTE: The current trait has no specific value yet. [currentTraitType] just defines the type
 * of the current trait. [previousTraitType] is the type the track had before the last [TrackTrait] was added.
 */
data class TraitDecisionTrack(
        val track: List<TrackTrait>,
        val currentTraitType: TraitTypeData,
        val previousTraitType: TraitTypeData?,
        val trackType: TrackType
) : Serializable {

    companion object {
        fun default(type: TraitTypeData, trackType: TrackType) = TraitDecisionTrack(
                track = listOf(),
                currentTraitType = type,
                previousTraitType = null,
                trackType = trackType
        )

        /**
         * Returns null for a null trait. Otherwise it starts a FORMULA track at a BrandService
         * named after the trait, which becomes previousTraitType. A trait whose nextTypeData is
         * null throws NullPointerException.
         */
        fun serviceApplication(trait: TrackTrait?): TraitDecisionTrack? {
            return trait?.let {
                default(TraitTypeData.BrandService(it.name), TrackType.FORMULA)
                        .addToTrackAndCopy(it.copy(nextTypeData = it.nextTypeData as? TraitTypeData.HairApplication ?: it.nextTypeData))
            }
        }
    }

    /**
     * Add a [TrackTrait] to the track. It defines as the new current trait the one associated with the TrackTrait;
     * that one must not be null.
     */
    fun addToTrackAndCopy(trait: TrackTrait): TraitDecisionTrack {
        // previousTraitType only holds the type before the last add, so one step back is all that
        // is kept. A null nextTypeData throws before any copy exists, and the receiver is never
        // changed.
        return copy(
                track = track + trait,
                previousTraitType = currentTraitType,
                currentTraitType = trait.nextTypeData
                        ?: throw NullPointerException("Non-null trait type was expected in class ${javaClass.name}")
        )
    }

    /**
     * Names follow the order traits were added.
     */
    val textualSteps: String
        get() = track.map { it.name }.joinToCommaString()

    /**
     * Counts added traits; 0 for a track from default.
     */
    val currentTrackPosition
        get() = track.count()

    fun hasPreviousTrait() = previousTraitType != null

    /**
     * The last added trait itself, not its type; null while track is empty.
     */
    val previousTrait: TrackTrait?
        get() = track.lastOrNull()
}
