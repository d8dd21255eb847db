/*
 * Turns a Destination into navigation; BaseFragment calls it for view-model navigation events.
 */
package com.pellatec.houseofcolor.view.common.navigation

import com.pellatec.entities.common.navigation.Destination

interface NavigationManager {
    fun navigateTo(destination: Destination)
}
