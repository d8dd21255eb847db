/*
 * Shows a legal document in a WebView, using a view model that receives the navigation argument
 * through Koin. Once the view exists, the fragment sets up the toolbar, then touch handling, then
 * state observation. The WebView stays hidden while the state is Idle. On ShowDocument it becomes
 * visible, the title is set and the resolved URL is loaded. The toolbar's navigation button passes
 * back-navigation to the view model.
 */
package com.pellatec.houseofcolor.view.configuration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.core.view.isVisible
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.navArgs
import com.pellatec.entities.common.util.checkAllMatched
import com.pellatec.houseofcolor.common.extensions.getString
import com.pellatec.houseofcolor.databinding.FragmentLegalHtmlDocumentBinding
import com.pellatec.houseofcolor.view.common.fragment.BaseFragment
import com.pellatec.presentation.web.html.LegalHtmlDocumentUiState
import com.pellatec.presentation.web.html.LegalHtmlDocumentViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class LegalHtmlDocumentFragment :
  BaseFragment<LegalHtmlDocumentViewModel, FragmentLegalHtmlDocumentBinding>() {

  private val args: LegalHtmlDocumentFragmentArgs by navArgs()

  /**
   * args.data is read only when the view model is first created, so the navigation arguments must
   * be present by then.
   */
  override val viewModel: LegalHtmlDocumentViewModel by viewModel(
    parameters = { parametersOf(args.data) }
  )

  override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
    FragmentLegalHtmlDocumentBinding
      .inflate(inflater, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupActionBar()
    setupWebView()
    setupUiState()
  }

  private fun setupUiState() {
    // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the binding
    // is only touched while the view exists.
    viewModel.uiState.asLiveData().observe(viewLifecycleOwner) { uiState ->
      when (uiState) {
        is LegalHtmlDocumentUiState.Idle -> onUiStateIdle()
        is LegalHtmlDocumentUiState.ShowDocument -> onUiStateShowDocument(uiState)
      }.checkAllMatched
    }
  }

  private fun setupActionBar() {
    viewBinding.legalHtmlDocumentToolbar.setNavigationOnClickListener {
      viewModel.navigateUp()
    }
  }

  private fun setupWebView() {
    with(viewBinding.legalHtmlDocumentWebView) {
      setOnTouchListener(webTouchListener)
    }
  }

  private fun onUiStateIdle() {
    viewBinding.legalHtmlDocumentWebView.isVisible = false
  }

  private fun onUiStateShowDocument(uiState: LegalHtmlDocumentUiState.ShowDocument) {
    viewBinding.legalHtmlDocumentToolbar.title = requireContext().getString(uiState.title)
    viewBinding.legalHtmlDocumentWebView.run {
      isVisible = true
      settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
      isHorizontalScrollBarEnabled = false
      isVerticalScrollBarEnabled = false
      loadUrl(requireContext().getString(uiState.htmlUri))
    }
  }

  // Keeps the x position of a gesture at its starting point, so the page only scrolls
  // vertically; multi-touch events are consumed.
  private val webTouchListener =
    object : View.OnTouchListener {
      private var downX = 0f

      override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.pointerCount > 1) {
          return true
        }

        when (event.action) {
          MotionEvent.ACTION_DOWN -> {
            // The down position is stored so that later events in the same gesture can be pinned
            // to it.
            downX = event.x
          }

          MotionEvent.ACTION_MOVE,
          MotionEvent.ACTION_CANCEL,
          MotionEvent.ACTION_UP -> {
            // Rewriting x to the down position leaves the WebView no horizontal distance to
            // scroll. For example, a move from x 40 to x 120 is delivered at x 40, while the y
            // coordinate passes through unchanged.
            event.setLocation(downX, event.y)
          }
        }

        // Returning false lets the WebView handle the adjusted event itself, so vertical scrolling
        // and taps still work.
        return false
      }
    }
}
