/*
 * Wraps the language repository in a use case that takes no input and yields the language string
 * as an Outcome.
 */
package com.pellatec.interactors.usecases.common

import com.pellatec.entities.common.outcome.result.Outcome
import com.pellatec.entities.common.util.None
import com.pellatec.interactors.repository.LanguageRepository

class GetLanguageUseCase(
    private val languageRepository: LanguageRepository
) : BaseUseCase<None, String>() {
    override suspend fun execute(param: None): Outcome<String> {
        // The repository's Outcome is passed through as is, so its failures reach callers
        // unchanged.
        return languageRepository.getLanguage()
    }
}
