/*
 * Maps DrawableResource values to Android drawable ids, and to loaded Drawable objects, both
 * through the getDrawableId Context extension.
 */
package com.pellatec.houseofcolor.datasource.provider.resource

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.pellatec.entities.common.resource.DrawableResource
import com.pellatec.houseofcolor.common.extensions.getDrawableId
import com.pellatec.presentation.common.provider.DrawableProvider

class DrawableProviderImpl(private val context: Context) : DrawableProvider {
    /**
     * When no id is found, null is returned without calling ContextCompat; otherwise ContextCompat
     * loads the drawable for that id.
     */
    override fun getDrawable(resource: DrawableResource): Drawable? = context.getDrawableId(resource)?.let { drawableId ->
        ContextCompat.getDrawable(context, drawableId)
    }

    override fun getDrawableId(resource: DrawableResource): Int? = context.getDrawableId(resource)
}
