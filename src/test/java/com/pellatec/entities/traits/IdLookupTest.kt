package com.pellatec.entities.traits

import com.pellatec.entities.brand.BrandGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class IdLookupTest {

    @Test
    fun everyTraitTypeIsFoundByItsId() {
        TraitType.values().forEach { assertEquals(it, TraitType.fromId(it.id)) }
        assertEquals(TraitType.COLOR_TARGET, TraitType.fromId("Depth"))
        assertNull(TraitType.fromId("depth"))
    }

    @Test
    fun traitGroupsMatchTheirIdsExactly() {
        assertEquals(TraitGroup.CHROMA, TraitGroup.fromId("Chroma ID"))
        assertEquals(TraitGroup.BLOND_ME, TraitGroup.fromId("BLONDME"))
        assertNull(TraitGroup.fromId("chroma id"))
        assertNull(TraitGroup.fromId(null))
    }

    @Test
    fun brandGroupsCarryTheirIds() {
        assertEquals(listOf("IGORA", "BLONDME", "TBH", "ESSENSITY", "Chroma ID"), BrandGroup.values().map { it.id })
    }
}
