/*
 * A closed set of search kinds, each carrying its text in query, so callers tell the kind apart
 * only by subclass.
 */
package com.pellatec.entities.tutorial

import java.io.Serializable

/**
 * Being sealed lets a `when` over these subclasses be exhaustive without an else branch.
 */
sealed class TutorialSearchQuery : Serializable {
    abstract val query: String

    data class SearchByCategory(override val query: String) : TutorialSearchQuery()
    data class SearchByTag(override val query: String) : TutorialSearchQuery()
    data class SearchByTitle(override val query: String) : TutorialSearchQuery()
    data class SearchBy(override val query: String) : TutorialSearchQuery()
}
