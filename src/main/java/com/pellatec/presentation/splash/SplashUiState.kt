/*
 * Two splash screen states: Idle, and Animate for running the animation.
 */
package com.pellatec.presentation.splash

sealed class SplashUiState {
    object Idle : SplashUiState()
    object Animate : SplashUiState()
}
