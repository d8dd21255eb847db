/*
 * Holds an email's address and subject, with the body content defaulting to an empty string.
 */
package com.pellatec.entities.settings

import java.io.Serializable

data class EmailContent(
    val address: String,
    val subject: String,
    val content: String = ""
) : Serializable
