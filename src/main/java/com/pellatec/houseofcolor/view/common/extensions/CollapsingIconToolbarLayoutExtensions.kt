/*
 * Configures a collapsing toolbar binding with one background color on both the app bar and the
 * collapsing toolbar, an uppercased title, an optional icon and a close action. A single text tint
 * colors the collapsed title, the expanded title and the navigation icon. An offset listener then
 * fades the icon as the app bar collapses; each setup call adds another such listener.
 */
package com.pellatec.houseofcolor.view.common.extensions

import com.google.android.material.appbar.AppBarLayout
import com.pellatec.entities.common.resource.ColorResource
import com.pellatec.entities.common.resource.DrawableResource
import com.pellatec.entities.common.resource.StringResource
import com.pellatec.houseofcolor.R
import com.pellatec.houseofcolor.common.extensions.getColor
import com.pellatec.houseofcolor.common.extensions.getColorFromTheme
import com.pellatec.houseofcolor.common.extensions.getUpperString
import com.pellatec.houseofcolor.databinding.LayoutCollapsingIconToolbarBinding
import kotlin.math.abs

fun LayoutCollapsingIconToolbarBinding.setup(
    backgroundColor: ColorResource,
    headline: StringResource,
    icon: DrawableResource?,
    textColorTint: ColorResource? = null,
    closeClickCallback: () -> Unit
) {
    val context = this.root.context
    setBackgroundColor(backgroundColor)
    // An explicit tint wins; without one, the theme's colorOnPrimary is used for the title and the
    // navigation icon alike.
    val onSurfaceColor = textColorTint?.let { context.getColor(it) } ?: context.getColorFromTheme(R.attr.colorOnPrimary)
    val headlineText = context.getUpperString(headline)
    with(collapsingIconToolbarCollapsingToolbar) {
        title = headlineText
        setCollapsedTitleTextColor(onSurfaceColor)
        setExpandedTitleColor(onSurfaceColor)
    }
    // Without an icon, the image view is set to gone instead of being left empty.
    icon?.let { collapsingIconToolbarIcon.loadImage(it) } ?: collapsingIconToolbarIcon.setIsVisibleOrGone(false)
    with(collapsingIconToolbarToolbar) {
        setNavigationOnClickListener { closeClickCallback() }
        setNavigationIconTint(onSurfaceColor)
    }
    // verticalOffset is 0 when fully expanded and -totalScrollRange when fully collapsed, so
    // seekPosition runs from 0 to 1; e.g. an offset of -150 with a range of 300 gives 0.5 and an
    // icon alpha of 0.5.
    collapsingIconToolbarRoot.addOnOffsetChangedListener(
        AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val seekPosition = abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange
            collapsingIconToolbarIcon.alpha = 1 - seekPosition
        }
    )
}

/**
 * The same resolved color goes to both the app bar and the collapsing toolbar, so the two layers
 * match.
 */
fun LayoutCollapsingIconToolbarBinding.setBackgroundColor(color: ColorResource) {
    val backgroundColor = this.root.context.getColor(color)
    collapsingIconToolbarRoot.setBackgroundColor(backgroundColor)
    collapsingIconToolbarCollapsingToolbar.setBackgroundColor(backgroundColor)
}
