package com.pellatec.entities.content

/**
 * Content item link interactions point.
 */
interface ContentItemInteractions {

  /**
   * Observes content related event for specific action.
   */
  fun onContentAction(contentItem: ContentItem, action: ItemAction<out ContentActionData>)

}
