/*
 * Callback for reporting an ItemAction performed on a given TrackTrait.
 */
package com.pellatec.presentation.traitspath

import com.pellatec.entities.content.ItemAction
import com.pellatec.entities.traits.TrackTrait

interface TrackTraitInteraction {
    fun onAction(trait: TrackTrait, action: ItemAction<TrackTrait>)
}
