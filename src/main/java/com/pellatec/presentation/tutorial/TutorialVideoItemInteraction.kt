package com.pellatec.presentation.tutorial

import com.pellatec.entities.content.ItemAction
import com.pellatec.entities.tutorial.TutorialVideoThumbnailItem

/** Interface describing interaction events for video tutorials.*/
interface TutorialVideoItemInteraction {

    /** The given [TutorialVideoThumbnailItem.TutorialVideoImageThumbnailItem]'s [ItemAction] invoked the event. */
    fun onTutorialVideoClicked(
        video: TutorialVideoThumbnailItem.TutorialVideoImageThumbnailItem,
        action: ItemAction<TutorialVideoThumbnailItem.TutorialVideoImageThumbnailItem>
    )
}
