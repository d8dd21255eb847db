/*
 * Base for single-shot use cases: invoke runs the subclass's execute and returns its Outcome. A
 * Success is logged at debug level and an Error's cause class at error level, each tagged with the
 * runtime subclass name. There is no dispatcher switch, so execute runs in the caller's context.
 */
package com.pellatec.interactors.usecases.common

import com.pellatec.entities.common.outcome.result.Outcome
import kotlin.coroutines.cancellation.CancellationException

import timber.log.Timber

abstract class BaseUseCase<in P, out R> {

	private fun getUseCaseName() = this::class.java.simpleName

	suspend operator fun invoke(param: P): Outcome<R> =
		try {
			execute(param).also {
				when (it) {
					is Outcome.Success -> printSuccess(it)
					is Outcome.Error -> printError(it)
					else -> {}
				}
			}
		} catch (e: CancellationException) {
			// This clause comes before the generic Exception clause so that coroutine cancellation
			// keeps propagating and is never turned into an Outcome.Error.
			throw e
		} catch (e: Exception) {
			// Any other Exception becomes Outcome.Error. CancellationException and Throwables
			// that are not Exceptions still propagate.
			printException(e)

			Outcome.Error()
		}

	private fun printSuccess(outcome: Outcome<R>) {
		Timber.tag(getUseCaseName()).d("Outcome: $outcome")
	}

	private fun printError(outcome: Outcome.Error) {
		Timber.tag(getUseCaseName()).e("Outcome: ${outcome.cause::class.simpleName}")
	}

	private fun printException(exception: Exception) {
		Timber.e(exception, "Exception in  ${getUseCaseName()}")
	}

	protected abstract suspend fun execute(param: P): Outcome<R>
}

suspend operator fun <R> BaseUseCase<Unit, R>.invoke() = invoke(Unit)
