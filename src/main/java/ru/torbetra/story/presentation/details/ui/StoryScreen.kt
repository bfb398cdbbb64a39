/*
 * Renders one story in the story viewer by choosing between loading, error, not-found and success
 * layouts from the story's view state. The success layout stacks a slide pager, with a gradient
 * top bar over it holding the progress bar and close icon, above a bottom bar with an optional
 * commercial badge and a like toggle. All parts share one StoryScreenState: they read
 * currentSlideIndex, contentPosition, storyIndex and paginationBarState from it. The commercial
 * sheet adds and removes a pause reason in storyProgressPauseReasons, which the top bar's progress
 * check reads. User input leaves the screen only as SlideAction values passed to onAction.
 */
package ru.torbetra.story.presentation.details.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import ru.torbetra.design.core.commercial.CommercialBadge
import ru.torbetra.design.core.commercial.CommercialModalBottomSheet
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme
import ru.torbetra.kite.modal.rememberModalBottomSheetState
import ru.torbetra.kite.navbar.TransparentNavBar
import ru.torbetra.story.presentation.details.model.SlideAction
import ru.torbetra.story.presentation.details.model.StoryProgressPauseReason
import ru.torbetra.story.presentation.details.model.StoryViewState
import ru.torbetra.story.presentation.details.model.item.ButtonUiModel
import ru.torbetra.story.presentation.details.model.item.StoryUiModel
import ru.torbetra.story.presentation.model.AdvertisingDataUiModel

/**
 * Brush painted behind the top bar: it fades from 70% black at the top edge to fully transparent
 * at the bottom, with softer stops at 45% and 75% of the height.
 */
private val storyNavBarGradient = Brush.verticalGradient(
    colorStops = arrayOf(
        0.00f to Color.Black.copy(alpha = 0.70f),
        0.45f to Color.Black.copy(alpha = 0.25f),
        0.75f to Color.Black.copy(alpha = 0.07f),
        1.00f to Color.Black.copy(alpha = 0f),
    )
)

