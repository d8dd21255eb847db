/*
 * Returns the current language as a string wrapped in an Outcome.
 */
package com.pellatec.interactors.repository

import com.pellatec.entities.common.outcome.result.Outcome

interface LanguageRepository {
    suspend fun getLanguage(): Outcome<String>
}
