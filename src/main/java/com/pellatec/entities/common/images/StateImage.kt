/*
 * Holds one drawable for the normal state and one for selected.
 */
package com.pellatec.entities.common.images

import com.pellatec.entities.common.resource.DrawableResource
import java.io.Serializable

data class StateImage(
    val normal: DrawableResource,
    val selected: DrawableResource
) : Serializable
