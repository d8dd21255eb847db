/*
 * Builds the navigation actions that leave the consultation summary screen. Each private data
 * class pairs a fixed action id with a Bundle of its arguments. The companion's factory functions
 * are the only way to create these classes, and they return them as NavDirections. An object
 * argument is stored as Parcelable if its type implements it, otherwise as Serializable. For any
 * other type the arguments getter throws UnsupportedOperationException, so the error shows up when
 * the bundle is built, not when the action is created. The global loading-error action is handed
 * on to NavMainGraphDirections.
 */
package com.pellatec.houseofcolor.view.consultation.summary

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pellatec.entities.brand.Brand
import com.pellatec.entities.brand.BrandPlain
import com.pellatec.entities.common.dialog.DialogDto
import com.pellatec.entities.consultation.summary.ConsultationResultData
import com.pellatec.entities.traits.TraitDecisionTrack
import com.pellatec.houseofcolor.NavMainGraphDirections
import com.pellatec.houseofcolor.R
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated, leaving the companion object as
 * the only entry point.
 */
public class ConsultationSummaryFragmentDirections private constructor() {
  private data class ActionConsultationSummaryFragmentToBrandDetailsFragment(
    public val brand: BrandPlain
  ) : NavDirections {
    public override val actionId: Int = R.id.action_consultationSummaryFragment_to_brandDetailsFragment

    /**
     * The getter builds a new Bundle on every access, so edits to a returned bundle do not carry
     * over to later reads.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(BrandPlain::class.java)) {
          result.putParcelable("brand", this.brand as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BrandPlain::class.java)) {
          result.putSerializable("brand", this.brand as Serializable?)
        } else {
          throw UnsupportedOperationException(BrandPlain::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Both values are a primitive and a String, so they go straight into the bundle without type
   * checks; for example, serviceId 7 and serviceName "Paint" become two entries keyed "serviceId"
   * and "serviceName".
   */
  private data class ActionConsultationSummaryFragmentToBrandServiceDetailsFragment(
    public val serviceId: Int,
    public val serviceName: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_consultationSummaryFragment_to_brandServiceDetailsFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putInt("serviceId", this.serviceId)
        result.putString("serviceName", this.serviceName)
        return result
      }
  }

  private data class ActionConsultationSummaryFragmentToNormalTraitSelectionFragment(
    public val traitTrack: TraitDecisionTrack
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_consultationSummaryFragment_to_normalTraitSelectionFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The Parcelable check comes first, so a type that implements both interfaces is always
        // written with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(TraitDecisionTrack::class.java)) {
          result.putParcelable("traitTrack", this.traitTrack as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TraitDecisionTrack::class.java)) {
          result.putSerializable("traitTrack", this.traitTrack as Serializable?)
        } else {
          throw UnsupportedOperationException(TraitDecisionTrack::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Each of the two object arguments is checked on its own, so they may be stored with different
   * put calls, for example brand as Parcelable and consultationResult as Serializable.
   */
  private data class ActionConsultationSummaryFragmentToBrandSummaryFragment(
    public val brand: Brand,
    public val consultationResult: ConsultationResultData
  ) : NavDirections {
    public override val actionId: Int = R.id.action_consultationSummaryFragment_to_brandSummaryFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Brand::class.java)) {
          result.putParcelable("brand", this.brand as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Brand::class.java)) {
          result.putSerializable("brand", this.brand as Serializable?)
        } else {
          throw UnsupportedOperationException(Brand::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // If brand passes but this type is unsupported, the throw below discards the bundle that
        // already holds brand.
        if (Parcelable::class.java.isAssignableFrom(ConsultationResultData::class.java)) {
          result.putParcelable("consultationResult", this.consultationResult as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ConsultationResultData::class.java)) {
          result.putSerializable("consultationResult", this.consultationResult as Serializable?)
        } else {
          throw UnsupportedOperationException(ConsultationResultData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The factories return the NavDirections interface, so callers cannot reach the private classes
   * or read their arguments back as typed fields.
   */
  public companion object {
    public fun actionConsultationSummaryFragmentToBrandDetailsFragment(brand: BrandPlain):
        NavDirections = ActionConsultationSummaryFragmentToBrandDetailsFragment(brand)

    public fun actionConsultationSummaryFragmentToBrandServiceDetailsFragment(
      serviceId: Int,
      serviceName: String
    ): NavDirections = ActionConsultationSummaryFragmentToBrandServiceDetailsFragment(serviceId,
        serviceName)

    public fun actionConsultationSummaryFragmentToNormalTraitSelectionFragment(traitTrack:
        TraitDecisionTrack): NavDirections =
        ActionConsultationSummaryFragmentToNormalTraitSelectionFragment(traitTrack)

    public fun actionConsultationSummaryFragmentToBrandSummaryFragment(
      brand: Brand,
      consultationResult: ConsultationResultData
    ): NavDirections = ActionConsultationSummaryFragmentToBrandSummaryFragment(brand,
        consultationResult)

    /**
     * This reuses the graph-wide action instead of defining its own id, so the loading-error
     * dialog is opened with NavMainGraphDirections' id and arguments.
     */
    public fun actionGlobalToLoadingErrorDialogFragment(dialogDto: DialogDto): NavDirections =
        NavMainGraphDirections.actionGlobalToLoadingErrorDialogFragment(dialogDto)
  }
}
