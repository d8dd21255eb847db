/*
 * Two singleton tags for image brightness, queried through isLight and isDark.
 */
package com.pellatec.entities.common.images

import java.io.Serializable

sealed class LuminanceType: Serializable{
    object Light : LuminanceType()
    object Dark : LuminanceType()

    fun isLight() = this is Light
    fun isDark() = this is Dark
}
