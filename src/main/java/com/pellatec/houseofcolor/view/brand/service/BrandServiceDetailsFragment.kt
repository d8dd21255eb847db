/*
 * Shows the details of one brand service. The view model is created with serviceId and serviceName
 * from the navigation arguments, and its uiState flow is observed as LiveData tied to the view
 * lifecycle. A Setup state only sets the toolbar title from its headline. ViewServiceContent sets
 * the title from the service name and submits the content items to the list. The ContentAdapter
 * outlives view recreation and sends item interactions straight to the view model, while the
 * RecyclerView drops its reference to it in onDestroyView.
 */
package com.pellatec.houseofcolor.view.brand.service

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.navArgs

import com.pellatec.entities.common.datatypes.toDynamicString
import com.pellatec.entities.common.resource.StringResource
import com.pellatec.entities.common.util.checkAllMatched
import com.pellatec.entities.content.ContentItem
import com.pellatec.houseofcolor.common.extensions.getString
import com.pellatec.houseofcolor.databinding.FragmentBrandServiceDetailsBinding
import com.pellatec.houseofcolor.view.common.extensions.clearItemDecorations
import com.pellatec.houseofcolor.view.common.fragment.BaseFragment
import com.pellatec.houseofcolor.view.common.widget.recycler.ContentItemDecoration
import com.pellatec.houseofcolor.view.content.ContentAdapter
import com.pellatec.presentation.brand.service.BrandServiceDetailsUiState
import com.pellatec.presentation.brand.service.BrandServiceDetailsViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class BrandServiceDetailsFragment : BaseFragment<BrandServiceDetailsViewModel, FragmentBrandServiceDetailsBinding>() {

    /**
     * The delegate is lazy, so args is first read when the view model is created, not when this
     * property is declared.
     */
    override val viewModel by viewModel<BrandServiceDetailsViewModel> {
        parametersOf(args.serviceId, args.serviceName)
    }

    private val args by navArgs<BrandServiceDetailsFragmentArgs>()

    private var contentAdapter: ContentAdapter? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentBrandServiceDetailsBinding {
        return FragmentBrandServiceDetailsBinding.inflate(layoutInflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupUi has to run first so that contentAdapter exists before a ViewServiceContent state
        // is delivered. Otherwise setupContent's null-safe call would silently drop the items.
        setupUi()
        setupUiState()
    }

    override fun onDestroyView() {
        // Detaching the adapter keeps the retained contentAdapter from holding on to the destroyed
        // RecyclerView.
        viewBinding.brandServiceDetailsContentRecyclerView.adapter = null
        super.onDestroyView()
    }

    private fun setupUi() {
        setupActionBar()
        setupContentList()
    }

    private fun setupUiState() {
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, and resumes
        // them for a recreated view.
        viewModel.uiState.asLiveData().observe(viewLifecycleOwner) { state ->
            when (state) {
                is BrandServiceDetailsUiState.Setup -> {
                    setupTitle(state.headline)
                }

                is BrandServiceDetailsUiState.ViewServiceContent -> {
                    setupTitle(state.brandService.name.toDynamicString())
                    setupContent(state.contentItems)
                }
            }.checkAllMatched
        }
    }

    private fun setupActionBar() {
        viewBinding.brandServiceDetailsToolbar.setNavigationOnClickListener {
            viewModel.navigateUp()
        }
    }

    private fun setupContentList() {
        viewBinding.brandServiceDetailsContentRecyclerView.apply {
            clearItemDecorations()

            addItemDecoration(ContentItemDecoration(requireContext()))

            // The adapter is reused across view recreations, so the last submitted list shows
            // again until a new state arrives.
            if (contentAdapter == null) {
                contentAdapter = ContentAdapter(interactions = viewModel)
            }
            adapter = contentAdapter
        }
    }

    private fun setupTitle(title: StringResource) {
        // The StringResource is resolved against the current context each time the title changes.
        viewBinding.brandServiceDetailsToolbar.title = requireContext().getString(title)
    }

    private fun setupContent(contentItems: List<ContentItem>) {
        // Does nothing while contentAdapter is null.
        contentAdapter?.submitList(contentItems)
    }
}
