/*
 * Holds optional top, right, bottom and left spacing, each null by default, and implements
 * Serializable.
 */
package com.pellatec.houseofcolor.view.common.widget.recycler.model

import java.io.Serializable

data class DecorationSpacing(
    val top: Int? = null,
    val right: Int? = null,
    val bottom: Int? = null,
    val left: Int? = null,
) : Serializable
