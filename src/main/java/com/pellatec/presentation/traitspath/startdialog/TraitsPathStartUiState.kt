package com.pellatec.presentation.traitspath.startdialog

import com.pellatec.entities.content.TraitStartData

/** UI state for the traits-path start dialog. */
sealed class TraitsPathStartUiState {
   /** The dialog is shown and ready for user interaction. */
   data class Setup(val data: TraitStartData) : TraitsPathStartUiState()
}
