/*
 * Binds one item of type T to a list holder.
 */
package com.pellatec.houseofcolor.view.common.util

interface BaseViewHolder<T> {
    fun bind(item: T)
}
