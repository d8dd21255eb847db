/*
 * Blurs the content of a view named by the blurRoot attribute behind this view, at a strength read
 * from XML. Attributes are read once at construction. The blur is wired on each attach, when the
 * root is looked up in the parent's subtree and the hosting activity's window background is used
 * to clear frames. If the root view is not found or no activity is found, no blur is set up, and
 * only the missing activity is logged.
 */
package com.pellatec.houseofcolor.view.common.widget.blur

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import com.pellatec.houseofcolor.R
import com.pellatec.houseofcolor.common.extensions.getActivity
import com.pellatec.houseofcolor.common.extensions.getFloatResource

import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.RenderScriptBlur

import timber.log.Timber

class BlurLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.blurLayoutStyle
) : BlurView(context, attrs, defStyleAttr) {

    private lateinit var blurStrength: BlurStrength
    private var blurRootViewId = 0

    init {
        loadFromAttributes(attrs, defStyleAttr)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // findViewById on the parent searches its whole subtree; if the view is absent, the blur
        // stays unset.
        val root = (parent as? ViewGroup)?.findViewById<ViewGroup>(blurRootViewId)
        root?.let {
            setupBlur(it, blurStrength)
        }
    }

    private fun loadFromAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        context.theme.obtainStyledAttributes(
            attrs, R.styleable.BlurLayout, defStyleAttr, 0
        ).run {
            try {
                // The stored int is used as an ordinal index, so 0, 1 and 2 map to WEAK, MEDIUM
                // and HEAVY, with MEDIUM as the default.
                blurStrength = BlurStrength.values()[getInt(R.styleable.BlurLayout_blurStrength, BlurStrength.MEDIUM.ordinal)]
                blurRootViewId = getResourceId(R.styleable.BlurLayout_blurRoot, 0)
            } finally {
                recycle()
            }
        }
    }

    private fun setupBlur(rootView: ViewGroup, blurStrength: BlurStrength) {
        val activity = context.getActivity()
        val blurViewSettings = activity?.run {
            val windowBg = this.window.decorView.background
            setupWith(rootView).setFrameClearDrawable(windowBg)
                .setBlurAlgorithm(RenderScriptBlur(context))
                .setBlurRadius(getRadius(blurStrength))
                .setBlurAutoUpdate(true)
        }
        if (blurViewSettings == null)
            Timber.d("Activity not found!")
    }

    private fun getRadius(radius: BlurStrength): Float {
        val dimenResId = when (radius) {
            BlurStrength.WEAK -> R.dimen.blur_strength_weak
            BlurStrength.MEDIUM -> R.dimen.blur_strength_medium
            BlurStrength.HEAVY -> R.dimen.blur_strength_heavy
        }
        return context.getFloatResource(dimenResId)
    }

    enum class BlurStrength {
        WEAK,
        MEDIUM,
        HEAVY
    }
}
