/*
 * Walks one level into each NavHostFragment held by this manager and delivers the dialog result to
 * child fragments that are visible and implement DialogInteractor.
 */
package com.pellatec.houseofcolor.view.common.extensions

import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.pellatec.entities.common.dialog.DialogDto
import com.pellatec.entities.common.dialog.DialogInteractor

/**
 * Propagates the [DialogDto] to all visible fragments that are able to handle it.
 */
fun FragmentManager.dispatchOnDialogResult(dialogDto: DialogDto) {
    fragments.forEach {
        (it as? NavHostFragment)?.apply {
            this.childFragmentManager.fragments.forEach { fragment ->
                if (fragment.isVisible && fragment is DialogInteractor) {
                    fragment.onDialogResult(dialogDto)
                }
            }
        }
    }
}
