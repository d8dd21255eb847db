/*
 * Describes a trait lookup by optional parent id, trait type and track type.
 */
package com.pellatec.entities.traits

data class TrackFilter(
        val parentId : Int?,
        val type : TraitType,
        val trackType : TrackType,
        val provideAllOnEmpty : Boolean = true
)
