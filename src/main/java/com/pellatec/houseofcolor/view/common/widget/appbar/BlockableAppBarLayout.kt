/*
 * An AppBarLayout that installs its own BlockableAppBarLayoutBehavior once it is attached inside a
 * CoordinatorLayout, so callers can switch expansion on or off through setIsExpandable.
 */
package com.pellatec.houseofcolor.view.common.widget.appbar

import android.content.Context
import android.util.AttributeSet

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.appbar.AppBarLayout

class BlockableAppBarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppBarLayout(context, attrs) {

    private val blockableBehavior = BlockableAppBarLayoutBehavior(context, attrs)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setupBehavior()
    }

    /**
     * Takes effect only when the parent supplies CoordinatorLayout params; otherwise the behavior
     * stays unset.
     */
    private fun setupBehavior() {
        (layoutParams as? CoordinatorLayout.LayoutParams)?.behavior = blockableBehavior
    }

    fun setIsExpandable(isExpandable: Boolean) {
        blockableBehavior.setIsExpandable(isExpandable)
        // Disabling also collapses the bar with animation, while enabling leaves the current state
        // alone.
        if (isExpandable.not()) setExpanded(false, true)
    }
}
