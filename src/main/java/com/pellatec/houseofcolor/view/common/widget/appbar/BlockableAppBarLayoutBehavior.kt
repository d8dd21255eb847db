package com.pellatec.houseofcolor.view.common.widget.appbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

/**
 * An AppBarLayout behavior that, while not expandable, neither reacts to nested scrolling nor lets
 * the bar be dragged.
 */
class BlockableAppBarLayoutBehavior(context: Context, attrs: AttributeSet?) : AppBarLayout.Behavior(context, attrs) {

    private var isExpandable = true

    init {
        setDragCallback(object : DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean = isExpandable
        })
    }

    fun setIsExpandable(isExpandable: Boolean) {
        this.isExpandable = isExpandable
    }

    override fun onStartNestedScroll(
        parent: CoordinatorLayout,
        child: AppBarLayout,
        directTargetChild: View,
        target: View,
        nestedScrollAxes: Int,
        type: Int
    ): Boolean = isExpandable && super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type)
}
