package com.pellatec.entities.content

import java.io.Serializable

/**
 * Actions which are enabled for rendered items.
 */
sealed class ItemAction<out T>: Serializable {

  /**
   * Item was clicked.
   */
  object Click: ItemAction<Nothing>()

  /**
   * Item was tapped for zoom.
   */
  object Zoom: ItemAction<Nothing>()

  /**
   * Item was switched to full screen.
   */
  object FullScreen: ItemAction<Nothing>()

  /**
   * Button was interacted with, carrying attached data.
   */
  data class Button<T>(val data: T): ItemAction<T>()

}
