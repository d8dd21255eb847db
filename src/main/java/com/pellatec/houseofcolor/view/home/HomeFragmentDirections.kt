/*
 * Builds the navigation targets for every action that leaves the home screen, each returned as a
 * NavDirections value. Actions without arguments are wrapped in ActionOnlyNavDirections with their
 * action id. The trait-start action carries a TraitStartData that is packed into a fresh Bundle
 * under the key "data" each time its arguments are read. The error-dialog action is passed through
 * to the main graph's global directions.
 */
package com.pellatec.houseofcolor.view.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pellatec.entities.common.dialog.DialogDto
import com.pellatec.entities.content.TraitStartData
import com.pellatec.houseofcolor.NavMainGraphDirections
import com.pellatec.houseofcolor.R
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
class HomeFragmentDirections private constructor() {
  /**
   * A data class, so two instances holding equal data compare equal.
   */
  private data class ActionHomeFragmentToTraitStartFragment(
    val data: TraitStartData,
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_traitStartFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type that implements both is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(TraitStartData::class.java)) {
          result.putParcelable("data", this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TraitStartData::class.java)) {
          result.putSerializable("data", this.data as Serializable)
        } else {
          // Reached only when TraitStartData implements neither interface; reading arguments then
          // throws instead of returning a Bundle.
          throw UnsupportedOperationException(TraitStartData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionHomeFragmentToBrandWheelFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_brandWheelFragment)

    fun actionHomeFragmentToColorBrandSelectionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_colorBrandSelectionFragment)

    fun actionHomeFragmentToSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_settingsFragment)

    fun actionHomeFragmentToConsultationClientsHairFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_consultationClientsHairFragment)

    fun actionHomeFragmentToFormulaBrandsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_formulaBrandsFragment)

    fun actionHomeFragmentToColorTheoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_colorTheoryFragment)

    fun actionHomeFragmentToColorServiceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_colorServiceFragment)

    fun actionHomeFragmentToTraitStartFragment(data: TraitStartData): NavDirections =
        ActionHomeFragmentToTraitStartFragment(data)

    fun actionHomeFragmentToTutorialVideosFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_tutorialVideosFragment)

    /**
     * Reuses the main graph's global action instead of a home-specific action id.
     */
    fun actionGlobalToLoadingErrorDialogFragment(dialogDto: DialogDto): NavDirections =
        NavMainGraphDirections.actionGlobalToLoadingErrorDialogFragment(dialogDto)
  }
}
