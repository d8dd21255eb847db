/*
 * Shows a toolbar search field and a vertical list of tutorial videos that the view model fills as
 * the user types. Each text change in the field goes to the view model, and the view model's UI
 * state flow is observed to show the list, hide it, or show the empty-result text. onViewCreated
 * sets up the list, then the toolbar, then the state observer. The adapter is held in a field, so
 * it outlives the view and is reused when the view is recreated. Keyboard focus is suppressed on
 * setup and on every resume.
 */
package com.pellatec.houseofcolor.view.tutorial.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.pellatec.entities.common.util.checkAllMatched
import com.pellatec.entities.tutorial.TutorialSearchArgument
import com.pellatec.entities.tutorial.TutorialSearchQuery
import com.pellatec.houseofcolor.R
import com.pellatec.houseofcolor.common.extensions.getDimensionSize
import com.pellatec.houseofcolor.databinding.FragmentTutorialVideosSearchBinding
import com.pellatec.houseofcolor.view.common.extensions.clearItemDecorations
import com.pellatec.houseofcolor.view.common.extensions.hideKeyBoard
import com.pellatec.houseofcolor.view.common.fragment.BaseFragment
import com.pellatec.houseofcolor.view.common.widget.recycler.BottomSpacingItemDecoration
import com.pellatec.houseofcolor.view.tutorial.recycler.adapter.TutorialVideoItemAdapter
import com.pellatec.presentation.tutorial.search.TutorialVideosSearchUiState
import com.pellatec.presentation.tutorial.search.TutorialVideosSearchViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TutorialVideosSearchFragment : BaseFragment<TutorialVideosSearchViewModel, FragmentTutorialVideosSearchBinding>() {

    private val args: TutorialVideosSearchFragmentArgs by navArgs()

    /**
     * The view model always gets a non-null argument: the navigation argument, or an empty
     * SearchBy query when the screen was opened without one.
     */
    override val viewModel: TutorialVideosSearchViewModel by viewModel {
        parametersOf(
                args.data ?: TutorialSearchArgument(
                TutorialSearchQuery.SearchBy("")
            )
        )
    }

    /**
     * Set only when the inflated menu item's action view is a SearchView, so it stays null
     * otherwise. It is kept so onResume can clear focus again.
     */
    private var videoSearchView: SearchView? = null

    /**
     * Created once, on the first setupRecyclerView, and reused after the view is recreated, so
     * earlier results are not rebuilt.
     */
    private var videoAdapter: TutorialVideoItemAdapter? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentTutorialVideosSearchBinding {
        return FragmentTutorialVideosSearchBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list is set up before the state observer starts, because onUiStateContent skips
        // submitList while videoAdapter is null.
        setupRecyclerView()
        setupToolbar()
        setupUiState()
    }

    private fun setupToolbar() {
        with(viewBinding) {

            tutorialVideosSearchToolbar.setNavigationOnClickListener { viewModel.navigateUp() }

            tutorialVideosSearchToolbar.inflateMenu(R.menu.menu_search_toolbar)

            (tutorialVideosSearchToolbar.menu.findItem(R.id.action_search).actionView as? SearchView)?.let {

                videoSearchView = it

                // Focus and the keyboard are suppressed before the field is expanded and again
                // after it, so opening the screen does not pop up the keyboard.
                onDoNotFocusSearchView()

                // expand search view and send focus into it
                it.onActionViewExpanded()

                // set initial search string (if passed by navigation args)
                it.setQuery(args.data?.displayQuery ?: "", false)

                // set hint text
                it.queryHint =
                    tutorialVideosSearchToolbar.context.getString(R.string.tutorial_search_action_hint)

                // prevent the keyboard from being opened automatically
                it.clearFocus()

                // The listener is registered after setQuery, so the prefilled text is not
                // forwarded from here. Each later edit is forwarded, including clearing the field
                // to an empty string, and a null text is ignored.
                it.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    override fun onQueryTextChange(newText: String?): Boolean {
                        newText?.let { query ->
                            viewModel.onSearchQueryChanged(query)
                        }
                        return true
                    }

                    override fun onQueryTextSubmit(query: String?): Boolean {
                        // Returning true marks submit as handled with no extra action, because
                        // searching already happens on every text change.
                        return true
                    }
                })
                // Returning true consumes the close event, so the field is neither cleared nor
                // collapsed by its close button.
                it.setOnCloseListener {
                    return@setOnCloseListener true
                }
            }
        }
    }

    private fun setupRecyclerView() {
        with(viewBinding.tutorialVideosSearchRecycler) {
            // On a recreated view the same adapter is attached to the new RecyclerView instead of
            // a new one being built.
            if (videoAdapter == null) {
                videoAdapter = TutorialVideoItemAdapter(viewModel)
            }
            adapter = videoAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // Existing decorations are removed first, so the list ends up with exactly one
            // bottom-spacing decoration.
            clearItemDecorations()
            val spacingBottomDimension = context.getDimensionSize(R.dimen.space_3)
            val margins = BottomSpacingItemDecoration(spacingBottomDimension)
            addItemDecoration(margins)
        }
    }

    private fun setupUiState() {
        // The observer is bound to the view lifecycle, so it stops when the view is destroyed and
        // starts again with the next view.
        viewModel.uiState.asLiveData().observe(viewLifecycleOwner) {
            when (it) {
                is TutorialVideosSearchUiState.Loading -> onUiStateLoading(it)
                is TutorialVideosSearchUiState.Idle -> onUiStateIdle(it)
                is TutorialVideosSearchUiState.Content -> onUiStateContent(it)
            }.checkAllMatched
        }
    }

    /**
     * Loading changes nothing, so the previous list stays on screen until new content or Idle
     * arrives.
     */
    private fun onUiStateLoading(stateLoading: TutorialVideosSearchUiState.Loading) {
    }

    private fun onUiStateIdle(stateIdle: TutorialVideosSearchUiState.Idle) {
        // Idle hides only the list; the empty-result text keeps whatever visibility it last had.
        viewBinding.tutorialVideosSearchRecycler.visibility = View.GONE
    }

    private fun onUiStateContent(stateContent: TutorialVideosSearchUiState.Content) {
        viewBinding.tutorialVideosSearchRecycler.visibility = View.VISIBLE
        // The callback runs once the adapter has applied the new list. For example, a search with
        // zero videos leaves the list visible but empty and shows the empty-result text, while
        // three videos hide that text.
        videoAdapter?.submitList(stateContent.videos) {
            viewBinding.tutorialVideosSearchNoResultText.visibility =
                if (stateContent.videos.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    private fun onDoNotFocusSearchView() {
        videoSearchView?.let { search ->
            search.clearFocus()
            // Making the field non-focusable keeps it from taking focus back, and nothing in this
            // class makes it focusable again.
            search.isFocusable = false
        }
        // hide the keyboard
        hideKeyBoard()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every return to the screen, so going back to the search does not reopen the
        // keyboard.
        onDoNotFocusSearchView()
    }

    override fun onDestroyView() {
        // Detach the retained adapter so it no longer references the destroyed RecyclerView.
        viewBinding.tutorialVideosSearchRecycler.adapter = null
        super.onDestroyView()
    }
}
