/*
 * Shows the stories details screen from the view model's state flow: a loading, error or not-found
 * screen, or a horizontal pager of stories. On success, a saveable StoriesScreenState holds the
 * current story index, and effects keep that index, the pager's page and the view model in step. A
 * second saveable list, keyed by the joined story ids, holds each story's slide pager and
 * pagination bar state. Lifecycle events and view model UI effects update that list. Pages turn
 * with a cube-like 3D rotation and darken as they move away from the centre.
 */
package ru.torbetra.story.presentation.details.ui

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.eventFlow
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.paginationbar.PaginationBarState
import ru.torbetra.story.presentation.details.model.SlideAction
import ru.torbetra.story.presentation.details.model.StoriesPagerUiEffect
import ru.torbetra.story.presentation.details.model.StoriesPagerViewModel
import ru.torbetra.story.presentation.details.model.StoriesViewState
import ru.torbetra.story.presentation.details.model.StoryProgressPauseReason
import ru.torbetra.story.presentation.details.model.StoryViewState
import kotlin.math.abs

/**
 * Picks a screen from the latest view state and sends the user's close and reload clicks to the
 * view model as SlideAction values.
 */
@Composable
internal fun StoriesContainer(
    viewModel: StoriesPagerViewModel,
) {
    // Loading is shown until the view model emits its first state.
    val state by viewModel.viewStateFlow.collectAsState(initial = StoriesViewState.Loading)

    // remember keeps the same function reference across recompositions, so every child gets the
    // same onAction instance.
    val onAction = remember { viewModel::handleAction }

    val kite = KiteTheme.colors

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Transparent)
    ) {
        // The inner box keeps all content clear of the status and navigation bars, while the outer
        // transparent box still fills the whole window.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .navigationBarsPadding()
        ) {
            // Copying the delegated state into a local value lets the when smart-cast it, so
            // Success fields can be passed on.
            when (val contentState = state) {
                is StoriesViewState.Loading -> LoadingScreen {
                    onAction(SlideAction.CloseClicked)
                }

                is StoriesViewState.Error -> ServerErrorScreen(
                    onCloseClick = {
                        onAction(SlideAction.CloseClicked)
                    },
                    onActionButtonClick = {
                        onAction(SlideAction.ReloadClicked)
                    },
                )

                is StoriesViewState.Success -> StoriesSuccessScreen(
                    onAction = onAction,
                    state = contentState,
                    uiEffects = viewModel.uiEffectFlow,
                )

                is StoriesViewState.NotFound -> NotFoundScreen(
                    onCloseClick = {
                        onAction(SlideAction.CloseClicked)
                    },
                    onActionButtonClick = {
                        onAction(SlideAction.CloseClicked)
                    },
                )
            }
        }
    }
}

/**
 * Wires the story pager to the screen state, the view model actions, the lifecycle and the UI
 * effects, then renders one StoryScreen per story.
 */
@Composable
internal fun StoriesSuccessScreen(
    onAction: (SlideAction) -> Unit,
    state: StoriesViewState.Success,
    uiEffects: Flow<StoriesPagerUiEffect>,
    storiesScreenState: StoriesScreenState = rememberStoriesScreenState(state),
) {
    val currentStoryIndex = storiesScreenState.currentStoryIndex
    // The page count is read through a lambda, so the pager follows storiesCount, and it opens on
    // the saved story index.
    val storiesPagerState = rememberPagerState(
        initialPage = currentStoryIndex,
    ) { storiesScreenState.storiesCount }
    // Any change to the index, such as one from a ToStory effect, jumps the pager to that page
    // without animation.
    LaunchedEffect(storiesScreenState) {
        snapshotFlow { storiesScreenState.currentStoryIndex }
            .collect { storiesPagerState.scrollToPage(it) }
    }
    LaunchedEffect(storiesScreenState) {
        // snapshotFlow emits the first page and then only distinct values, so StoryOpened is sent
        // once per page change.
        snapshotFlow { storiesPagerState.currentPage }
            .collect {
                onAction(SlideAction.StoryOpened(it))
            }
    }
    LaunchedEffect(storiesScreenState) {
        // This runs on every change of isScrollInProgress. When a swipe settles, the page it
        // reached becomes the current index, and the effect above then scrolls to the page already
        // shown.
        snapshotFlow { storiesPagerState.isScrollInProgress }
            .collect { storiesScreenState.currentStoryIndex = storiesPagerState.currentPage }
    }
    val storyScreenStateList = rememberStoriesStateList(state.storiesStates)
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // While the lifecycle is paused, the visible story carries a LifecyclePause reason, which is
    // removed on resume. Other pause reasons in the set are left as they are.
    LaunchedEffect(Unit) {
        lifecycle.eventFlow.collect {
            when (it) {
                Lifecycle.Event.ON_PAUSE -> {
                    storyScreenStateList[storiesPagerState.currentPage].storyProgressPauseReasons.add(
                        StoryProgressPauseReason.LifecyclePause
                    )
                }

                Lifecycle.Event.ON_RESUME -> {
                    storyScreenStateList[storiesPagerState.currentPage].storyProgressPauseReasons.remove(
                        StoryProgressPauseReason.LifecyclePause
                    )
                }

                else -> Unit
            }
        }
    }
    LaunchedEffect(uiEffects) {
        // collectLatest cancels an unfinished handler when a newer effect arrives, so a slide
        // scroll still running can be dropped.
        uiEffects.collectLatest {
            when (it) {
                // Close and OpenSuggester need no work here.
                StoriesPagerUiEffect.Close -> Unit
                is StoriesPagerUiEffect.ToStory -> storiesScreenState.currentStoryIndex = it.storyIndex
                is StoriesPagerUiEffect.ToSlide -> {
                    // ToSlide acts on the story now shown by the pager, while SetProgress names
                    // its story by storyIndex.
                    storyScreenStateList[storiesPagerState.currentPage]
                        .slidesPagerState
                        .scrollToPage(it.slideIndex)
                }

                is StoriesPagerUiEffect.SetProgress -> {
                    storyScreenStateList[it.storyIndex].paginationBarState.progress = it.value
                }

                is StoriesPagerUiEffect.OpenSuggester -> Unit
            }
        }
    }
    CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
        // One page on each side stays composed, so the neighbouring face is ready during the cube
        // turn. Keys by storyId tie each page's composition to its story, not to its position.
        HorizontalPager(
            state = storiesPagerState,
            modifier = Modifier.fillMaxSize(),
            beyondViewportPageCount = 1,
            key = {
                storyScreenStateList[it].storyId
            },
        ) { page ->
            val storyScreenState = storyScreenStateList[page]
            StoryScreen(
                storyScreenState = storyScreenState,
                getCurrentStoryIndex = { storiesScreenState.currentStoryIndex },
                isDragging = { storiesPagerState.isScrollInProgress },
                onAction = onAction,
                modifier = Modifier.cubeTransitionEffectForPage(
                    pagerState = storiesPagerState,
                    page = page,
                )
            )
        }
    }
}

