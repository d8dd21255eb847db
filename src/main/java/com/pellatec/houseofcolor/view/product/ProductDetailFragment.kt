/*
 * Shows one product's detail screen. The product from the navigation arguments seeds a Koin view
 * model, whose UI state flow is observed for the view's lifetime. A Setup state sets the toolbar
 * title and submits the content items to a list adapter, which also reports interactions to the
 * view model. setupUi creates or reuses the adapter before setupUiState starts observing, and
 * onDestroyView detaches it.
 */
package com.pellatec.houseofcolor.view.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.navArgs

import com.pellatec.entities.common.util.checkAllMatched
import com.pellatec.entities.content.ContentItem
import com.pellatec.houseofcolor.databinding.FragmentProductDetailBinding
import com.pellatec.houseofcolor.view.common.extensions.clearItemDecorations
import com.pellatec.houseofcolor.view.common.fragment.BaseFragment
import com.pellatec.houseofcolor.view.common.widget.recycler.ContentItemDecoration
import com.pellatec.houseofcolor.view.content.ContentAdapter
import com.pellatec.presentation.product.ProductDetailUiState
import com.pellatec.presentation.product.ProductDetailViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ProductDetailFragment : BaseFragment<ProductDetailViewModel, FragmentProductDetailBinding>() {

    /**
     * The product from the navigation arguments is passed to the view model as its parameter.
     */
    override val viewModel by viewModel<ProductDetailViewModel> {
        parametersOf(args.data)
    }

    /**
     * Read lazily from the fragment's arguments through ProductDetailFragmentArgs.fromBundle,
     * which throws if the product is missing.
     */
    private val args by navArgs<ProductDetailFragmentArgs>()

    /**
     * Kept across view recreation, so the same adapter and its submitted list are reattached.
     */
    private var contentAdapter: ContentAdapter? = null

    /**
     * attachToParent is false because the fragment manager adds the returned root to the container
     * itself.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentProductDetailBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUi()
        setupUiState()
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached here to stop it keeping the destroyed
        // recycler view reachable.
        viewBinding.productDetailRecyclerView.adapter = null
        super.onDestroyView()
    }

    private fun setupUi() {
        viewBinding.productDetailToolbar.setNavigationOnClickListener {
            viewModel.navigateUp()
        }
        viewBinding.productDetailRecyclerView.apply {
            // Clearing first leaves exactly one ContentItemDecoration, even if setupUi runs again
            // on the same recycler view.
            clearItemDecorations()
            addItemDecoration(ContentItemDecoration(requireContext()))

            if (contentAdapter == null) {
                contentAdapter = ContentAdapter(interactions = viewModel)
            }
            adapter = contentAdapter
        }
    }

    private fun setupUiState() {
        // asLiveData keeps the last state, so a recreated view that observes again receives it at
        // once and is rebuilt from it.
        viewModel.uiState.asLiveData().observe(viewLifecycleOwner) { state ->
            when (state) {
                is ProductDetailUiState.Idle -> Unit
                is ProductDetailUiState.Setup -> {
                    viewBinding.productDetailToolbar.title = state.product.name
                    setupContent(state.content)
                }
            }.checkAllMatched
        }
    }

    private fun setupContent(contentItems: List<ContentItem>) {
        // The safe call skips the submission silently while no adapter exists.
        contentAdapter?.submitList(contentItems)
    }
}
