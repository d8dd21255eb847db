/*
 * Base for use cases that return a Flow of Outcome: subclasses implement execute, and callers use
 * invoke. invoke logs each Success or Error, replaces an exception raised during collection with
 * one final Outcome.Error, and moves upstream work onto Dispatchers.IO.
 */
package com.pellatec.interactors.usecases.common

import com.pellatec.entities.common.outcome.result.Outcome

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

import timber.log.Timber

abstract class BaseFlowableUseCase<in P, out R> {

	private fun getUseCaseName() = this::class.java.simpleName

	/**
	 * execute runs as soon as invoke is called, so an exception thrown while building the flow
	 * reaches the caller uncaught. flowOn applies to everything above it, so the flow, onEach and
	 * catch all run on IO.
	 */
	suspend operator fun invoke(param: P): Flow<Outcome<R>> =
		execute(param)
			.onEach {
				when (it) {
					is Outcome.Success -> printSuccess(it)
					is Outcome.Error -> printError(it)
					else -> {}
				}
			}
			.catch {
				printThrowable(it)

				// After this emission the flow completes, so a collector sees at most one Error
				// from a failure and no later items.
				emit(Outcome.Error())
			}
			.flowOn(Dispatchers.IO)

	private fun printSuccess(outcome: Outcome<R>) {
		Timber.d("Outcome for ${getUseCaseName()}: $outcome")
	}

	private fun printError(outcome: Outcome.Error) {
		Timber.e("Outcome for ${getUseCaseName()}: ${outcome.cause::class.simpleName}")
	}

	private fun printThrowable(throwable: Throwable) {
		Timber.e(throwable, "Exception in  ${getUseCaseName()}")
	}

	protected abstract suspend fun execute(param: P): Flow<Outcome<R>>
}

suspend operator fun <R> BaseFlowableUseCase<Unit, R>.invoke() = invoke(Unit)
