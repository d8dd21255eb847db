package com.pellatec.houseofcolor.view.common.widget.indicator

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.pellatec.houseofcolor.databinding.WidgetStepBinding
import com.pellatec.houseofcolor.databinding.WidgetStepIndicatorBinding
import com.pellatec.houseofcolor.view.common.extensions.setIsVisibleOrInvisible

/**
 * A row of steps, one of them shown as selected.
 */
class StepIndicatorWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val viewBinding = WidgetStepIndicatorBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Kept so that steps created after updateTint get the same tint.
     */
    private var tintColor: Int? = null

    /**
     * Replaces the steps with totalStepCount new ones and selects the one at currentIndex; with
     * animate, the selection fades in.
     */
    fun createAndSet(totalStepCount: Int, currentIndex: Int, animate: Boolean) {
        val inflater = LayoutInflater.from(context)
        viewBinding.stepsContainer.removeAllViews()
        repeat(totalStepCount) { index ->
            val stepView = FrameLayout(context)
            viewBinding.stepsContainer.addView(stepView)
            val stepBinding = WidgetStepBinding.inflate(inflater, stepView)
            tintColor?.let { stepBinding.viewStateSelected.backgroundTintList = ColorStateList.valueOf(it) }
            val isSelected = index == currentIndex
            stepBinding.viewStateSelected.setIsVisibleOrInvisible(isSelected)
            stepBinding.viewStateUnselected.setIsVisibleOrInvisible(!isSelected)
            if (isSelected && animate) {
                stepBinding.viewStateSelected.alpha = 0f
                stepBinding.viewStateSelected.animate().alpha(1f)
            }
        }
    }

    fun updateTint(color: Int) {
        tintColor = color
        for (index in 0 until viewBinding.stepsContainer.childCount) {
            WidgetStepBinding.bind(viewBinding.stepsContainer.getChildAt(index))
                .viewStateSelected.backgroundTintList = ColorStateList.valueOf(color)
        }
    }
}
