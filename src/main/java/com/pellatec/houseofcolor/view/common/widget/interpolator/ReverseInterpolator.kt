/*
 * Turns progress into a rise-and-return curve, so 0.25 and 0.75 both map to 0.25.
 */
package com.pellatec.houseofcolor.view.common.widget.interpolator

import android.view.animation.Interpolator
import kotlin.math.abs

class ReverseInterpolator: Interpolator {

    override fun getInterpolation(progress: Float): Float {
        return if (progress <= 0.5f) progress else abs(progress - 1.0f)
    }
}
