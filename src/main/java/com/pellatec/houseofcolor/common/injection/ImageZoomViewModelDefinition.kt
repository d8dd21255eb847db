/*
 * Koin factory function that builds an ImageZoomViewModel around one caller-supplied ZoomImage and
 * uses nothing from the scope.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.entities.zoom.ZoomImage
import com.pellatec.presentation.zoom.ImageZoomViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ImageZoomViewModelDefinition :
    (Scope, ParametersHolder) -> ImageZoomViewModel {
    override fun invoke(scope: Scope, holder: ParametersHolder): ImageZoomViewModel =
        ImageZoomViewModel(
            zoomImage = holder.elementAt(0, ZoomImage::class)
        )
}
