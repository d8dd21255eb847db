package com.pellatec.houseofcolor.datasource.persistence.database.mapper

import com.pellatec.entities.content.paragraph.Paragraph
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.data.DbParagraph

/**
 * Database paragraphs are never emphasized.
 */
fun DbParagraph.toParagraph() = Paragraph(
    title = title,
    body = body,
)
