/*
 * Shows the consultation summary as a list of content items under a collapsing toolbar. The view
 * model is created with the track result from the navigation arguments. Its uiState flow is
 * observed as LiveData bound to the view lifecycle, and a Setup state pushes its items into the
 * ContentAdapter. The adapter is kept across view recreation and detached in onDestroyView, while
 * the toolbar offset listener is attached only between onResume and onPause. Toolbar taps are
 * forwarded to the view model.
 */
package com.pellatec.houseofcolor.view.consultation.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.navArgs
import com.google.android.material.appbar.AppBarLayout
import com.pellatec.entities.common.images.LuminanceType
import com.pellatec.entities.common.util.checkAllMatched
import com.pellatec.entities.content.ContentItem
import com.pellatec.houseofcolor.R
import com.pellatec.houseofcolor.common.extensions.getUpperString
import com.pellatec.houseofcolor.databinding.FragmentConsultationSummaryBinding
import com.pellatec.houseofcolor.view.common.extensions.clearItemDecorations
import com.pellatec.houseofcolor.view.common.fragment.BaseFragment
import com.pellatec.houseofcolor.view.common.widget.recycler.ContentItemDecoration
import com.pellatec.houseofcolor.view.content.ContentAdapter
import com.pellatec.presentation.consulation.summary.ConsultationSummaryUiState
import com.pellatec.presentation.consulation.summary.ConsultationSummaryViewModel
import kotlin.math.abs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ConsultationSummaryFragment :
  BaseFragment<ConsultationSummaryViewModel, FragmentConsultationSummaryBinding>() {

  private val args: ConsultationSummaryFragmentArgs by navArgs()

  /**
   * Koin builds the view model lazily on first access and passes trackResult as its constructor
   * parameter, so args must be readable by then.
   */
  override val viewModel: ConsultationSummaryViewModel by viewModel {
    parametersOf(args.trackResult)
  }

  /**
   * Stays null until the first setupContentList call creates the adapter; later view creations
   * reuse the same instance.
   */
  private var contentAdapter: ContentAdapter? = null

  // Fades the toolbar icons out over the first half of the collapse.
  private val offsetChangeListener = AppBarLayout.OnOffsetChangedListener { layout, offset ->
    val correctionFactor = 2
    // With totalScrollRange 200, an offset of -50 gives 1 - 2*50/200 = 0.5, and an offset of -100
    // gives 0. The integer product is divided by a Float, so the result is fractional rather than
    // truncated.
    val alpha = (1 - correctionFactor * abs(offset) / layout.totalScrollRange.toFloat())
    viewBinding.consultationSummaryToolbarEditIcon.alpha = alpha
    viewBinding.consultationSummaryToolbarEditLabel.alpha = alpha
    viewBinding.consultationSummaryToolbarIcon.alpha = alpha
  }

  override fun createBinding(
    inflater: LayoutInflater,
    container: ViewGroup?,
  ): FragmentConsultationSummaryBinding = FragmentConsultationSummaryBinding
    .inflate(layoutInflater, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // setupUi runs first so the adapter exists before any Setup state arrives. Otherwise
    // contentAdapter?.submitList would silently do nothing.
    setupUi()
    setupUiState()
  }

  private fun setupUi() {
    setStatusBarUiAppearance(LuminanceType.Dark)
    setupActionBar()
    setupContentList()
  }

  private fun setupUiState() {
    // The observer is tied to viewLifecycleOwner, so it stops with the view, and each recreated
    // view registers a fresh one.
    viewModel.uiState.asLiveData().observe(viewLifecycleOwner) { uiState ->
      when (uiState) {
        is ConsultationSummaryUiState.Idle -> {}
        is ConsultationSummaryUiState.Setup -> setupContent(uiState.contentItems)
      }.checkAllMatched
    }
  }

  private fun setupActionBar() {
    viewBinding.consultationSummaryCollapsingToolbar.title =
      requireContext().getUpperString(R.string.consultation_summary_headline)
    viewBinding.consultationSummaryToolbar.setNavigationOnClickListener { viewModel.navigateUpHome() }
    viewBinding.consultationSummaryToolbarEditIcon.setOnClickListener { viewModel.onEditStepsClicked() }
    viewBinding.consultationSummaryToolbarEditLabel.setOnClickListener { viewModel.onEditStepsClicked() }
  }

  private fun setupContentList() {
    val recyclerView = viewBinding.consultationSummaryContentRecyclerView
    // Existing decorations are cleared before adding one, so repeated setup does not stack
    // spacing.
    recyclerView.clearItemDecorations()
    recyclerView.addItemDecoration(ContentItemDecoration(requireContext()))
    // The adapter outlives the view and is reused on recreation.
    contentAdapter = (contentAdapter ?: ContentAdapter(viewModel))
      .apply {
        // Reattaches the retained adapter to the newly inflated RecyclerView.
        viewBinding.consultationSummaryContentRecyclerView.adapter = this
      }
  }

  private fun setupContent(contentItems: List<ContentItem>) {
    contentAdapter?.submitList(contentItems)
  }

  override fun onResume() {
    super.onResume()
    // The listener is paired with removal in onPause, so it is never registered twice and does not
    // change alpha while the fragment is paused.
    viewBinding.consultationSummaryAppBarLayout.addOnOffsetChangedListener(offsetChangeListener)
  }

  override fun onPause() {
    super.onPause()
    viewBinding.consultationSummaryAppBarLayout.removeOnOffsetChangedListener(offsetChangeListener)
  }

  override fun onDestroyView() {
    // Detaching the retained adapter drops the RecyclerView's link to it, so the adapter that
    // outlives the view does not keep the destroyed view hierarchy reachable.
    viewBinding.consultationSummaryContentRecyclerView.adapter = null
    super.onDestroyView()
  }
}
