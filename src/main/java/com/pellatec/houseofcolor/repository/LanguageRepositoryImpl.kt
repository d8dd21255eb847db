/*
 * Reads the language code from the injected provider on each call and wraps it in an Outcome, with
 * no caching or fallback of its own.
 */
package com.pellatec.houseofcolor.repository

import com.pellatec.entities.common.outcome.extensions.toSuccessOutcome
import com.pellatec.entities.common.outcome.result.Outcome
import com.pellatec.houseofcolor.datasource.provider.language.LanguageCodeProvider
import com.pellatec.interactors.repository.LanguageRepository

/**
 * Holds no state, so each result is whatever the provider reports at that moment.
 */
class LanguageRepositoryImpl(
    private val languageCodeProvider: LanguageCodeProvider
) : LanguageRepository {

    /**
     * Get the current language code.
     * @return the current language code.
     */
    override suspend fun getLanguage(): Outcome<String> =
        languageCodeProvider.languageCode.toSuccessOutcome()
}
