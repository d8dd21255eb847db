/*
 * Implements WorkflowRepository by passing each consent flag read or write straight to
 * WorkflowPreferences and returning its Outcome unchanged. There are two flags, general consent
 * and tracking consent. The class adds no caching, checks or error handling of its own, so every
 * success or failure comes from the preferences layer.
 */
package com.pellatec.houseofcolor.repository

import com.pellatec.entities.common.outcome.result.Outcome
import com.pellatec.houseofcolor.datasource.persistence.preferences.WorkflowPreferences
import com.pellatec.interactors.repository.WorkflowRepository

class WorkflowRepositoryImpl(
    private val workflowPreferences: WorkflowPreferences
) : WorkflowRepository {

    override suspend fun hasConsentSeen(): Outcome<Boolean> {
        return workflowPreferences.hasConsentSeen()
    }

    override suspend fun setConsentSeen(value: Boolean): Outcome<Unit> {
        return workflowPreferences.setConsentSeen(value)
    }

    override suspend fun hasTrackingConsentSeen(): Outcome<Boolean> {
        return workflowPreferences.hasTrackingConsentSeen()
    }

    override suspend fun setTrackingConsentSeen(value: Boolean): Outcome<Unit> {
        return workflowPreferences.setTrackingConsentSeen(value)
    }
}
