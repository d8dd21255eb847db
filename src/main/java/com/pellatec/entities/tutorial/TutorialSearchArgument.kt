/*
 * Pairs a search query with its display text, which defaults to the query's own text.
 */
package com.pellatec.entities.tutorial

import java.io.Serializable

data class TutorialSearchArgument(
    val query: TutorialSearchQuery,
    val displayQuery: String = query.query
) : Serializable
