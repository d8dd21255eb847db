/*
 * Gives each trait type a fixed string id and resolves ids back to types; the enum names and ids
 * are chosen independently, so several constants carry an id unlike their name.
 */
package com.pellatec.entities.traits

private const val ID_CURRENT_HAIR = "CurrentHair"
/**
 * COLOR_TARGET uses this id, so the enum name and the stored id differ.
 */
private const val ID_DEPTH = "Depth"
private const val ID_SERVICE = "ConsultationService"

private const val ID_LIFT = "LevelsOfLift"
private const val ID_COVERAGE = "Coverage"
private const val ID_LASTINGNESS = "Lastingness"
private const val ID_COLOR_RESULT = "ColorResult"

private const val ID_BRAND = "Brand"
/**
 * Used by BRAND_SERVICE; the id says formula while the constant says brand service.
 */
private const val ID_BRAND_SERVICE = "FormulaService"
private const val ID_APPLICATION = "Application"

private const val ID_NATURAL_BASE = "NaturalBase"
private const val ID_ACTUAL_BASE = "ActualBase"
private const val ID_WHITE_HAIR = "WhiteLevel"

private const val ID_TARGET_SHADE = "TargetShade"
private const val ID_COLOR_DIRECTION = "ColorDirection"
private const val ID_COLOR_WORLD = "ColorWorld"

/**
 * All trait types, each identified by its [id].
 */
enum class TraitType(val id: String) {
    CURRENT_HAIR(ID_CURRENT_HAIR),
    COLOR_TARGET(ID_DEPTH),
    COLOR_SERVICE(ID_SERVICE),

    LEVEL_OF_LIFT(ID_LIFT),
    LEVEL_OF_COVERAGE(ID_COVERAGE),
    COLOR_LASTINGNESS(ID_LASTINGNESS),
    COLOR_PREFERENCE(ID_COLOR_RESULT),

    OUR_BRAND(ID_BRAND),
    BRAND_SERVICE(ID_BRAND_SERVICE),
    HAIR_APPLICATION(ID_APPLICATION),

    NATURAL_LEVEL(ID_NATURAL_BASE),
    ACTUAL_LEVEL(ID_ACTUAL_BASE),
    PERCENTAGE_OF_WHITE(ID_WHITE_HAIR),

    SHADE_DIRECTION(ID_TARGET_SHADE),
    COLOR_DIRECTION(ID_COLOR_DIRECTION),
    COLOR_WORLD(ID_COLOR_WORLD);

    companion object {
        /**
         * Each constant needs its own branch here; a constant added to the enum without one
         * resolves to null. Matching is exact and case-sensitive, and any unknown id returns null
         * instead of throwing.
         */
        fun fromId(id: String): TraitType? =
                when (id) {
                    CURRENT_HAIR.id -> CURRENT_HAIR
                    COLOR_TARGET.id -> COLOR_TARGET
                    COLOR_SERVICE.id -> COLOR_SERVICE

                    LEVEL_OF_LIFT.id -> LEVEL_OF_LIFT
                    LEVEL_OF_COVERAGE.id -> LEVEL_OF_COVERAGE
                    COLOR_LASTINGNESS.id -> COLOR_LASTINGNESS
                    COLOR_PREFERENCE.id -> COLOR_PREFERENCE

                    // These three branches follow a different order than the declarations, which
                    // is harmless since every id is distinct.
                    BRAND_SERVICE.id -> BRAND_SERVICE
                    HAIR_APPLICATION.id -> HAIR_APPLICATION
                    OUR_BRAND.id -> OUR_BRAND

                    NATURAL_LEVEL.id -> NATURAL_LEVEL
                    ACTUAL_LEVEL.id -> ACTUAL_LEVEL
                    PERCENTAGE_OF_WHITE.id -> PERCENTAGE_OF_WHITE

                    SHADE_DIRECTION.id -> SHADE_DIRECTION
                    COLOR_DIRECTION.id -> COLOR_DIRECTION
                    COLOR_WORLD.id -> COLOR_WORLD
                    else -> null
                }
    }
}
