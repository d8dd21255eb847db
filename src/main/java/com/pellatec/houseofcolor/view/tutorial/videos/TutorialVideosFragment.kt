/*
 * Shows a list of tutorial videos under a collapsing app bar whose header image crossfades
 * whenever the view model emits a new teaser, plus a toolbar search view that reveals a separate
 * results list. onViewCreated wires the toolbar, the two recyclers and then the view model
 * observers. Three view model flows drive the main list, the header image and the search results,
 * while every query change is pushed back through searchVideo. The toolbar navigation icon and the
 * back button both go through onNavigateBack, which closes an open search before navigating up.
 */
package com.pellatec.houseofcolor.view.tutorial.videos

import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.pellatec.entities.common.images.LuminanceType
import com.pellatec.entities.common.resource.DrawableResource
import com.pellatec.entities.common.util.checkAllMatched
import com.pellatec.entities.tutorial.VideoTutorialSearchResultItem
import com.pellatec.houseofcolor.R
import com.pellatec.houseofcolor.common.extensions.getDrawableId
import com.pellatec.houseofcolor.common.extensions.getDimensionSize
import com.pellatec.houseofcolor.common.extensions.getUpperString
import com.pellatec.houseofcolor.databinding.FragmentTutorialVideosBinding
import com.pellatec.houseofcolor.view.common.extensions.clearItemDecorations
import com.pellatec.houseofcolor.view.common.fragment.BaseFragment
import com.pellatec.houseofcolor.view.common.widget.recycler.BottomSpacingItemDecoration
import com.pellatec.houseofcolor.view.common.widget.recycler.DynamicItemDecorator
import com.pellatec.houseofcolor.view.common.widget.recycler.model.DecorationItem
import com.pellatec.houseofcolor.view.common.widget.recycler.model.DecorationSpacing
import com.pellatec.houseofcolor.view.tutorial.recycler.adapter.TutorialVideoSearchResultAdapter
import com.pellatec.houseofcolor.view.tutorial.recycler.adapter.TutorialVideosContentAdapter
import com.pellatec.presentation.tutorial.videos.TutorialVideosUiState
import com.pellatec.presentation.tutorial.videos.TutorialVideosViewModel
import kotlin.math.absoluteValue
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class TutorialVideosFragment :
    BaseFragment<TutorialVideosViewModel, FragmentTutorialVideosBinding>() {

    /**
     * Resolved through Koin and also handed to both adapters, so item clicks in either list reach
     * the same view model.
     */
    override val viewModel: TutorialVideosViewModel by viewModel()

    /**
     * Bound to the main looper, so the delayed drawable swap runs on the UI thread and may touch
     * views.
     */
    private val imageHandler = Handler(Looper.getMainLooper())
    /**
     * Holds only the most recently posted swap, so onPause can cancel that one; older swaps that
     * are still pending are made harmless by the toolbarImage check.
     */
    private var imageRunnable: Runnable? = null
    /**
     * The newest target drawable; pending swaps compare against it by identity to tell whether
     * they are stale.
     */
    private var toolbarImage: Drawable? = null
    /**
     * Kept so the same listener instance can be removed in onPause and added again in onResume.
     */
    private var offsetChangeListener: AppBarLayout.OnOffsetChangedListener? = null
    /**
     * Created once and reused across view recreations; onDestroyView only detaches it from the old
     * recycler.
     */
    private var videoAdapter: TutorialVideosContentAdapter? = null
    private var searchAdapter: TutorialVideoSearchResultAdapter? = null
    /**
     * Set only when the menu item's action view is a SearchView; onNavigateBack reads it to decide
     * whether a search is open.
     */
    private var videoSearchView: SearchView? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTutorialVideosBinding =
        FragmentTutorialVideosBinding.inflate(inflater, container, false)

    /**
     * The toolbar and both recyclers must be set up before setupUiState, because the observers
     * submit lists to the adapters and change these views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        setupRecyclerView()
        setupSearchRecyclerView()
        setupUiState()
    }

    private fun setupToolbar() {
        viewBinding.tutorialVideosToolbar.setNavigationOnClickListener { onNavigateBack() }
        // Registered with viewLifecycleOwner, so the back callback goes away with this view and is
        // not stacked when the view is recreated.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            onNavigateBack()
        }

        // Builds the header fade listener; createOffsetChangedListener first removes any listener
        // stored earlier.
        offsetChangeListener = createOffsetChangedListener(LuminanceType.Dark)
        viewBinding.tutorialVideosAppBarLayout.addOnOffsetChangedListener(offsetChangeListener)
        viewBinding.tutorialVideosToolbar.apply {
            title = requireContext().getUpperString(R.string.tutorial_headline)
            inflateMenu(R.menu.menu_search_toolbar)
            val searchItem = menu.findItem(R.id.action_search)
            (searchItem.actionView as? SearchView)?.let { view ->
                videoSearchView = view
                view.queryHint = context.getString(R.string.tutorial_search_action_hint)
                view.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    // Submitting does nothing more, because the search already ran on every text
                    // change; returning true marks the event as handled.
                    override fun onQueryTextSubmit(query: String?): Boolean {
                        return true
                    }

                    override fun onQueryTextChange(newText: String?): Boolean {
                        // Every non-null change goes to the view model, including an empty string
                        // after the query is cleared.
                        newText?.let { viewModel.searchVideo(it) }
                        return true
                    }
                })
                // Starts the search view collapsed so only the search icon is shown at first.
                view.onActionViewCollapsed()
                view.isIconified = true
                view.setOnSearchClickListener {
                    onOpenSearch()
                }
                // Passes false because the SearchView is already closing itself; returning false
                // lets it finish its own close handling.
                view.setOnCloseListener {
                    onCloseSearch(false)
                    false
                }
            }
        }
    }

    /**
     * An expanded (non-iconified) search view counts as an open search and is closed first; a
     * missing search view falls through to navigating up.
     */
    private fun onNavigateBack() {
        if (videoSearchView?.isIconified == false) {
            onCloseSearch(true)
        } else {
            viewModel.navigateUp()
        }
    }

    /**
     * Collapses the app bar with an animation and then blocks expansion, so the header image
     * cannot slide back over the search results.
     */
    private fun onOpenSearch() {
        viewBinding.tutorialVideosAppBarLayout.apply {
            setExpanded(false, true)
            setIsExpandable(false)
        }
        viewBinding.tutorialVideosSearchRoot.isVisible = true
        viewBinding.tutorialVideosToolbar.setNavigationIcon(
            requireContext().getDrawableId(DrawableResource.IconDrawables.Back)
        )
    }

    /**
     * collapse is true when the close starts outside the SearchView (back press, onStop).
     * Expansion is allowed again, but the app bar is not re-expanded here.
     */
    private fun onCloseSearch(collapse: Boolean) {
        if (collapse) videoSearchView?.onActionViewCollapsed()
        viewBinding.tutorialVideosSearchRoot.isVisible = false
        viewBinding.tutorialVideosAppBarLayout.setIsExpandable(true)
        viewBinding.tutorialVideosToolbar.setNavigationIcon(requireContext().getDrawableId(DrawableResource.IconDrawables.Close))
    }

    private fun setupRecyclerView() {
        viewBinding.tutorialVideosRecycler.apply {
            if (videoAdapter == null) videoAdapter = TutorialVideosContentAdapter(viewModel)
            adapter = videoAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // Clearing first keeps a single bottom-spacing decoration even if this setup runs
            // again on the same recycler.
            clearItemDecorations()
            requireContext().getDimensionSize(R.dimen.space_5).run {
                addItemDecoration(BottomSpacingItemDecoration(this))
            }
        }
    }

    private fun setupSearchRecyclerView() {
        viewBinding.tutorialVideosRecyclerSearch.apply {
            if (searchAdapter == null) {
                searchAdapter = TutorialVideoSearchResultAdapter(viewModel, viewModel)
            }
            adapter = searchAdapter
            clearItemDecorations()
            // Only VideoSearchResultItem rows get space_4 spacing; every other result row type
            // gets a default DecorationSpacing.
            addItemDecoration(DynamicItemDecorator(
                object : DynamicItemDecorator.DecoratorCallback {
                    override fun onDecorate(item: DecorationItem): DecorationSpacing {
                        val currentItem = item.currentItem
                        return when (currentItem) {
                            is VideoTutorialSearchResultItem.VideoSearchResultItem -> {
                                DecorationSpacing(requireContext().getDimensionSize(R.dimen.space_4))
                            }
                            else -> DecorationSpacing()
                        }
                    }
                }
            ))
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
    }

    private fun setupUiState() {
        // Observed with viewLifecycleOwner so that no update touches a destroyed binding;
        // checkAllMatched makes the when exhaustive over the content states.
        viewModel.contentUiState.asLiveData().observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
                is TutorialVideosUiState.ContentUiState.Content -> onUiStateContent(uiState)
                is TutorialVideosUiState.ContentUiState.Loading -> onUiStateLoading(uiState)
                is TutorialVideosUiState.ContentUiState.Idle -> onUiStateIdle(uiState)
            }.checkAllMatched
        }
        // Teaser states other than Teaser are ignored, so the current header image stays.
        viewModel.teaserUiState.asLiveData().observe(viewLifecycleOwner) { uiState ->
            if (uiState is TutorialVideosUiState.TeaserUiState.Teaser)
                onTeaserUiState(uiState)
        }
        viewModel.searchResultState.asLiveData().observe(viewLifecycleOwner) { uiState ->
            if (uiState is TutorialVideosUiState.SearchUiState.SearchResult)
                onSearchResultUiState(uiState)
        }
    }

    private fun onSearchResultUiState(uiState: TutorialVideosUiState.SearchUiState.SearchResult) {
        // The empty-result text is toggled only after the diff is committed, so it matches the
        // list on screen; an empty result shows it.
        searchAdapter?.submitList(uiState.result) {
            viewBinding.tutorialVideosSearchNoResultText.isVisible = uiState.result.isEmpty()
        }
    }

    /**
     * Only hides the recycler; the adapter keeps its previous items.
     */
    private fun onUiStateIdle(uiState: TutorialVideosUiState.ContentUiState.Idle) {
        viewBinding.tutorialVideosRecycler.apply {
            isVisible = false
        }
    }

    private fun onUiStateLoading(uiState: TutorialVideosUiState.ContentUiState.Loading) {
        viewBinding.tutorialVideosRecycler.apply {
            isVisible = true
        }
        // Shows the placeholder rows right away while the real videos load.
        videoAdapter?.submitList(uiState.placeholder)
    }

    private fun onUiStateContent(uiState: TutorialVideosUiState.ContentUiState.Content) {
        // Visibility is set in the commit callback, so a hidden recycler comes back only once the
        // new videos are in place.
        videoAdapter?.submitList(uiState.videos) {
            viewBinding.tutorialVideosRecycler.isVisible = true
        }
    }

    private fun onTeaserUiState(uiState: TutorialVideosUiState.TeaserUiState.Teaser) {
        // A teaser whose image does not resolve to a drawable id is skipped and the current image
        // stays.
        requireContext().getDrawableId(uiState.image.image)?.let { targetImage ->
            val currentImage = viewBinding.tutorialVideosCollapsingImage.drawable
            val nextImage = ContextCompat.getDrawable(requireContext(), targetImage)
            // Crossfades from whatever the image view shows now, which may itself still be a
            // TransitionDrawable, to the new drawable.
            TransitionDrawable(arrayOf(currentImage, nextImage)).also { transitionDrawable ->
                viewBinding.tutorialVideosCollapsingImage.setImageDrawable(transitionDrawable)
                transitionDrawable.startTransition(TOOLBAR_IMAGE_TRANSITION_DURATION_MS)
                toolbarImage = nextImage
                // Swap in the plain drawable once the transition is done, unless a newer image arrived meanwhile
                imageRunnable = Runnable {
                    // Example: teaser A at 0 ms, teaser B at 400 ms. A's swap runs at 1000 ms,
                    // sees B stored and does nothing; B's swap at 1400 ms sets B.
                    if (toolbarImage == nextImage) {
                        viewBinding.tutorialVideosCollapsingImage.setImageDrawable(nextImage)
                    }
                }.also { imageHandler.postDelayed(it, TOOLBAR_IMAGE_TRANSITION_DURATION_MS.toLong()) }
            }
        }
    }

    /**
     * Removing the stored listener first keeps at most one listener from this fragment on the app
     * bar; the new one is stored before it is returned.
     */
    private fun createOffsetChangedListener(luminanceType: LuminanceType): AppBarLayout.OnOffsetChangedListener {
        viewBinding.tutorialVideosAppBarLayout.removeOnOffsetChangedListener(
            offsetChangeListener
        )
        return AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
            val offsetAlpha = (offset.absoluteValue.toFloat() / appBarLayout.totalScrollRange.toFloat())
            // The listener can fire after the view bindings are gone; the NullPointerException is
            // logged rather than thrown.
            try {
                viewBinding.tutorialVideosCollapsingImage.alpha = 1 - offsetAlpha
                viewBinding.tutorialVideosCollapsingImage.isVisible = offsetAlpha in 0.0..1.0
            } catch (e: NullPointerException) {
                Timber.e("View bindings not recreated: $e")
            }
        }.also {
            offsetChangeListener = it
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-attaches the listener removed in onPause, so the header fade follows scrolling again
        // after resume.
        viewBinding.tutorialVideosAppBarLayout.addOnOffsetChangedListener(offsetChangeListener)
    }

    override fun onPause() {
        viewBinding.tutorialVideosAppBarLayout.removeOnOffsetChangedListener(
            offsetChangeListener
        )
        // Cancels only the latest pending swap; the image view keeps the TransitionDrawable until
        // another teaser arrives.
        imageRunnable?.let { imageHandler.removeCallbacks(it) }
        super.onPause()
    }

    override fun onStop() {
        // Closing and collapsing the search on stop means the fragment returns to the video list,
        // not to an open search.
        onCloseSearch(true)
        super.onStop()
    }

    override fun onDestroyView() {
        // The adapters are kept for the next view, so detach them from the recyclers destroyed now.
        viewBinding.tutorialVideosRecycler.adapter = null
        viewBinding.tutorialVideosRecyclerSearch.adapter = null
        super.onDestroyView()
    }

    companion object {
        /**
         * The delayed swap in onTeaserUiState waits as long, so the plain drawable replaces the
         * TransitionDrawable only after the crossfade has finished.
         */
        private const val TOOLBAR_IMAGE_TRANSITION_DURATION_MS = 1000
    }
}
