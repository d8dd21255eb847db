/*
 * Serializable wrapper around an ordered list of colour wheel items.
 */
package com.pellatec.entities.color

import java.io.Serializable

data class ColorWheelData(
    val items: List<ColorWheelItem>
) : Serializable
