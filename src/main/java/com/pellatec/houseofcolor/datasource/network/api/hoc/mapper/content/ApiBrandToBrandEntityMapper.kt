/*
 * Flattens the API brand tree into DbBrand rows, depth-first, into one shared list. The list
 * function starts parseBrand with no parent; parseBrand maps each brand and then recurses into its
 * subrange. Each brand takes its headline and paragraphs from its overview, with paragraph titles
 * read from string resources through the Context. Its order falls back to BrandOrder when
 * sortIndex is absent.
 */
package com.pellatec.houseofcolor.datasource.network.api.hoc.mapper.content

import android.content.Context
import com.pellatec.entities.brand.BrandOrder
import com.pellatec.entities.common.datatypes.toValueOr
import com.pellatec.entities.common.datatypes.toValueOrZero
import com.pellatec.entities.common.resource.StringResource
import com.pellatec.houseofcolor.common.extensions.generateMappingError
import com.pellatec.houseofcolor.common.extensions.getString
import com.pellatec.houseofcolor.datasource.network.api.hoc.model.content.ApiBrand
import com.pellatec.houseofcolor.datasource.network.api.hoc.model.content.ApiOverview
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.data.DbParagraph
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.support.DbImagesSupport
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.tables.DbBrand
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.types.DbBrandGroup

/**
 * Output is in preorder, so a brand comes before its sub-ranges. For example, A with subrange [B,
 * C], where B has [D], yields A, B, D, C.
 */
fun List<ApiBrand>.mapToEntityOrNull(context: Context): List<DbBrand> {
    val entries = mutableListOf<DbBrand>()
    forEach { brand ->
        parseBrand(
            apiBrand = brand,
            context = context,
            parent = null,
            entries = entries
        )
    }
    return entries
}

/**
 * parentBrand from the API wins, and the caller's parentId is used only when it is null.
 * serviceIds and productIds start empty. The pack image fills both teaser and detail, and there is
 * no thumbnail.
 */
fun ApiBrand.mapToEntityOrNull(context: Context, parentId: Int?): DbBrand? {
    return when {
        id == null -> generateMappingError(this::id)
        overview == null -> generateMappingError(this::overview)
        else -> {
            DbBrand(
                id = id,
                parentId = parentBrand ?: parentId,
                name = name.orEmpty(),
                order = sortIndex.toValueOr(toBrandOrder()),
                parentGroup = DbBrandGroup.fromId(brandGroup),
                headline = overview.mapToHeadlineOrNull().orEmpty(),
                content = overview.mapToParagraphEntity(context),
                serviceIds = emptyList(),
                productIds = emptyList(),
                trackingTag = trackingTag,
                images = DbImagesSupport(
                    logoSource = images?.logo,
                    teaserSource = images?.pack,
                    detailSource = images?.pack,
                    thumbnail = null,
                )
            )
        }
    }
}

/**
 * A null headline returns generateMappingError's result, and the caller's orEmpty turns a null
 * result into an empty string.
 */
fun ApiOverview.mapToHeadlineOrNull(): String? {
    return when {
        headline == null -> generateMappingError(this::headline)
        else -> headline
    }
}

/**
 * Kotlin evaluates arguments eagerly, so this runs even when sortIndex is present. With a null id
 * the BrandOrder lookup is skipped and null goes to toValueOrZero.
 */
fun ApiBrand.toBrandOrder(): Int {
    return id?.let { BrandOrder.getOrderByBrandId(brandID = it) }.toValueOrZero()
}

/**
 * The order is fixed: target group first, then key benefits, each added only when non-null. An
 * empty string still adds a paragraph, and an overview with neither field gives an empty list.
 */
fun ApiOverview.mapToParagraphEntity(context: Context): List<DbParagraph> {
    val paragraphs = mutableListOf<DbParagraph>()
    let { overview ->
        overview.targetGroup?.let {
            paragraphs.add(
                DbParagraph(
                    title = context.getString(StringResource.BrandDetailsResources.TargetGroup),
                    body = it
                )
            )
        }
        overview.keyBenefits?.let {
            paragraphs.add(
                DbParagraph(
                    title = context.getString(StringResource.BrandDetailsResources.KeyBenefits),
                    body = it
                )
            )
        }
    }
    return paragraphs
}

// Flattens the brand tree; sub-ranges without their own parent fall back to the enclosing brand's id
private fun parseBrand(
    apiBrand: ApiBrand,
    context: Context,
    parent: ApiBrand?,
    entries: MutableList<DbBrand>
) {
    // parent is null for top-level brands, so they receive a null parentId unless parentBrand is
    // set.
    val brand = apiBrand.mapToEntityOrNull(
        context = context,
        parentId = parent?.id
    )
    // A brand that fails mapping is left out, but its subrange is still walked below. Its children
    // then fall back to its id, which is null if the id was the missing field.
    brand?.let { entries.add(it) }
    apiBrand.subrange?.forEach {
        parseBrand(
            apiBrand = it,
            context = context,
            parent = apiBrand,
            entries = entries
        )
    }
}
