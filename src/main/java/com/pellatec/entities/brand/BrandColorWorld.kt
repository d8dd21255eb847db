/*
 * Serializable pairing of a Brand with a boolean hasColorWorld flag.
 */
package com.pellatec.entities.brand

import java.io.Serializable

data class BrandColorWorld(val brand: Brand, val hasColorWorld: Boolean) : Serializable
