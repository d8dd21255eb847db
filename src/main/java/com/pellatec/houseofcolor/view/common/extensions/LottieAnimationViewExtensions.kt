/*
 * Sets a Lottie animation from an app resource key by resolving its raw resource id, and can start
 * playback right away.
 */
package com.pellatec.houseofcolor.view.common.extensions

import com.airbnb.lottie.LottieAnimationView
import com.pellatec.entities.common.resource.LottieResources
import com.pellatec.houseofcolor.common.extensions.getLottieRawId

fun LottieAnimationView.setAnimation(res: LottieResources, play: Boolean = false) {
    setAnimation(context.getLottieRawId(res))
    if (play) playAnimation()
}
