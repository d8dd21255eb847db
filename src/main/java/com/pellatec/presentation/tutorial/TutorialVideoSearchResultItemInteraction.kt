package com.pellatec.presentation.tutorial

import com.pellatec.entities.content.ItemAction
import com.pellatec.entities.tutorial.VideoTutorialSearchResultItem

/** Interface describing interaction events for video-tutorial search results.*/
interface TutorialVideoSearchResultItemInteraction {

    /** The given [VideoTutorialSearchResultItem]'s [ItemAction] invoked the event. */
    fun onSearchResultAction(
        result: VideoTutorialSearchResultItem,
        action: ItemAction<VideoTutorialSearchResultItem>
    )
}
