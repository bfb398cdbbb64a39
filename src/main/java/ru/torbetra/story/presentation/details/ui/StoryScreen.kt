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
    // It is not keyed on like, so a later change of the parameter is ignored. The local value is
    // updated at once on click.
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
    // This overrides LocalColorScheme only for the badge and its sheet.
    CompositionLocalProvider(LocalColorScheme provides ColorScheme(0)) {
        val coroutineScope = rememberCoroutineScope()
        val sheetState = rememberModalBottomSheetState()
        CommercialBadge(
            onClick = {
                onCommercialBadgeClick()
                coroutineScope.launch { sheetState.show() }
            }
        )

        val description = model.description.resolve()
        val advertiser = model.advertiser.resolve()

        CommercialModalBottomSheet(
            description = description,
            advertiser = advertiser,
            link = model.link,
            state = sheetState,
            onShow = {
                state.storyProgressPauseReasons.add(StoryProgressPauseReason.ShowCommercialDetails)
                onCommercialModalShown()
            },
            onDismiss = {
                state.storyProgressPauseReasons.remove(StoryProgressPauseReason.ShowCommercialDetails)
                onCommercialModalDismissed()
            },
            onCopyClick = { onCommercialCopyClick() }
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
    var slideWidth by remember { mutableIntStateOf(0) }

    // It is remembered without keys, so the first onAction is kept. contentPosition is still read
    // at click time.
    val onButtonClick = remember {
        { button: ButtonUiModel ->
            onAction(SlideAction.ButtonClicked(contentPosition = storyScreenState.contentPosition, button = button))
        }
    }

    // Restarts whenever the outer story index changes, so the newly current story re-runs this
    // logic for its current slide.
    LaunchedEffect(storyScreenState, getCurrentStoryIndex()) {
        snapshotFlow { storyScreenState.currentSlideIndex }
            .collect { slideIndex ->
                if (storyScreenState.isLocked) return@collect

                val currentStoryIndex = getCurrentStoryIndex()

                val slidePagerState = storyScreenState.slidesPagerState
                val progressState = storyScreenState.paginationBarState
                val currentSlide = storyScreenState.currentSlide

                val slideShownAction = SlideAction.SlideShown(
                    index = slideIndex,
                    initialTimestampMillis = progressState.startTimestamp ?: 0L,
                    timestamp = System.currentTimeMillis(),
                    playtimeMillis = if (progressState.state is BarState.Playing) {
                        (progressState.durationMillis * progressState.progress).toLong()
                    } else {
                        0
                    },
                    model = currentSlide
                )

                // Only the story currently shown drives the bar and reports actions. The action
                // above is built first so its playtime reflects the bar before any reset below.
                if (storyScreenState.storyIndex != currentStoryIndex) return@collect

                // The pager already shows this slide, so only report it and restart the bar. A
                // null autoSwitchDuration resets the bar to 0 with no delay, so the slide never
                // advances on its own.
                if (slidePagerState.currentPage == slideIndex) {
                    if (currentSlide == null) return@collect
                    val currentSlideDuration = currentSlide.autoSwitchDuration
                    onAction(slideShownAction)
                    currentSlideDuration?.let {
                        progressState.startAnimation(currentSlideDuration)
                    } ?: progressState.animateTo(progress = 0f, delay = 0L)
                } else {
                    // A null slide means the index is past the last slide. The bar is reset unless
                    // already completed, and advancing past this story is requested.
                    if (currentSlide == null) {
                        if (progressState.state != BarState.Completed)
                            progressState.animateTo(progress = 0f, delay = 0L)
                        onAction(SlideAction.AutoNextClicked(position = storyScreenState.contentPosition))
                    } else {
                        onAction(slideShownAction)
                        val currentSlideSwitchDuration = currentSlide.autoSwitchDuration
                        if (currentSlideSwitchDuration == null) {
                            progressState.animateTo(progress = 0f, delay = 0L)
                        } else {
                            progressState.startAnimation(currentSlideSwitchDuration)
                        }
                        onAction(
                            SlideAction.NextSlideClicked(
                                position = storyScreenState.contentPosition,
                                slideIndex = slideIndex
                            )
                        )
                        // This suspends the collector until the scroll ends. The pager only moves
                        // here, because user scrolling is disabled.
                        slidePagerState.animateScrollToPage(slideIndex)
                    }
                }
            }
    }

    val slidesPagerState = storyScreenState.slidesPagerState
    HorizontalPager(
        state = slidesPagerState,
        modifier = modifier,
        beyondViewportPageCount = 1,
        userScrollEnabled = false,
        key = { index -> story.slides[index].id }
    ) { index ->
        if (index != storyScreenState.currentSlideIndex && getCurrentStoryIndex() != storyScreenState.storyIndex) {
            return@HorizontalPager
        }

        val slideModel = story.slides[index]
        val position = storyScreenState.contentPosition

        Slide(
            slide = slideModel,
            position = position,
            getSlideAreaSize = getSlideAreaSize,
            onButtonClick = onButtonClick,
            onAction = onAction,
            showImageErrorAction = { onAction(SlideAction.ImageErrorShown) },
            modifier = Modifier
                .fillMaxSize()
                .onGloballyPositioned {
                    // All pages fill the same size, so the last one positioned sets the width.
                    // Before the first layout this is 0, and x / 0f gives Infinity or NaN; both
                    // fail the zone check below.
                    slideWidth = it.size.width
                }
                .pointerInput(Unit) {
                    awaitEachGesture {
                        // The Initial pass sees the event before the slide's children (buttons)
                        // do, and nothing here consumes it, so taps still reach them.
                        // awaitEachGesture runs this block once per gesture and then waits for all
                        // pointers to lift.
                        val event: PointerEvent = awaitPointerEvent(
                            pass = PointerEventPass.Initial
                        )
                        if (!storyScreenState.isLocked && storyScreenState.slideMenuState == null && storyScreenState.currentSlide != null) {
                            val position = event.changes[0].position
                            // Both values are fractions of the slide. For a 1000 px wide slide, a
                            // press counts only for x between 299 and 701 px, and y between 8.9%
                            // and 85% of the height.
                            val verticalGravity = position.y / size.height.toFloat()
                            val horizontalGravity = position.x / slideWidth.toFloat()

                            val isInAllowedZone = (verticalGravity > .089f && verticalGravity < 0.85f) &&
                                (horizontalGravity > 0.299f && horizontalGravity < .701f)

                            when (event.type) {
                                PointerEventType.Press -> {
                                    if (isInAllowedZone && storyScreenState.paginationBarState.state == BarState.Playing) {
                                        // Only one SlideGesture reason is allowed at a time, so a
                                        // second press cannot add a duplicate reason or a second
                                        // stop timestamp.
                                        if (storyScreenState.storyProgressPauseReasons.none { it is StoryProgressPauseReason.SlideGesture }) {
                                            storyScreenState.storyProgressPauseReasons.add(StoryProgressPauseReason.SlideGesture)
                                            // The stop time pairs with the start timestamp added
                                            // on release to measure time not playing.
                                            storyScreenState.slideShownTimestamps.add(NotPlayingTimestamps(stopTimestamp = System.currentTimeMillis()))
                                        }
                                    }
                                }
                                PointerEventType.Release -> {
                                    // Release is handled regardless of zone or bar state. A pause
                                    // started in the zone therefore ends wherever the finger
                                    // lifts.
                                    storyScreenState.storyProgressPauseReasons.remove(StoryProgressPauseReason.SlideGesture)
                                    storyScreenState.slideShownTimestamps.add(
                                        NotPlayingTimestamps(startTimestamp = System.currentTimeMillis())
                                    )
                                }
                            }
                        }
                    }
                }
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
        when (val s = storyScreenState.storyState) {
            is StoryViewState.Loading, is StoryViewState.Empty -> {
                LoadingScreen(
                    onClose = { onAction(SlideAction.CloseClicked) },
                )
            }
            is StoryViewState.Error -> {
                ServerErrorScreen(
                    onClose = { onAction(SlideAction.CloseClicked) },
                    onRetryClick = { onAction(SlideAction.ReloadClicked) }
                )
            }
            is StoryViewState.NotFound -> {
                NotFoundScreen(
                    onClose = { onAction(SlideAction.CloseClicked) },
                    onActionClick = { onAction(SlideAction.CloseClicked) }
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
    if (story.slidesAutoSwitchDuration != null) {
        // The bar is reset on every slide or story change, but only when the story has a shared
        // auto-switch duration.
        LaunchedEffect(storyScreenState.currentSlideIndex, getCurrentStoryIndex()) {
            storyScreenState.paginationBarState.progress = 0f
        }
    }

    val slideAreaSize = remember { mutableStateOf(IntSize.Zero) }
    // pageNumber is unused. The action carries only the content position.
    val onSlideShown = { pageNumber: Int ->
        onAction(
            SlideAction.SlideShownUntilTheEndOfTime(
                position = storyScreenState.contentPosition
            )
        )
    }

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(modifier = Modifier.weight(1f)) {
            StoriesSlides(
                storyScreenState = storyScreenState,
                story = story,
                getSlideAreaSize = { slideAreaSize.value },
                getCurrentStoryIndex = getCurrentStoryIndex,
                onAction = onAction,
            )

            TopBar(
                story = story,
                storyScreenState = storyScreenState,
                isProgressPaused = {
                    !isDragging() &&
                        storyScreenState.storyProgressPauseReasons.isEmpty() &&
                        getCurrentStoryIndex() == storyScreenState.storyIndex
                },
                onClose = { onAction(SlideAction.StoryCloseClicked(position = storyScreenState.contentPosition)) },
                onSlideShown = onSlideShown,
                modifier = Modifier.onSizeChanged { slideAreaSize.value = it }
            )
        }

        // getOrNull is needed because currentSlideIndex can point past the last slide. The
        // callbacks below capture this slide as of this composition.
        val currentSlide = story.slides.getOrNull(storyScreenState.currentSlideIndex)

        BottomBar(
            state = storyScreenState,
            like = story.isLiked,
            onLiked = {
                onAction(
                    SlideAction.LikeClicked(
                        position = storyScreenState.contentPosition,
                        value = it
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
    val closeIconBackgroundColor = remember { mutableStateOf<Color?>(null) }
    val closeIconTintColor = remember { mutableStateOf<Color?>(null) }
    val context = LocalContext.current
    LaunchedEffect(storyScreenState) {
        snapshotFlow { storyScreenState.currentSlideIndex }
            .collect { slideIndex ->
                val slide = story.slides.getOrNull(slideIndex)
                slide?.let {
                    // Colors stay null until the first index is collected, or when the index has
                    // no slide. CloseIcon then receives null.
                    closeIconBackgroundColor.value =
                        it.closeButtonBackground.resolve(context)
                    closeIconTintColor.value = it.closeButtonTintColor.resolve(context)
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
                    state = storyScreenState.paginationBarState,
                    autoSwitchDuration = story.slidesAutoSwitchDuration,
                    isProgressPaused = isProgressPaused,
                    onSlideShown = onSlideShown,
                    modifier = Modifier.drawWithContent {
                        // Skipping drawContent hides the bar while there are no pages but keeps
                        // its layout, so the nav bar height does not change.
                        if (storyScreenState.paginationBarState.countPages > 0) {
                            drawContent()
                        }
                    },
                    showSlideBar = story.showSlideBar
                )
            }
        },
        modifier,
        {},
        navigationIcon = {
            if (story.closable) {
                CloseIcon(
                    onClose = onClose,
                    backgroundColor = closeIconBackgroundColor.value,
                    tintColor = closeIconTintColor.value
                )
            }
        },
        gradient = storyNavBarGradient,
    )
}
