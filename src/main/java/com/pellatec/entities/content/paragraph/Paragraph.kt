/*
 * Serializable paragraph with an optional title and a body; collapse settings default to off and
 * null.
 */
package com.pellatec.entities.content.paragraph

import java.io.Serializable

data class Paragraph(
    val title: String?,
    val body: String,
    val isCollapsible: Boolean = false,
    val collapsedLines: Int? = null,
) : Serializable
