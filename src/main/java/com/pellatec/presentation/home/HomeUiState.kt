/*
 * Home screen states: idle, the loaded pages, or the pages with one page selected by index.
 */
package com.pellatec.presentation.home

import com.pellatec.entities.home.HomePage

/**
 * Home screen states
 */
sealed class HomeUiState {
    object Idle : HomeUiState()
    data class SetupPages(val pages: List<HomePage>) : HomeUiState()
    /**
     * The selection index defaults to the first page.
     */
    data class PageSelected(
        val pages: List<HomePage>,
        val selectedPageIndex: Int = 0,
    ) : HomeUiState()
}
