/*
 * Declares operations for showing a message string as a long or a short toast.
 */
package com.pellatec.presentation.common.utils

interface ToastManager {
    fun toastItLong(message: String)
    fun toastItShort(message: String)
}
