/*
 * Implements ToastManager by showing Android toasts from the given context, with the short and
 * long variants both passed through one private helper.
 */
package com.pellatec.houseofcolor.view.common.util.toast

import android.content.Context
import android.widget.Toast

import com.pellatec.presentation.common.utils.ToastManager

class ToastHelperImpl(
    private val context: Context,
) : ToastManager {
    override fun toastItShort(message: String) = toastIt(message, Toast.LENGTH_SHORT)

    override fun toastItLong(message: String) = toastIt(message, Toast.LENGTH_LONG)

    private fun toastIt(message: String, length: Int) = Toast.makeText(context, message, length).show()
}
