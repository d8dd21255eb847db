package com.pellatec.interactors.usecases.common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.zip

/**
 * Pairs the nth value of every flow, in array order; stops when the shortest flow completes.
 */
fun <T, R> zip(vararg flows: Flow<T>, transform: suspend (List<T>) -> R): Flow<R> {

    return when (flows.size) {
        // Throws IllegalStateException instead of returning an empty flow.
        0 -> error("No flows")
        1 -> flows[0].map { transform((listOf(it))) }
        2 -> flows[0].zip(flows[1]) { t1, t2 -> transform(listOf(t1, t2)) }
        else -> {
            // Start with a list of the first two values
            flows[0].zip(flows[1]) { a, b -> listOf(a, b) }.let { foldedFlows ->
                // Append the value of each remaining flow to the list
                flows.drop(2).fold(foldedFlows) { array, flow ->
                    array.zip(flow) { accum, value -> accum + value }
                }.map { transform(it) }
            }
        }
    }
}