/**
 * With current page 2 and fraction 0.5, page 3 gets offset -0.5. It rotates by the eased 0.5 times
 * 40 degrees about its left edge, and positive offsets turn the other way about the right edge.
 */
private fun Modifier.cubeTransitionEffectForPage(
    pagerState: PagerState,
    page: Int,
): Modifier = graphicsLayer {
    val offset = pagerState.offsetForPage(page)
    val rotation = (FastOutLinearInEasing.transform(abs(offset)) * if (offset < 0) 40f else -40f)
        .coerceAtMost(90f)
    rotationY = rotation
    transformOrigin = TransformOrigin(if (offset < 0) 0f else 1f, 0.5f)
}.drawWithContent {
    drawContent()
    val offset = pagerState.offsetForPage(page = page)
    // The black overlay gains 0.7 alpha per page of distance, capped at 1, so an offset of 0.5
    // gives alpha 0.35.
    drawRect(Color.Black.copy(alpha = (abs(offset) * 0.7f).coerceAtMost(1f)))
}

/**
 * The offset is positive for pages before the current one. With current page 2 and fraction 0.25,
 * page 2 gives 0.25 and page 3 gives -0.75.
 */
private fun PagerState.offsetForPage(page: Int) =
    (currentPage - page) + currentPageOffsetFraction

@Composable
internal fun rememberStoriesScreenState(state: StoriesViewState.Success): StoriesScreenState {
    // The key depends only on the ids, so a new Success with the same stories reuses the saved
    // index, while a changed id list starts fresh.
    val storiesKey = remember(state) {
        state.storiesStates.joinToString(":") { it.storyId }
    }
    return rememberSaveable(storiesKey, saver = StoriesScreenState.Saver()) {
        StoriesScreenState(
            storiesCount = state.storiesStates.size,
            initialStoryIndex = state.startStoryIndex.coerceAtLeast(0),
        )
    }
}

@Composable
private fun rememberStoriesStateList(list: ImmutableList<StoryViewState>): List<StoryScreenState> {
    val key = remember(list) {
        list.joinToString(":") { it.storyId }
    }
    // Only ids, indices, slide count and slide positions are saved. Story state and pause reasons
    // are not restored, and progress restarts at 0.
    val saver = listSaver<List<StoryScreenState>, StoryScreenState.Holder>(
        save = {
            it.map {
                StoryScreenState.Holder(
                    storyId = it.storyId,
                    storyIndex = it.storyIndex,
                    slidesCount = it.slidesPagerState.pageCount,
                    slideIndex = it.slidesPagerState.currentPage,
                    startSlideIndex = it.currentSlideIndex,
                )
            }.toList()
        },
        restore = {
            it.map { holder ->
                StoryScreenState(
                    storyId = holder.storyId,
                    storyIndex = holder.storyIndex,
                ).apply {
                    // The restored slide pager opens at startSlideIndex, taken from
                    // currentSlideIndex, while the bar uses the pager page saved in slideIndex.
                    slidesPagerState = PagerState(
                        currentPage = holder.startSlideIndex,
                    ) { holder.slidesCount }
                    paginationBarState = PaginationBarState(
                        countPages = holder.slidesCount,
                        pageIndex = holder.slideIndex,
                        progress = 0f,
                    )
                }
            }.toMutableStateList()
        }
    )
    // A fresh list gets only ids and the story state. Slide pagers are attached by the loop below
    // once the slides are known.
    val stateList = rememberSaveable(key = key, saver = saver) {
        list.map {
            StoryScreenState(
                storyId = it.storyId,
                storyIndex = it.storyIndex,
            ).apply {
                this.storyState = it
            }
        }.toMutableStateList()
    }
    // A slide pager with zero pages means its story's slides were not set yet, so the first
    // Success state builds one, starting at startSlideIndex or 0. storyState is refreshed on every
    // composition.
    list.forEachIndexed { index, state ->
        if (stateList[index].slidesPagerState.pageCount == 0 && state is StoryViewState.Success) {
            stateList[index].slidesPagerState = PagerState(
                currentPage = state.startSlideIndex ?: 0,
            ) { state.story.slides.size }
        }
        stateList[index].storyState = state
    }
    // On every composition, each pagination bar copies the page count and current page of its
    // story's slide pager.
    stateList.forEach { screenState ->
        screenState.paginationBarState.countPages =
            screenState.slidesPagerState.pageCount
        screenState.paginationBarState.pageIndex =
            screenState.slidesPagerState.currentPage
    }
    return stateList
}
