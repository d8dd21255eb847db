/*
 * Builds the navigation actions that leave the trait start screen: two argument-free actions to
 * the client hair consultation and formula brands destinations, and a global action to the loading
 * error dialog carrying a DialogDto. The private constructor leaves the companion functions as the
 * only entry points.
 */
package com.pellatec.houseofcolor.view.traitspath.consultation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pellatec.entities.common.dialog.DialogDto
import com.pellatec.houseofcolor.NavMainGraphDirections
import com.pellatec.houseofcolor.R

class TraitStartFragmentDirections private constructor() {
    companion object {
        fun actionTraitStartFragmentToConsultationClientsHairFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_traitStartFragment_to_consultationClientsHairFragment)

        fun actionTraitStartFragmentToFormulaBrandsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_traitStartFragment_to_formulaBrandsFragment)

        /**
         * Delegates to NavMainGraphDirections, so the global action's id and argument packing come
         * from the main graph.
         */
        fun actionGlobalToLoadingErrorDialogFragment(dialogDto: DialogDto): NavDirections =
            NavMainGraphDirections.actionGlobalToLoadingErrorDialogFragment(dialogDto)
    }
}
