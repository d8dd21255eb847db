package com.pellatec.houseofcolor.view.common.widget.indicator

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.pellatec.entities.common.resource.ColorResource
import com.pellatec.entities.common.resource.StringResource
import com.pellatec.houseofcolor.common.extensions.getColor
import com.pellatec.houseofcolor.common.extensions.getString
import com.pellatec.houseofcolor.databinding.WidgetTrackStepIndicatorBinding
import com.pellatec.houseofcolor.view.common.extensions.setIsVisibleOrInvisible

/**
 * The step indicator of a track: a back action, the steps and the textual state of the track.
 */
class TrackStepIndicatorWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val viewBinding = WidgetTrackStepIndicatorBinding.inflate(LayoutInflater.from(context), this)

    fun createAndSet(totalStepCount: Int, currentIndex: Int) {
        viewBinding.stepIndicator.createAndSet(totalStepCount, currentIndex, true)
    }

    fun setTextualState(text: StringResource) {
        viewBinding.textualSteps.text = context.getString(text)
    }

    fun setOnBackClickListener(listener: () -> Unit) {
        viewBinding.backAction.setOnClickListener { listener() }
    }

    fun setBackVisibility(isVisible: Boolean) {
        viewBinding.backAction.setIsVisibleOrInvisible(isVisible)
    }

    /**
     * Tints the back action, the textual state and the selected step.
     */
    fun setVisualsTintColor(color: ColorResource) {
        val tintColor = context.getColor(color)
        viewBinding.backAction.setTextColor(tintColor)
        viewBinding.textualSteps.setTextColor(tintColor)
        viewBinding.stepIndicator.updateTint(tintColor)
    }
}
