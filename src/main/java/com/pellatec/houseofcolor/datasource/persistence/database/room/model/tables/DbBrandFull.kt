/*
 * Combines one DbBrand with lists of its services and products; without @Entity, Room creates no
 * table for it.
 */
package com.pellatec.houseofcolor.datasource.persistence.database.room.model.tables

import androidx.room.Embedded

data class DbBrandFull(
    @Embedded val brand: DbBrand,
    val brandServices: List<DbBrandService>,
    val products: List<DbProduct>,
)
