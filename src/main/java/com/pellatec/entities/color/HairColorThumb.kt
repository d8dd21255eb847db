package com.pellatec.entities.color

import com.pellatec.entities.common.resource.DrawableResource

import java.io.Serializable

/**
 * Encapsulate the information of a hair color image button.
 *
 * @property value The value of the hair color thumb.
 * @property image App drawable.
 */
data class HairColorThumb(val value: Int, val image: DrawableResource) : Serializable
