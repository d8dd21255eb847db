/*
 * Pairs a formula item's text body with its FormulaItemType, and supports Java serialization.
 */
package com.pellatec.houseofcolor.datasource.persistence.database.room.model.data

import com.pellatec.entities.content.formula.FormulaItemType
import java.io.Serializable

data class DbFormulaData(
    val body: String,
    val type: FormulaItemType
) : Serializable
