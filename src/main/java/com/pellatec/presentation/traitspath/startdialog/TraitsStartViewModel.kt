package com.pellatec.presentation.traitspath.startdialog

import com.pellatec.entities.common.navigation.Destination
import com.pellatec.entities.content.TraitStartData
import com.pellatec.entities.traits.TrackType
import com.pellatec.presentation.common.viewmodel.BaseViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** ViewModel for the start screen of the traits-based recommendation track. */
class TraitsStartViewModel(
    /** Actual [TraitStartData] to be displayed on the start screen. */
    private val data: TraitStartData
): BaseViewModel() {

    /** Actual UI-state of the start screen for traits-based recommendation track. */
    private val _uiState = MutableStateFlow<TraitsPathStartUiState>(
        TraitsPathStartUiState.Setup(data)
    )
    /**
     * Read-only view; the state stays Setup(data) because nothing in this class reassigns
     * _uiState.
     */
    val uiState: StateFlow<TraitsPathStartUiState> = _uiState

    /**Closes the start screen. */
    fun close() = this.navigateUp()

    /** Starts the traits-based recommendation track. */
    fun start() {
        // Any track type other than CONSULTATION or FORMULA leaves the dialog open and navigates
        // nowhere.
        when(data.trackType) {
            TrackType.CONSULTATION ->
                navigate(Destination.FromTraitStart.ToConsultation)
            TrackType.FORMULA ->
                navigate(Destination.FromTraitStart.ToFormula)
            else -> return
        }
    }
}
