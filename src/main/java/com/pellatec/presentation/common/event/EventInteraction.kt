/*
 * Contract for receiving an action of type A with its data D.
 */
package com.pellatec.presentation.common.event

interface EventInteraction<A, D> {

    fun onPerceived(action: A, data: D)
}
