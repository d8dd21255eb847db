/*
 * Maps a DrawableResource to a Drawable or to its integer id; either lookup may return null.
 */
package com.pellatec.presentation.common.provider

import android.graphics.drawable.Drawable
import com.pellatec.entities.common.resource.DrawableResource

interface DrawableProvider {

    fun getDrawable(resource: DrawableResource): Drawable?
    fun getDrawableId(resource: DrawableResource): Int?
}
