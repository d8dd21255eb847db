/*
 * Holds a paragraph body with a title that may be null.
 */
package com.pellatec.houseofcolor.datasource.persistence.database.room.model.data

import java.io.Serializable

data class DbParagraph(
    val title: String?,
    val body: String
) : Serializable
