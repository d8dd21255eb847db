package com.pellatec.entities.content

import com.pellatec.entities.common.resource.DrawableResource
import com.pellatec.entities.common.resource.LottieResources
import com.pellatec.entities.common.resource.StringResource
import com.pellatec.entities.traits.TrackType
import java.io.Serializable

/**
 * Start data of a trait track: headline, description, lottie icon and background.
 */
data class TraitStartData(
  val trackType: TrackType,
  val headline: StringResource,
  val description: StringResource,
  val lottieIcon: LottieResources,
  val background: DrawableResource.BackgroundResource,
): Serializable
