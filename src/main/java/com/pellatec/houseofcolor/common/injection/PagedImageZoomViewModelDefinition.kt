/*
 * Koin factory function that builds a PagedImageZoomViewModel purely from caller-supplied values:
 * a list of zoom images and the index of the page to show first.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.presentation.zoom.PagedImageZoomViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PagedImageZoomViewModelDefinition :
    (Scope, ParametersHolder) -> PagedImageZoomViewModel {
    override fun invoke(scope: Scope, holder: ParametersHolder): PagedImageZoomViewModel =
        PagedImageZoomViewModel(
            zoomImages = holder.elementAt(0, List::class),
            selectedIndex = holder.elementAt(1, Int::class)
        )
}
