/*
 * Converts a stored track row into a TrackTrait, taking name, group, images and tracking tag from
 * the row's embedded trait, and maps trait types onto TraitTypeData. The previous track's name is
 * threaded through both functions, but only the BRAND_SERVICE case uses it.
 */
package com.pellatec.houseofcolor.datasource.persistence.database.mapper

import com.pellatec.entities.common.datatypes.toValueOrZero
import com.pellatec.entities.traits.TrackTrait
import com.pellatec.entities.traits.TraitType
import com.pellatec.entities.traits.TraitTypeData
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.tables.DbTrack

/**
 * nextTypeData stays null when the row has no next type, while currentTypeData always comes from
 * the embedded trait's type.
 */
fun DbTrack.toEntitiy(prevTrackName: String = "") = TrackTrait(
    id = this.id,
    name = this.trait.name,
    sortIndex = this.sortIndex.toValueOrZero(),
    parentId = this.parentId,
    brandId = this.brandId,
    nextTypeData = this.nextType?.toTraitTypeData(prevTrackName),
    trackType = this.trackType,
    currentTypeData = this.trait.type.toTraitTypeData(prevTrackName),
    resultId = this.resultId,
    group = this.trait.group,
    images = this.trait.images.toImages(),
    trackingTag = this.trait.trackingTag
)

/**
 * This when is the function's result with no else branch, so a new TraitType value fails to
 * compile until it gets a case here; every case returns a fixed object except BRAND_SERVICE.
 */
fun TraitType.toTraitTypeData(prevTrackName: String = "") = when (this) {
    TraitType.CURRENT_HAIR -> TraitTypeData.CurrentHair
    TraitType.COLOR_TARGET -> TraitTypeData.ColorTarget
    TraitType.COLOR_SERVICE -> TraitTypeData.ColorService
    TraitType.LEVEL_OF_COVERAGE -> TraitTypeData.LevelOfCoverage
    TraitType.LEVEL_OF_LIFT -> TraitTypeData.LevelOfLift
    TraitType.COLOR_LASTINGNESS -> TraitTypeData.LastingnessOfColor
    TraitType.COLOR_PREFERENCE -> TraitTypeData.ColorPreference
    TraitType.BRAND_SERVICE -> TraitTypeData.BrandService(prevTrackName)
    TraitType.HAIR_APPLICATION -> TraitTypeData.HairApplication
    TraitType.OUR_BRAND -> TraitTypeData.OurBrand
    TraitType.NATURAL_LEVEL -> TraitTypeData.NaturalLevel
    TraitType.ACTUAL_LEVEL -> TraitTypeData.ActualLevel
    TraitType.PERCENTAGE_OF_WHITE -> TraitTypeData.PercentageOfWhite
    TraitType.SHADE_DIRECTION -> TraitTypeData.ShadeDirection
    TraitType.COLOR_DIRECTION -> TraitTypeData.ColorDirection
    TraitType.COLOR_WORLD -> TraitTypeData.ColorWorld
}
