/*
 * Declares suspend reads and writes for two flags that record whether consent and tracking consent
 * were seen. Each result is wrapped in an Outcome.
 */
package com.pellatec.houseofcolor.datasource.persistence.preferences

import com.pellatec.entities.common.outcome.result.Outcome

interface WorkflowPreferences {

    suspend fun hasConsentSeen(): Outcome<Boolean>

    suspend fun setConsentSeen(hasSeen: Boolean): Outcome<Unit>

    suspend fun hasTrackingConsentSeen(): Outcome<Boolean>

    suspend fun setTrackingConsentSeen(value: Boolean): Outcome<Unit>
}
