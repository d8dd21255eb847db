package com.pellatec.houseofcolor.datasource.persistence.database.mapper

import com.pellatec.entities.content.paragraph.Paragraph
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.data.DbParagraph

/** Maps a database paragraph to its title and body. */
fun DbParagraph.toParagraph() = Paragraph(
    title = title,
    body = body,
)
