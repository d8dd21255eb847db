/*
 * Maps booleans to view visibility and sets or animates a view's background from ColorResource
 * values resolved through the view's context.
 */
package com.pellatec.houseofcolor.view.common.extensions

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.view.View

import com.pellatec.entities.common.resource.ColorResource
import com.pellatec.houseofcolor.common.extensions.getColor

fun View.setIsVisibleOrGone(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

/**
 * INVISIBLE keeps the view's layout space, whereas GONE releases it.
 */
fun View.setIsVisibleOrInvisible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}

fun View.animateBackgroundColorChange(
    startColorRes: ColorResource,
    endColorRes: ColorResource,
    animationDuration: Long
) {
    // ArgbEvaluator blends each colour channel separately, so every update writes an interpolated
    // int colour; the animator is not returned, so callers cannot cancel it.
    ValueAnimator.ofObject(
        ArgbEvaluator(),
        context.getColor(startColorRes),
        context.getColor(endColorRes)
    )
        .apply {
            addUpdateListener { valueAnimator ->
                setBackgroundColor(valueAnimator.animatedValue as Int)
            }
            duration = animationDuration
        }
        .start()
}

fun View.setBackgroundColor(colorResource: ColorResource) {
    setBackgroundColor(context.getColor(colorResource))
}
