/*
 * Stateless helpers for view animations. One cross-fades the background colour of several views at
 * once. The other fades a view out while sliding it down, with an optional callback when it ends.
 */
package com.pellatec.houseofcolor.view.common.util.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.view.View
import com.pellatec.entities.common.resource.ColorResource
import com.pellatec.houseofcolor.common.extensions.getColor

object AnimationHelper {

    private const val EXIT_ANIM_ALPHA_VALUE = 0f
    private const val EXIT_ANIM_Y_AXIS_TRANSLATION = 150f

    fun animateBackgroundColorChange(
        views: List<View>,
        startColor: ColorResource,
        endColor: ColorResource,
        duration: Long
    ) {
        // An empty list does nothing; the first view's context resolves both colours for the whole
        // group.
        views.firstOrNull()?.let { firstView ->
            val context = firstView.context
            val fromColor = context.getColor(startColor)
            val toColor = context.getColor(endColor)

            // ArgbEvaluator blends the two colours channel by channel, and animatedValue is an Int
            // colour, hence the cast.
            val animation = ValueAnimator.ofObject(ArgbEvaluator(), fromColor, toColor)
            animation.addUpdateListener {
                val color = it.animatedValue as Int
                // All views get the same colour on each frame, so they stay in step.
                views.forEach { view ->
                    view.setBackgroundColor(color)
                }
            }
            animation.duration = duration
            animation.start()
        }
    }

    /**
     * ViewPropertyAnimator starts on its own, so no start call is needed. The view goes to alpha 0
     * and moves 150 pixels down from its current translation, and finishCallback runs from
     * onAnimationEnd.
     */
    fun animateFadeOut(view: View, duration: Long, finishCallback: (() -> Unit)?=null) {
        with(view.animate()) {
            this.duration = duration
            alpha(EXIT_ANIM_ALPHA_VALUE)
            translationYBy(EXIT_ANIM_Y_AXIS_TRANSLATION)
            setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    finishCallback?.invoke()
                }
            })
        }
    }
}
