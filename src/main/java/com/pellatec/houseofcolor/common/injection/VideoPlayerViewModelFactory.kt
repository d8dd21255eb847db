/*
 * Builds a VideoPlayerViewModel for Koin from the YouTubeVideo passed at parameter index 0, with
 * no scope lookups.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.entities.content.video.YouTubeVideo
import com.pellatec.presentation.video.VideoPlayerViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VideoPlayerViewModelFactory : Function2<Scope, ParametersHolder, VideoPlayerViewModel> {
    /**
     * The video is the view model's only input.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): VideoPlayerViewModel = VideoPlayerViewModel(
        video = parameters.elementAt(0, YouTubeVideo::class),
    )
}
