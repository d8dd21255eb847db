/*
 * Two-way dialog outcome: Positive carries a payload and Negative carries none. Covariance lets
 * Negative, a DialogResult<Nothing>, serve as any DialogResult<T>. Both handlers return this, so
 * they chain.
 */
package com.pellatec.entities.common.dialog

import java.io.Serializable

sealed class DialogResult<out T> : Serializable {
    data class Positive<out T>(val data: T) : DialogResult<T>()
    object Negative : DialogResult<Nothing>()

    fun onPositive(action: (positive: Positive<T>) -> Unit): DialogResult<T> {
        (this as? Positive<T>)?.let(action)
        return this
    }

    fun onNegative(action: () -> Unit): DialogResult<T> {
        (this as? Negative)?.let { action() }
        return this
    }
}
