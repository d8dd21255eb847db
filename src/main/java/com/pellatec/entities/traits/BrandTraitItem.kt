/*
 * Models sortable entries that hold either a single brand trait or a group of brand traits shown
 * under one logo.
 */
package com.pellatec.entities.traits

import com.pellatec.entities.common.images.LumaImage
import java.io.Serializable

/**
 * Being sealed, a when over these two subclasses needs no else branch.
 */
sealed class BrandTraitItem(
   val sortIndex: Int,
) : Serializable {

   class SingleBrandTraitItem(
      val trait: TrackTrait,
      sortIndex: Int,
   ) : BrandTraitItem(sortIndex)

   class GroupBrandTraitItem(
      val brands: List<TrackTrait>,
      val groupLogo: LumaImage,
      val group: TraitGroup,
      sortIndex: Int,
   ) : BrandTraitItem(sortIndex)
}
