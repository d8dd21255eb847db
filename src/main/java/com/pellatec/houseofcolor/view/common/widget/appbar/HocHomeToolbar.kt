/*
 * A MaterialToolbar that inflates the home toolbar layout into itself, pads itself for the status
 * bar and the side keylines, shows the two-line app name as its title, and passes settings-icon
 * clicks to a lambda the caller supplies.
 */
package com.pellatec.houseofcolor.view.common.widget.appbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.google.android.material.appbar.MaterialToolbar
import com.pellatec.entities.common.resource.StringResource
import com.pellatec.houseofcolor.R
import com.pellatec.houseofcolor.common.extensions.getString
import com.pellatec.houseofcolor.databinding.WidgetHocToolbarHomeBinding

class HocHomeToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.toolbarStyle
) : MaterialToolbar(context, attrs, defStyleAttr) {

    /**
     * The two-argument inflate adds the layout's views straight into this toolbar.
     */
    private val viewBinding = WidgetHocToolbarHomeBinding.inflate(LayoutInflater.from(context), this)

    init {
        setup()
    }

    private fun setup() {
        val statusBarSpacing = context.resources.getDimensionPixelOffset(R.dimen.toolbar_status_bar_spacing)
        val horizontalPadding = context.resources.getDimensionPixelOffset(R.dimen.keyline_4)
        // Top padding comes from the status bar spacing dimension, and the existing bottom padding
        // is kept.
        setPadding(horizontalPadding, statusBarSpacing, horizontalPadding, paddingBottom)
        viewBinding.hocToolbarTitle.text = context.getString(StringResource.AppResource.AppNameTowLined)
    }

    /**
     * Each call replaces the icon's previous click listener.
     */
    fun setOnSettingsClickListener(listener: () -> Unit) {
        viewBinding.hocToolbarSettingsIcon.setOnClickListener {
            listener()
        }
    }
}
