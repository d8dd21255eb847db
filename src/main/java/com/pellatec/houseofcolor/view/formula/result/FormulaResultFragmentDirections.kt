/*
 * Builds the navigation actions that lead from the formula result screen to four places: brand
 * details, a video player, an image zoom view and a product detail screen. It also exposes a
 * global error dialog action. Each private action class pairs one fixed action id with a single
 * argument. That argument is packed into a Bundle only when `arguments` is read. Callers can reach
 * these actions only through the companion functions, which return the plain NavDirections type.
 */
package com.pellatec.houseofcolor.view.formula.result

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pellatec.entities.brand.BrandPlain
import com.pellatec.entities.common.dialog.DialogDto
import com.pellatec.entities.content.video.YouTubeVideo
import com.pellatec.entities.product.Product
import com.pellatec.entities.zoom.ZoomImage
import com.pellatec.houseofcolor.NavMainGraphDirections
import com.pellatec.houseofcolor.R
import java.io.Serializable

/**
 * The private constructor keeps this class from being instantiated, so everything is reached
 * through the companion.
 */
public class FormulaResultFragmentDirections private constructor() {
  /**
   * Because this is a data class, two actions built with equal brands compare equal and share a
   * hash code.
   */
  private data class ActionFormulaResultFragmentToBrandDetailsFragment(
    public val brand: BrandPlain
  ) : NavDirections {
    public override val actionId: Int = R.id.action_formulaResultFragment_to_brandDetailsFragment

    /**
     * The getter builds a new Bundle on every read, storing the brand under the key "brand".
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The test checks the declared class, not the runtime object, so the same branch is taken
        // on every call. If BrandPlain implements both interfaces, Parcelable wins. If it
        // implements only Serializable, the first test fails and the value goes in through
        // putSerializable.
        if (Parcelable::class.java.isAssignableFrom(BrandPlain::class.java)) {
          result.putParcelable("brand", this.brand as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BrandPlain::class.java)) {
          result.putSerializable("brand", this.brand as Serializable)
        } else {
          // This is thrown each time `arguments` is read, not when the action is created, so a bad
          // argument type only shows up at navigation time.
          throw UnsupportedOperationException(BrandPlain::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionFormulaResultFragmentToVideoPlayerFragment(
    public val video: YouTubeVideo
  ) : NavDirections {
    public override val actionId: Int = R.id.action_formulaResultFragment_to_videoPlayerFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // This follows the same Parcelable-then-Serializable order as the brand action, under the
        // key "video".
        if (Parcelable::class.java.isAssignableFrom(YouTubeVideo::class.java)) {
          result.putParcelable("video", this.video as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(YouTubeVideo::class.java)) {
          result.putSerializable("video", this.video as Serializable)
        } else {
          throw UnsupportedOperationException(YouTubeVideo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionFormulaResultFragmentToImageZoomFragment(
    public val `data`: ZoomImage
  ) : NavDirections {
    public override val actionId: Int = R.id.action_formulaResultFragment_to_imageZoomFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ZoomImage::class.java)) {
          // The zoom image is stored under the generic key "data", as is the product in the
          // product detail action. They never clash because each action builds its own Bundle.
          result.putParcelable("data", this.`data` as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ZoomImage::class.java)) {
          result.putSerializable("data", this.`data` as Serializable)
        } else {
          throw UnsupportedOperationException(ZoomImage::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionFormulaResultFragmentToProductDetailFragment(
    public val `data`: Product
  ) : NavDirections {
    public override val actionId: Int = R.id.action_formulaResultFragment_to_productDetailFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Product::class.java)) {
          result.putParcelable("data", this.`data` as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Product::class.java)) {
          result.putSerializable("data", this.`data` as Serializable)
        } else {
          throw UnsupportedOperationException(Product::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * Declaring the return type as NavDirections keeps the private action classes hidden from
     * callers.
     */
    public fun actionFormulaResultFragmentToBrandDetailsFragment(brand: BrandPlain): NavDirections =
        ActionFormulaResultFragmentToBrandDetailsFragment(brand)

    public fun actionFormulaResultFragmentToVideoPlayerFragment(video: YouTubeVideo): NavDirections =
        ActionFormulaResultFragmentToVideoPlayerFragment(video)

    public fun actionFormulaResultFragmentToImageZoomFragment(data: ZoomImage): NavDirections =
        ActionFormulaResultFragmentToImageZoomFragment(data)

    public fun actionFormulaResultFragmentToProductDetailFragment(data: Product): NavDirections =
        ActionFormulaResultFragmentToProductDetailFragment(data)

    /**
     * This delegates to the main graph's global action, so that class, not this one, supplies the
     * dialog's action id and argument packing.
     */
    public fun actionGlobalToLoadingErrorDialogFragment(dialogDto: DialogDto): NavDirections =
        NavMainGraphDirections.actionGlobalToLoadingErrorDialogFragment(dialogDto)
  }
}
