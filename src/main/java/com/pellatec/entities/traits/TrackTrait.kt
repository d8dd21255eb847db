/*
 * Describes one trait in a track: its sort position, optional parent and brand, current and
 * optional next type data, and optional result id, group and tracking tag.
 */
package com.pellatec.entities.traits

import com.pellatec.entities.common.images.Images
import java.io.Serializable

data class TrackTrait(
   val id : Int,
   val name : String,
   val sortIndex : Int,
   val parentId : Int?,
   val brandId : Int?,
   val nextTypeData : TraitTypeData?,
   val currentTypeData : TraitTypeData,
   val trackType : TrackType,
   val resultId : Int?,
   val group : TraitGroup?,
   val images : Images,
   val trackingTag : String?
) : Serializable
