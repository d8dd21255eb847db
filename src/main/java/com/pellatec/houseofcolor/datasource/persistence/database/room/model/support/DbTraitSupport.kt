/*
 * Describes one trait by a required id, name and type. It also carries an optional group, tracking
 * tag and nested image set.
 */
package com.pellatec.houseofcolor.datasource.persistence.database.room.model.support

import com.pellatec.entities.traits.TraitGroup
import com.pellatec.entities.traits.TraitType
import java.io.Serializable

data class DbTraitSupport(
    val id: String,
    val name: String,
    val type: TraitType,
    val group: TraitGroup?,
    val trackingTag: String?,
    val images: DbImagesSupport?
) : Serializable {
    /**
     * Column-name strings for the trait's own fields; the nested images have no constant here.
     */
    companion object {
        const val ID_COLUMN_NAME = "traitId"
        const val NAME_COLUMN_NAME = "traitName"
        const val GROUP_COLUMN_NAME = "traitGroup"
        const val TRACKING_TAG_COLUMN_NAME = "trackingTag"
        const val TYPE_COLUMN_NAME = "traitType"
    }
}
