/*
 * Small Context helpers that find the hosting Activity, read float and pixel dimensions, classify
 * link URIs against string resources, and upper-case strings in the default locale.
 */
package com.pellatec.houseofcolor.common.extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.TypedValue
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import com.pellatec.entities.common.resource.StringResource
import com.pellatec.entities.common.widget.link.Link
import com.pellatec.houseofcolor.R
import java.util.Locale

/**
 * Unwraps baseContext until an Activity appears. A null receiver, or a context that is neither a
 * wrapper nor an Activity, returns null.
 */
fun Context?.getActivity(): Activity? {
    var context = this
    while (context !is Activity) {
        context = (context as? ContextWrapper)?.baseContext ?: return null
    }

    return context
}

/**
 * Resolves references and reads the raw value as a float, with no density scaling.
 */
fun Context.getFloatResource(@DimenRes resId: Int): Float {
    val value = TypedValue()
    resources.getValue(resId, value, true)

    return value.float
}

/**
 * Compares the URI for an exact match against each link string in order; anything else becomes
 * Unknown.
 */
fun Context.getLink(uri: String): Link =
    when (uri) {
        getString(R.string.link_terms_and_conditions) -> Link.TermsAndConditions(uri)
        getString(R.string.link_data_policy) -> Link.DataPolicy(uri)
        getString(R.string.link_data_protection_service) -> Link.DataProtectionService(uri)
        else -> Link.Unknown(uri)
    }

/**
 * The pixel offset is truncated to an int; the result is 0 if resources is null.
 */
fun Context.getDimensionSize(@DimenRes res: Int) = resources?.getDimensionPixelOffset(res) ?: 0

fun Context.getUpperString(resource: StringResource) =
    getString(resource).getUpperString()

fun Context.getUpperString(@StringRes res: Int) =
    resources.getString(res).getUpperString()

private fun String.getUpperString() = this.uppercase(Locale.getDefault())
