package com.pellatec.houseofcolor.datasource.persistence.database.room.model.types

import com.google.gson.annotations.SerializedName

/**
 * Keep these lowercase, because fromId lowercases its input before comparing.
 */
private const val ID_IGORA = "igora"
private const val ID_BLONDME = "blondme"
private const val ID_TBH = "tbh"
private const val ID_ESSENSITY = "essensity"
/**
 * Contains a space, and fromId needs the whole string, so "chroma" alone gives null.
 */
private const val ID_CHROMA = "chroma id"

/**
 * Each entry's id doubles as its Gson name, so renaming a constant changes both the serialized
 * JSON and fromId lookups.
 */
enum class DbBrandGroup(val id: String) {
	@SerializedName(value = ID_IGORA)
	IGORA(id = ID_IGORA),

	@SerializedName(value = ID_BLONDME)
	BLONDME(id = ID_BLONDME),

	@SerializedName(value = ID_TBH)
	TBH(id = ID_TBH),

	@SerializedName(value = ID_ESSENSITY)
	ESSENSITY(id = ID_ESSENSITY),

	@SerializedName(value = ID_CHROMA)
	CHROMA(id = ID_CHROMA);

	companion object {
		/**
		 * Converts a string identifier to its corresponding [DbBrandGroup] enum entry.
		 * The matching is case-insensitive.
		 *
		 * @param id The string identifier for the brand group (e.g., "igora", "blondme").
		 * @return The matching [DbBrandGroup] entry, or `null` if no match is found or if the input is null.
		 */
		fun fromId(id: String?): DbBrandGroup? = when (id?.lowercase()) {
			IGORA.id -> IGORA
			BLONDME.id -> BLONDME
			TBH.id -> TBH
			ESSENSITY.id -> ESSENSITY
			CHROMA.id -> CHROMA
			else -> null
		}
	}
}
