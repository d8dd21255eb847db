/*
 * Serializable state for the consent screen, holding both checkbox flags and whether continuing is
 * allowed.
 */
package com.pellatec.presentation.consent

import java.io.Serializable

sealed class ConsentUiState : Serializable {
    class Idle(val termsChecked: Boolean, val policyChecked: Boolean, val continueEnabled: Boolean) :
        ConsentUiState()
}
