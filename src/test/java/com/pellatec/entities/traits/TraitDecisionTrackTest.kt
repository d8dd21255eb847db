/*
 * Checks TraitDecisionTrack's copy-on-add behaviour: adding returns a new track with the trait
 * appended and the trait types shifted, while the source stays unchanged. A trait with no next
 * type makes adding throw NullPointerException. serviceApplication turns a service trait into a
 * formula track, or returns null for null. textualSteps joins names with a comma and a space.
 */
package com.pellatec.entities.traits

import com.pellatec.trait
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class TraitDecisionTrackTest {

    /**
     * An empty track whose current type is CurrentHair; every test starts from it.
     */
    private val start = TraitDecisionTrack.default(TraitTypeData.CurrentHair, TrackType.CONSULTATION)
    private val hair = trait(1, "Short", TraitTypeData.CurrentHair, TraitTypeData.ColorTarget)

    @Test
    fun addingATraitAppendsItAndStepsTheTypes() {
        val next = start.addToTrackAndCopy(hair)

        assertEquals(listOf(hair), next.track)
        assertEquals(TraitTypeData.ColorTarget, next.currentTraitType)
        assertEquals(TraitTypeData.CurrentHair, next.previousTraitType)
        assertEquals(1, next.currentTrackPosition)
        assertEquals(emptyList<TrackTrait>(), start.track)
    }

    @Test
    fun addingALeafThrows() {
        assertThrows(NullPointerException::class.java) {
            start.addToTrackAndCopy(trait(2, "Leaf", TraitTypeData.ColorTarget, null))
        }
    }

    @Test
    fun serviceApplicationStartsAFormulaTrackAtTheNamedService() {
        val service = trait(3, "Full head", TraitTypeData.ColorService, TraitTypeData.HairApplication)

        val track = TraitDecisionTrack.serviceApplication(service)!!

        assertEquals(TrackType.FORMULA, track.trackType)
        // The previous type becomes a BrandService named after the service trait, here "Full
        // head".
        assertEquals(TraitTypeData.BrandService("Full head"), track.previousTraitType)
        assertEquals(TraitTypeData.HairApplication, track.currentTraitType)
        assertEquals(listOf(service), track.track)
        assertNull(TraitDecisionTrack.serviceApplication(null))
    }

    @Test
    fun textualStepsJoinTheNamesInOrder() {
        val next = start.addToTrackAndCopy(hair).addToTrackAndCopy(trait(4, "Dark", TraitTypeData.ColorTarget, TraitTypeData.ColorService))

        assertEquals("Short, Dark", next.textualSteps)
        // Given the same track, DecisionTrackResult yields the same joined text; its second
        // argument, 9, plays no part in this assertion.
        assertEquals("Short, Dark", DecisionTrackResult(next.track, 9).textualSteps)
    }
}
