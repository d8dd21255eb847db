package com.pellatec.interactors.repository

import com.pellatec.entities.common.outcome.result.Outcome

/**
 * Stores and reads two boolean flags, one for whether consent was seen and one for tracking
 * consent, with each call returning an Outcome.
 */
interface WorkflowRepository {
    suspend fun setConsentSeen(value: Boolean): Outcome<Unit>
    suspend fun hasConsentSeen(): Outcome<Boolean>
    suspend fun hasTrackingConsentSeen(): Outcome<Boolean>
    suspend fun setTrackingConsentSeen(value: Boolean): Outcome<Unit>
}
