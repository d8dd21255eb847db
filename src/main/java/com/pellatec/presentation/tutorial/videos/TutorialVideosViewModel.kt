/*
 * Drives a tutorial videos screen through three state flows: a rotating teaser image, the grouped
 * video list, and search results. On creation it emits placeholder groups, then collects the
 * videos use case, groups the videos by category key and sorts each group by title before
 * publishing content. Search results combine the search manager's result flow with the category
 * groups flow and are rebuilt on the Default dispatcher only while someone observes them. Clicks
 * from list items and search items become navigation destinations.
 */
package com.pellatec.presentation.tutorial.videos

import androidx.lifecycle.viewModelScope

import com.pellatec.entities.common.images.LumaImage
import com.pellatec.entities.common.images.LuminanceType
import com.pellatec.entities.common.navigation.Destination
import com.pellatec.entities.common.outcome.result.Outcome
import com.pellatec.entities.common.resource.DrawableResource
import com.pellatec.entities.common.util.None
import com.pellatec.entities.content.ItemAction
import com.pellatec.entities.content.video.YouTubeVideo
import com.pellatec.entities.tutorial.TutorialSearchArgument
import com.pellatec.entities.tutorial.TutorialSearchQuery
import com.pellatec.entities.tutorial.TutorialVideoGroupItem
import com.pellatec.entities.tutorial.TutorialVideoThumbnailItem
import com.pellatec.entities.tutorial.VideoCategory
import com.pellatec.entities.tutorial.VideoTutorialSearchResultItem
import com.pellatec.interactors.usecases.tutorial.GetTutorialVideoGroupsUseCase
import com.pellatec.interactors.usecases.tutorial.GetTutorialVideosUseCase
import com.pellatec.presentation.common.viewmodel.BaseViewModel
import com.pellatec.presentation.tutorial.TutorialVideoItemInteraction
import com.pellatec.presentation.tutorial.TutorialVideoSearchManager
import com.pellatec.presentation.tutorial.TutorialVideoSearchResultItemInteraction

