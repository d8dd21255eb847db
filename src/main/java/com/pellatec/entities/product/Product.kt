/*
 * Holds a product's id, name, images, headline and description as an immutable, Serializable
 * value.
 */
package com.pellatec.entities.product

import com.pellatec.entities.common.images.Images
import java.io.Serializable

data class Product(
        val id : Int,
        val name : String,
        val images : Images,
        val headline : String,
        val description : String) : Serializable
