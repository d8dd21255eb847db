/*
 * Fragment helpers: a SearchManager lookup that yields null when no activity is attached, and a
 * keyboard hide that requires an attached activity.
 */
package com.pellatec.houseofcolor.view.common.extensions

import android.app.SearchManager
import android.content.Context
import android.view.WindowManager
import androidx.fragment.app.Fragment

val Fragment.searchManager: SearchManager?
    get() = activity?.getSystemService(Context.SEARCH_SERVICE) as? SearchManager

fun Fragment.hideKeyBoard() {
    requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
}