import java.util.LinkedList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class TutorialVideosViewModel(
  private val getTutorialVideosUseCase: GetTutorialVideosUseCase,
  private val getTutorialVideoGroupsUseCase: GetTutorialVideoGroupsUseCase,
  internal val videosSearchManager: TutorialVideoSearchManager,
) :
  BaseViewModel(), TutorialVideoItemInteraction, TutorialVideoSearchResultItemInteraction {

  /**
   * Starts as Idle; loadData moves it to Loading and then to Content once a successful outcome
   * arrives.
   */
  private val _contentUiState =
    MutableStateFlow<TutorialVideosUiState.ContentUiState>(TutorialVideosUiState.ContentUiState.Idle)
  /**
   * The initial teaser is the same image that heads imageQueue, so an image is visible before the
   * first rotation.
   */
  private val _teaserUiState = MutableStateFlow<TutorialVideosUiState.TeaserUiState>(
    TutorialVideosUiState.TeaserUiState.Teaser(
      image = LumaImage(
        DrawableResource.TutorialLoopingImage.VideoTutorialImage1,
        LuminanceType.Light
      )
    )
  )

  val teaserUiState: StateFlow<TutorialVideosUiState.TeaserUiState> = _teaserUiState
  val contentUiState: StateFlow<TutorialVideosUiState.ContentUiState> = _contentUiState

  /**
   * The lambda pairs groups first and videos second, so it.data.second is passed as videos and
   * it.data.first as groups. The query is read from searchQuery.value when each emission is
   * mapped, not carried with the emission. WhileSubscribed with no timeout stops the upstream as
   * soon as the last collector leaves and restarts it on the next subscription.
   */
  val searchResultState: StateFlow<TutorialVideosUiState.SearchUiState> = combine(
      videosSearchManager.flowableSearchResult,
      getTutorialVideoGroupsUseCase.executeFlow(None())
    ) { videos, groups ->
      videos.switchMap { v -> groups.map { g -> g to v } }
    }.map {
      if (it is Outcome.Success) {
        TutorialVideosUiState.SearchUiState.SearchResult(
          result = createSearchResultItems(
            videosSearchManager.searchQuery.value.query,
            it.data.second,
            it.data.first)
        )
      } else {
        // Any outcome other than Success shows an empty result list instead of an error state.
        TutorialVideosUiState.SearchUiState.SearchResult(
          result = emptyList()
        )
      }
    }
    .flowOn(Dispatchers.Default)
    .stateIn(
      scope = viewModelScope,
      started = SharingStarted.WhileSubscribed(),
      initialValue = TutorialVideosUiState.SearchUiState.SearchResult(
        result = emptyList()
      )
    )

  /**
   * Rotated in place by runImageCycle; only that coroutine touches it after construction.
   */
  private val imageQueue: LinkedList<LumaImage> =
    LinkedList(
      listOf(
        LumaImage(
          DrawableResource.TutorialLoopingImage.VideoTutorialImage1,
          LuminanceType.Light
        ),
        LumaImage(
          DrawableResource.TutorialLoopingImage.VideoTutorialImage2,
          LuminanceType.Light
        ),
        LumaImage(
          DrawableResource.TutorialLoopingImage.VideoTutorialImage3,
          LuminanceType.Light
        )
      )
    )

  /**
   * Both calls only launch coroutines, so construction does not wait for data or for the first
   * image delay.
   */
  init {
    loadData()
    runImageCycle()
  }

  private fun loadData() {
    viewModelScope.launch {
      // Placeholders are emitted before collection starts, so they stay visible until the first
      // success.
      _contentUiState.emit(buildLoadingUiState())
      // Only successes update the screen; if no success arrives, the content stays at Loading.
      getTutorialVideosUseCase.invoke(None())
        .collect { outcome -> outcome.onSuccess { updateData(mapData(it)) } }
    }
  }

  private fun runImageCycle() {
    viewModelScope.launch(Dispatchers.IO) {
      // The loop ends when cancellation is seen, either by delay throwing or by the isActive
      // check.
      if (isActive) {
        delay(IMAGE_CHANGE_DELAY_IN_MS)
        while (true) {
          // Rotate the teaser images: move the last one to the front and show it
          imageQueue.pollLast()?.let { image ->
            imageQueue.push(image)
            // Starting from [1, 2, 3], pollLast and push give [3, 1, 2] and show 3; the next ticks
            // show 2, then 1, then 3. Combined with the initial teaser, the sequence is 1, 3, 2,
            // 1, and so on.
            _teaserUiState.emit(TutorialVideosUiState.TeaserUiState.Teaser(image))
          }
          if (isActive) delay(IMAGE_CHANGE_DELAY_IN_MS) else break
        }
      }
    }
  }

  /**
   * groupBy keeps the first-seen order of keys, and each group's category object comes from its
   * first video. For example, videos (x, "b"), (y, "c"), (x, "a") give group x with ["a", "b"]
   * followed by group y with ["c"].
   */
  internal suspend fun mapData(data: List<YouTubeVideo.TutorialVideo>): List<TutorialVideoGroupItem> =
    withContext(Dispatchers.Default) {
      data
        .groupBy { it.category.key }
        .mapNotNull {
          it.value.firstOrNull()?.category?.let { category ->
            TutorialVideoGroupItem.TutorialVideoContentGroupItem(
              group = category,
              videos = it.value.sortedBy { video -> video.title }.map { v ->
                TutorialVideoThumbnailItem.TutorialVideoImageThumbnailItem.TutorialVideoSmallImageItem(
                  v
                )
              }
            )
          }
        }
    }

  /**
   * Launches a coroutine, so non-suspending callers and tests can push items directly.
   */
  internal fun updateData(items: List<TutorialVideoGroupItem>) {
    viewModelScope.launch {
      _contentUiState.emit(TutorialVideosUiState.ContentUiState.Content(items))
    }
  }

  override fun onTutorialVideoClicked(
    video: TutorialVideoThumbnailItem.TutorialVideoImageThumbnailItem,
    action: ItemAction<TutorialVideoThumbnailItem.TutorialVideoImageThumbnailItem>
  ) {
    // Only Click navigates; every other action is ignored.
    when (action) {
      is ItemAction.Click -> {
        navigate(Destination.FromTutorialVideos.ToYouTubeVideo(video.tutorialVideo))
      }
      else -> {}
    }
  }

  /**
   * Results are not returned here; they arrive through the manager's flowableSearchResult into
   * searchResultState.
   */
  fun searchVideo(query: String) {
    viewModelScope.launch {
      videosSearchManager.search(TutorialSearchQuery.SearchBy(query))
    }
  }

  override fun onSearchResultAction(
    result: VideoTutorialSearchResultItem,
    action: ItemAction<VideoTutorialSearchResultItem>
  ) {
    // The choice depends only on the result type; action is not read. A group opens a category
    // search keyed by the group key, together with its label.
    when (result) {
      is VideoTutorialSearchResultItem.GroupSearchResultItem -> {
        navigate(
          Destination.FromTutorialVideos.ToTutorialVideoSearch(
            TutorialSearchArgument(
              TutorialSearchQuery.SearchByCategory(query = result.group.key),
              result.group.label
            )
          )
        )
      }

      is VideoTutorialSearchResultItem.VideoSearchResultItem -> {
        navigate(Destination.FromTutorialVideos.ToYouTubeVideo(result.video))
      }
    }
  }

  private fun buildLoadingUiState(): TutorialVideosUiState.ContentUiState.Loading {
    // Four placeholder groups of four shimmering small items each give 16 placeholder thumbnails.
    return (0 until LOADING_PLACEHOLDER_ITEMS_COUNT).map {
      buildTutorialVideoPlaceholderGroupItem()
    }.let {
      TutorialVideosUiState.ContentUiState.Loading(it)
    }
  }

  private fun buildTutorialVideoPlaceholderGroupItem() =
    TutorialVideoGroupItem.TutorialVideoPlaceholderGroupItem(
      placeholder = listOf(
        TutorialVideoThumbnailItem.TutorialVideoPlaceholderThumbnailItem.TutorialVideoPlaceholderSmallItem(isShimmering = true),
        TutorialVideoThumbnailItem.TutorialVideoPlaceholderThumbnailItem.TutorialVideoPlaceholderSmallItem(isShimmering = true),
        TutorialVideoThumbnailItem.TutorialVideoPlaceholderThumbnailItem.TutorialVideoPlaceholderSmallItem(isShimmering = true),
        TutorialVideoThumbnailItem.TutorialVideoPlaceholderThumbnailItem.TutorialVideoPlaceholderSmallItem(isShimmering = true),
      )
    )

  companion object {
    // The teaser changes every five seconds, after an initial five-second wait.
    private const val IMAGE_CHANGE_DELAY_IN_MS = 5000L
    private const val LOADING_PLACEHOLDER_ITEMS_COUNT = 4
  }

  /**
   * Only groups are filtered. A group matches when its lowercased label contains the trimmed,
   * lowercased query, so " Pro " matches "Product Basics", and an empty query matches every group.
   * All videos follow the groups, sorted by title. The label sort is case-sensitive.
   */
  internal fun createSearchResultItems(
    searchQuery: String,
    videos: List<YouTubeVideo.TutorialVideo>,
    groups: List<VideoCategory>
  ): List<VideoTutorialSearchResultItem> = (groups
    .filter { it.label.lowercase().contains(searchQuery.lowercase().trim()) }
    .sortedBy { it.label }
    .map { VideoTutorialSearchResultItem.GroupSearchResultItem(it) }
    +
    videos
      .sortedBy { it.title }
      .map { VideoTutorialSearchResultItem.VideoSearchResultItem(it) })
}
