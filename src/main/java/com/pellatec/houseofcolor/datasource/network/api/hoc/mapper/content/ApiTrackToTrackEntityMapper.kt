/*
 * Turns nested API tracks into flat database rows for one track type. The list form walks each
 * root through parseTrack. That function maps a node with its parent's id and its first child's
 * trait type, then recurses into the children depth-first, so each parent comes before its
 * descendants. A node whose mapping yields null is left out, but its children are still visited.
 */
package com.pellatec.houseofcolor.datasource.network.api.hoc.mapper.content

import com.pellatec.entities.traits.TrackType
import com.pellatec.entities.traits.TraitGroup
import com.pellatec.entities.traits.TraitType
import com.pellatec.houseofcolor.common.extensions.generateMappingError
import com.pellatec.houseofcolor.datasource.network.api.hoc.model.content.ApiTrack
import com.pellatec.houseofcolor.datasource.network.api.hoc.model.content.ApiTrackGroup
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.support.DbImagesSupport
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.support.DbTraitSupport
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.tables.DbTrack

fun List<ApiTrack>.mapToEntityOrNull(trackType: TrackType): List<DbTrack> {
    return mutableListOf<DbTrack>().apply {
        // The label is needed because inside apply, this refers to the new list.
        this@mapToEntityOrNull.forEach { parseTrack(it, null, this, trackType) }
    }
}

/**
 * This returns null when type is not a known TraitType id, even if id and type are both present.
 * CONSULTATION tracks store resultId and all others store formulaResult. The trait id is always
 * "0".
 */
fun ApiTrack.mapToEntityOrNull(
    parentId: Int?,
    nextType: TraitType?,
    trackType: TrackType,
): DbTrack? = when {
    id == null -> generateMappingError(this::id)
    type == null -> generateMappingError(this::type)
    else -> TraitType.fromId(type)?.let { type ->
        DbTrack(
            id = id,
            parentId = parentId,
            brandId = brandId,
            sortIndex = sortIndex,
            nextType = nextType,
            trackType = trackType,
            resultId = if (trackType == TrackType.CONSULTATION) resultId else formulaResult,
            trait = DbTraitSupport(
                id = "0",
                name = title ?: "",
                type = type,
                group = group.toTraitGroupDbType(),
                trackingTag = trackingTag,
                images = DbImagesSupport(
                    logoSource = image,
                    teaserSource = image,
                    detailSource = image,
                    null,
                ),
            ),
        )
    }
}

/**
 * The when has no else branch, so adding an ApiTrackGroup value requires a new case here.
 */
fun ApiTrackGroup?.toTraitGroupDbType(): TraitGroup? = when (this) {
    null -> null
    ApiTrackGroup.BRAND_IGORA -> TraitGroup.IGORA
    ApiTrackGroup.BRAND_TBH -> TraitGroup.TBH
    ApiTrackGroup.BRAND_BLOND_ME -> TraitGroup.BLOND_ME
    ApiTrackGroup.BRAND_ESSENSITY -> TraitGroup.ESSENSITY
    ApiTrackGroup.BRAND_CHROMA -> TraitGroup.CHROMA
}

// Flattens the track tree; each entry keeps its parent's id and the type of its first child.
private fun parseTrack(
    track: ApiTrack,
    parent: ApiTrack?,
    entries: MutableList<DbTrack>,
    trackType: TrackType,
) {
    // Only the first child sets nextType. A leaf, or a first child whose type id is unknown, gives
    // null.
    val type = track.children?.firstOrNull()?.type?.let { TraitType.fromId(it) }
    // parent?.id is null for roots. The parent's id is passed even when the parent itself produced
    // no row.
    track.mapToEntityOrNull(parent?.id, type, trackType)?.also { entries.add(it) }
    track.children?.forEach { parseTrack(it, track, entries, trackType) }
}
