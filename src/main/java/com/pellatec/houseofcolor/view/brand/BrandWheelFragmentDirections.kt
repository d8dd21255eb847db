/*
 * Builds the navigation actions that lead away from the brand wheel screen. Each private data
 * class pairs one action id with a single argument and packs that argument into a Bundle under a
 * fixed key. The companion object exposes factory functions that return these as NavDirections.
 * The global loading-error action is handed on to NavMainGraphDirections.
 */
package com.pellatec.houseofcolor.view.brand

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pellatec.entities.brand.BrandPlain
import com.pellatec.entities.common.dialog.DialogDto
import com.pellatec.houseofcolor.NavMainGraphDirections
import com.pellatec.houseofcolor.R
import java.io.Serializable

class BrandWheelFragmentDirections private constructor() {
  private data class ActionBrandWheelFragmentToSubBrandDialogFragment(
    public val dialogDto: DialogDto
  ) : NavDirections {
    override val actionId: Int = R.id.action_brandWheelFragment_to_subBrandDialogFragment

    /**
     * A new Bundle is built on every read. The DialogDto class is checked at runtime: it is stored
     * with putParcelable if it implements Parcelable, otherwise with putSerializable if
     * Serializable, otherwise an UnsupportedOperationException is thrown only when the arguments
     * are read. The key "dialogDto" must match the receiving destination's argument name.
     */
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DialogDto::class.java)) {
          result.putParcelable("dialogDto", this.dialogDto as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DialogDto::class.java)) {
          result.putSerializable("dialogDto", this.dialogDto as Serializable)
        } else {
          throw UnsupportedOperationException(DialogDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Same packing rule as the dialog action, applied to BrandPlain under the key "brand".
   */
  private data class ActionBrandWheelFragmentToBrandDetailsFragment(
    public val brand: BrandPlain
  ) : NavDirections {
    override val actionId: Int = R.id.action_brandWheelFragment_to_brandDetailsFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(BrandPlain::class.java)) {
          result.putParcelable("brand", this.brand as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BrandPlain::class.java)) {
          result.putSerializable("brand", this.brand as Serializable)
        } else {
          throw UnsupportedOperationException(BrandPlain::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Differs from the details action only in its action id, so both destinations read the brand
   * under the same "brand" key.
   */
  private data class ActionBrandWheelFragmentToBrandSubDetailsFragment(
    public val brand: BrandPlain
  ) : NavDirections {
    override val actionId: Int = R.id.action_brandWheelFragment_to_brandSubDetailsFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(BrandPlain::class.java)) {
          result.putParcelable("brand", this.brand as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BrandPlain::class.java)) {
          result.putSerializable("brand", this.brand as Serializable)
        } else {
          throw UnsupportedOperationException(BrandPlain::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Factory functions expose only the NavDirections type, so callers cannot reach the private
   * action classes.
   */
  public companion object {
    public fun actionBrandWheelFragmentToSubBrandDialogFragment(dialogDto: DialogDto): NavDirections = ActionBrandWheelFragmentToSubBrandDialogFragment(dialogDto)

    public fun actionBrandWheelFragmentToBrandDetailsFragment(brand: BrandPlain): NavDirections =
        ActionBrandWheelFragmentToBrandDetailsFragment(brand)

    public fun actionBrandWheelFragmentToBrandSubDetailsFragment(brand: BrandPlain): NavDirections
        = ActionBrandWheelFragmentToBrandSubDetailsFragment(brand)

    /**
     * Global action delegated to the main graph so it can also be reached from this screen's
     * directions.
     */
    public fun actionGlobalToLoadingErrorDialogFragment(dialogDto: DialogDto): NavDirections =
        NavMainGraphDirections.actionGlobalToLoadingErrorDialogFragment(dialogDto)
  }
}
