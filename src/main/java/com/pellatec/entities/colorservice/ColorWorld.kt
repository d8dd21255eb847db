package com.pellatec.entities.colorservice

import java.io.Serializable

/**
 * Color world entity.
 *
 * @property id Unique ID of the ColorWorld.
 * @property name Name of the ColorWorld.
 * @property brandId The brand id of the color world.
 * @property trackingTag The tracking tag of the color world.
 * @property children The child IDs list belonging to this ColorWorld as parent.
 */
data class ColorWorld(
    val id: Int,
    val name: String?,
    val brandId: Int?,
    val trackingTag: String?,
    val children: List<Int>?
) : Serializable
