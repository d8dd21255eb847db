package com.pellatec.entities.colorWorld

import com.pellatec.entities.traits.TrackTrait

import java.io.Serializable

/**
 * Holds the information for a ColorWorld item.
 * @param trackTrait The tracked trait of the item.
 * @param sortIndex The sort index of the item.
 */
class ColorWorldItem(val trackTrait: TrackTrait, val sortIndex: Int) : Serializable
