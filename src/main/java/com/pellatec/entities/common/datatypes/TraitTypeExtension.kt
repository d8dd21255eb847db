/*
 * Sorts trait types into normal, hair and brand groups by checking them against fixed lists. The
 * three lists share no entries, so a type matches at most one predicate, and types in none of them
 * match none.
 */
package com.pellatec.entities.common.datatypes

import com.pellatec.entities.traits.TraitType

fun TraitType.isNormalTrait() = this in listOf(
    TraitType.CURRENT_HAIR,
    TraitType.COLOR_TARGET,
    TraitType.COLOR_SERVICE,
    TraitType.LEVEL_OF_COVERAGE,
    TraitType.LEVEL_OF_LIFT,
    TraitType.COLOR_LASTINGNESS,
    TraitType.COLOR_PREFERENCE,
    TraitType.BRAND_SERVICE,
    TraitType.HAIR_APPLICATION
)

fun TraitType.isHairTrait() = this in listOf(
    TraitType.NATURAL_LEVEL,
    TraitType.ACTUAL_LEVEL,
    TraitType.PERCENTAGE_OF_WHITE,
    TraitType.SHADE_DIRECTION,
    TraitType.COLOR_DIRECTION
)

fun TraitType.isBrandTraitTrait() = this in listOf(TraitType.OUR_BRAND)
