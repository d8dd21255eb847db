/*
 * Callback for an action taken on a track trait in color-world selection.
 */
package com.pellatec.presentation.colorWorld

import com.pellatec.entities.content.ItemAction
import com.pellatec.entities.traits.TrackTrait

interface ColorWorldSelectionInteraction {
    fun onAction(trackTrait: TrackTrait, action: ItemAction<TrackTrait>)
}