@Composable
private fun BottomBar(
    state: StoryScreenState,
    like: Boolean,
    onLikeClick: (Boolean) -> Unit,
    commercialModel: AdvertisingDataUiModel?,
    onCommercialBadgeClick: () -> Unit,
    onCommercialModalShown: () -> Unit,
    onCommercialModalDismissed: () -> Unit,
    onCommercialCopyClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Seeded from like only on first composition, because remember has no key, so a later change
    // of like does not reset it; a tap flips the local value at once and then reports it through
    // onLikeClick.
    var liked by remember { mutableStateOf(like) }
    Row(
        modifier = modifier
            .background(Color.Transparent)
            .fillMaxWidth()
            .height(60.dp)
            .padding(horizontal = 28.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The badge appears only when the current slide carries advertising data; the weighted
        // Spacer pushes the like button to the end either way.
        commercialModel?.let {
            Commercial(
                state = state,
                model = it,
                onCommercialBadgeClick = onCommercialBadgeClick,
                onCommercialModalShown = onCommercialModalShown,
                onCommercialModalDismissed = onCommercialModalDismissed,
                onCommercialCopyClick = onCommercialCopyClick,
            )
        }
        Spacer(Modifier.weight(1f))
        StoryLike(
            isLiked = liked,
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .fillMaxHeight(),
            onLiked = {
                liked = it
                onLikeClick(it)
            }
        )
    }
}

@Composable
private fun Commercial(
    state: StoryScreenState,
    model: AdvertisingDataUiModel,
    onCommercialBadgeClick: () -> Unit,
    onCommercialModalDismissed: () -> Unit,
    onCommercialModalShown: () -> Unit,
    onCommercialCopyClick: () -> Unit,
) {
    // Forces the light color scheme on the badge and its sheet, whatever scheme surrounds the
    // story.
    CompositionLocalProvider(LocalColorScheme provides ColorScheme.Light) {
        val coroutineScope = rememberCoroutineScope()
        val sheetState = rememberModalBottomSheetState()
        // The click is reported first, then the sheet is opened in a coroutine because show()
        // suspends.
        CommercialBadge(
            onClick = {
                onCommercialBadgeClick()
                coroutineScope.launch { sheetState.show() }
            }
        )

        val description = model.description.resolve()
        val advertiser = model.advertiser.resolve()

        // While the sheet is shown, ShowCommercialDetails sits in storyProgressPauseReasons, so
        // the top bar's isEmpty() check is false and slide progress stops; dismissing removes the
        // reason and lets progress continue.
        CommercialModalBottomSheet(
            description = description,
            advertiser = advertiser,
            advertiserLink = model.link,
            state = sheetState,
            onSheetShown = {
                state.storyProgressPauseReasons.add(StoryProgressPauseReason.ShowCommercialDetails)
                onCommercialModalShown()
            },
            onDismiss = {
                state.storyProgressPauseReasons.remove(StoryProgressPauseReason.ShowCommercialDetails)
                onCommercialModalDismissed()
            },
            onLinkCopied = { onCommercialCopyClick() }
        )
    }
}


@Composable
private fun StoriesSlides(
    storyScreenState: StoryScreenState,
    story: StoryUiModel,
    getSlideAreaSize: () -> IntSize,
    getCurrentStoryIndex: () -> Int,
    onAction: (SlideAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Width in pixels of the most recently positioned slide. TapGestureHandler gets the holder
    // itself rather than a number, so it reads the width current at tap time.
    val slideWidth = remember { mutableIntStateOf(0) }

    // Remembered without keys, so one lambda is reused across recompositions; contentPosition is
    // read from the state at click time, not captured.
    val onButtonClick = remember {
        { button: ButtonUiModel ->
            onAction(SlideAction.ButtonClicked(contentPosition = storyScreenState.contentPosition, button = button))
        }
    }

    // Restarts when the state object or the current story index changes. snapshotFlow emits
    // currentSlideIndex once at start and again on each change, and every value goes to
    // SlideShownCollector.
    LaunchedEffect(storyScreenState, getCurrentStoryIndex()) {
        snapshotFlow { storyScreenState.currentSlideIndex }
            .collect(SlideShownCollector(storyScreenState, getCurrentStoryIndex, onAction))
    }

    val slidesPagerState = storyScreenState.slidesPagerState
    // Users cannot swipe, so pages change only through slidesPagerState. One page on each side of
    // the visible one is composed ahead, and pages are keyed by slide id.
    HorizontalPager(
        state = slidesPagerState,
        modifier = modifier,
        beyondViewportPageCount = 1,
        userScrollEnabled = false,
        key = { index -> story.slides[index].id }
    ) { index ->
        if (index != storyScreenState.currentSlideIndex && getCurrentStoryIndex() != storyScreenState.storyIndex) {
            // A page renders nothing only when both conditions hold. Example: the pager composes
            // slide 2 while slide 1 is current in story 3 and the viewer shows story 4, so slide 2
            // is skipped. Neighbor pages of the story being shown still render.
            return@HorizontalPager
        }

        val slideModel = story.slides[index]
        val position = storyScreenState.contentPosition

        Slide(
            model = slideModel,
            contentPosition = position,
            topBarSize = getSlideAreaSize,
            onButtonClicked = onButtonClick,
            onAction = onAction,
            onImageError = { onAction(SlideAction.ImageErrorShown) },
            modifier = Modifier
                .fillMaxSize()
                .onGloballyPositioned {
                    // Stored in pixels on every layout pass, so a resize is visible to the tap
                    // handler.
                    slideWidth.intValue = it.size.width
                }
                .pointerInput(Unit, TapGestureHandler(storyScreenState, onAction, slideWidth))
        )
    }
}

@Composable
fun StoryScreen(
    storyScreenState: StoryScreenState,
    getCurrentStoryIndex: () -> Int,
    isDragging: () -> Boolean,
    onAction: (SlideAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
    ) {
        // Loading and Empty share the loading screen; its only action is closing.
        when (val s = storyScreenState.storyState) {
            is StoryViewState.Loading, is StoryViewState.Empty -> {
                LoadingScreen(
                    onClose = { onAction(SlideAction.CloseClicked) },
                )
            }
            is StoryViewState.Error -> {
                ServerErrorScreen(
                    onCloseClick = { onAction(SlideAction.CloseClicked) },
                    onActionButtonClick = { onAction(SlideAction.ReloadClicked) }
                )
            }
            is StoryViewState.NotFound -> {
                // Both buttons close, because a missing story offers nothing to retry.
                NotFoundScreen(
                    onCloseClick = { onAction(SlideAction.CloseClicked) },
                    onActionButtonClick = { onAction(SlideAction.CloseClicked) }
                )
            }
            is StoryViewState.Success -> {
                SuccessStoryScreen(
                    storyScreenState = storyScreenState,
                    story = s.story,
                    getCurrentStoryIndex = getCurrentStoryIndex,
                    isDragging = isDragging,
                    onAction = onAction
                )
            }
        }
    }
}

@Composable
fun SuccessStoryScreen(
    storyScreenState: StoryScreenState,
    story: StoryUiModel,
    getCurrentStoryIndex: () -> Int,
    isDragging: () -> Boolean,
    onAction: (SlideAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The reset runs only for stories with automatic slide switching. It puts
    // paginationBarState.progress back to 0 whenever the slide index or the viewer's current story
    // index changes, so each newly shown slide starts with an empty bar.
    if (story.slidesAutoSwitchDuration != null) {
        LaunchedEffect(storyScreenState.currentSlideIndex, getCurrentStoryIndex()) {
            storyScreenState.paginationBarState.progress = 0f
        }
    }

    // Holds the top bar's measured size, written by onSizeChanged on TopBar. Slides read it lazily
    // through getSlideAreaSize, passed as topBarSize.
    val slideAreaSize = remember { mutableStateOf(IntSize.Zero) }
    // The page number is ignored; the action carries only contentPosition, read when the slide
    // finishes.
    val onSlideShown = { pageNumber: Int ->
        onAction(
            SlideAction.SlideShownUntilTheEndOfTime(
                contentPosition = storyScreenState.contentPosition
            )
        )
    }

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) gives the slide area all height left after the 60dp bottom bar. TopBar is
        // placed after the pager in the same Box, so it is drawn over the slides.
        Box(modifier = Modifier.weight(1f)) {
            StoriesSlides(
                storyScreenState = storyScreenState,
                story = story,
                getSlideAreaSize = { slideAreaSize.value },
                getCurrentStoryIndex = getCurrentStoryIndex,
                onAction = onAction,
            )

            // True only when nothing is being dragged, no pause reason is set, and this story is
            // the one currently shown; it is passed on as canProgressRun.
            TopBar(
                story = story,
                storyScreenState = storyScreenState,
                isProgressPaused = {
                    !isDragging() &&
                        storyScreenState.storyProgressPauseReasons.isEmpty() &&
                        getCurrentStoryIndex() == storyScreenState.storyIndex
                },
                onClose = { onAction(SlideAction.StoryCloseClicked(contentPosition = storyScreenState.contentPosition)) },
                onSlideShown = onSlideShown,
                modifier = Modifier.onSizeChanged { slideAreaSize.value = it }
            )
        }

        // getOrNull yields null for an index outside the slide list, such as an empty story. Then
        // no badge shows and every commercial callback below does nothing.
        val currentSlide = story.slides.getOrNull(storyScreenState.currentSlideIndex)

        BottomBar(
            state = storyScreenState,
            like = story.isLiked,
            onLikeClick = {
                onAction(
                    SlideAction.LikeClicked(
                        contentPosition = storyScreenState.contentPosition,
                        isLiked = it
                    )
                )
            },
            commercialModel = currentSlide?.advertisingData,
            onCommercialBadgeClick = {
                if (currentSlide != null) {
                    onAction(SlideAction.CommercialBadgeClicked(slide = currentSlide))
                }
            },
            onCommercialModalShown = {
                if (currentSlide != null) {
                    onAction(SlideAction.CommercialModalShown(slide = currentSlide))
                }
            },
            onCommercialModalDismissed = {
                if (currentSlide != null) {
                    onAction(SlideAction.CommercialModalDismissed(slide = currentSlide))
                }
            },
            onCommercialCopyClick = {
                if (currentSlide != null) {
                    onAction(SlideAction.CommercialModalCopyClicked(slide = currentSlide))
                }
            }
        )
    }
}

@Composable
private fun TopBar(
    story: StoryUiModel,
    storyScreenState: StoryScreenState,
    isProgressPaused: () -> Boolean,
    onClose: () -> Unit,
    onSlideShown: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Both colors stay null until a slide index has been collected, so CloseIcon first receives
    // null colors.
    val closeIconBackgroundColor = remember { mutableStateOf<Color?>(null) }
    val closeIconTintColor = remember { mutableStateOf<Color?>(null) }
    val context = LocalContext.current
    // For each emitted slide index, the cross colors of that slide are resolved through the
    // context. An index with no slide leaves the previous colors in place.
    LaunchedEffect(storyScreenState) {
        snapshotFlow { storyScreenState.currentSlideIndex }
            .collect { slideIndex ->
                val slide = story.slides.getOrNull(slideIndex)
                slide?.let {
                    closeIconBackgroundColor.value = Color(context.resolve(it.cross.backgroundColor))
                    closeIconTintColor.value = Color(context.resolve(it.cross.tintColor))
                }
            }
    }
    TransparentNavBar(
        {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                StoryProgressBar(
                    paginationBarState = storyScreenState.paginationBarState,
                    slidesAutoSwitchDuration = story.slidesAutoSwitchDuration,
                    canProgressRun = isProgressPaused,
                    onSlideProgressFinished = onSlideShown,
                    modifier = Modifier.drawWithContent {
                        // The progress bar stays composed but draws nothing while the pagination
                        // state reports zero pages.
                        if (storyScreenState.paginationBarState.countPages > 0) {
                            drawContent()
                        }
                    },
                    showPaginationBar = story.showSlideBar
                )
            }
        },
        modifier,
        actions = {},
        navigationIcon = {
            if (story.closable) {
                // Shown only for stories marked closable; the close click becomes
                // StoryCloseClicked with the current contentPosition.
                CloseIcon(
                    onClose = onClose,
                    backgroundColor = closeIconBackgroundColor.value,
                    iconColor = closeIconTintColor.value
                )
            }
        },
        brush = storyNavBarGradient,
    )
}
