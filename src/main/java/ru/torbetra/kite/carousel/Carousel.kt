/*
 * Builds a horizontal carousel around a HorizontalPager, with optional scroll buttons, a pages
 * counter and a pagination bar, all placed by one custom MeasurePolicy that finds each child by
 * its layoutId. Button visibility and tap zones both come from whether the CarouselState can
 * scroll backward or forward and whether a button configuration is given. Each button's globally
 * positioned callback writes a pixel boundary into state. A tap detector on the whole layout reads
 * those boundaries and turns taps at either edge into animated scrolls through a shared
 * CarouselScrollButtonScope.
 */
package ru.torbetra.kite.carousel

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastFirstOrNull
import ru.torbetra.kite.paginationbar.LocalPaginationBarColor
import ru.torbetra.kite.paginationbar.LocalPaginationBarSize
import ru.torbetra.kite.paginationbar.PaginationBarColor
import ru.torbetra.kite.paginationbar.PaginationBarSize
import ru.torbetra.kite.token.CarouselTokens
import ru.torbetra.kite.token.LocalComponentTokenProvider

/**
 * Composes the pager and optional decorations as children of one Layout. Each page's content
 * receives state.calcUniquePagePosition(page) as pageIndex and the raw pager page as actualIndex.
 * Button clicks go through onScroll, which by default animates by one page, while edge taps call
 * animatedScroll directly.
 */
@Composable
public fun Carousel(
    state: CarouselState,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    pageSize: PageSize = PageSize.Fill,
    beyondViewportPageCount: Int = PagerDefaults.BeyondViewportPageCount,
    pageSpacing: Dp = CarouselDefaults.pageSpacing,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    flingBehavior: TargetedFlingBehavior = CarouselDefaults.flingBehavior(state),
    userScrollEnabled: Boolean = true,
    reverseLayout: Boolean = false,
    key: ((index: Int) -> Any)? = null,
    pageNestedScrollConnection: NestedScrollConnection =
        PagerDefaults.pageNestedScrollConnection(state, Orientation.Horizontal),
    snapPosition: SnapPosition = SnapPosition.Start,
    onScroll: CarouselScrollButtonScope.(direction: CarouselScrollDirection) -> Unit = { direction ->
        animatedScroll(direction, 1)
    },
    scrollButtonConfiguration: CarouselScrollButtonConfiguration? = null,
    paginationBar: (@Composable () -> Unit)? = null,
    pagesCounter: (@Composable () -> Unit)? = null,
    pageContent: @Composable (pageIndex: Int, actualIndex: Int) -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    // One scope per coroutine scope and state, shared by button clicks and edge taps; its
    // autoScrollActive flag also gates user scrolling of the pager below.
    val scrollScope = remember(coroutineScope, state) {
        CarouselScrollButtonScope(coroutineScope, state)
    }

    // Stays false whenever scrollButtonConfiguration is null, so the backward button is hidden and
    // its tap zone is inert.
    val canLeftClick = remember(state.canScrollBackward, onScroll, scrollButtonConfiguration) {
        state.canScrollBackward && scrollButtonConfiguration != null
    }
    val canRightClick = remember(state.canScrollForward, onScroll, scrollButtonConfiguration) {
        state.canScrollForward && scrollButtonConfiguration != null
    }

    val carouselTokens = LocalComponentTokenProvider.current.carouselTokens
    // The returned policy is remembered inside carouselMeasurePolicy, keyed by tokens, padding and
    // the outside flag, so it is rebuilt only when those change.
    val measurePolicy = carouselMeasurePolicy(
        contentPadding = contentPadding,
        scrollButtonsIsOutside = scrollButtonConfiguration?.isOutside ?: false,
        tokens = carouselTokens,
    )

    // Pixel form of the arrow padding token, used to widen the tap zones of buttons placed inside
    // the pager.
    val arrowPaddingHorizontal = with(LocalDensity.current) {
        carouselTokens.layoutArrowPaddingHorizontal.roundToPx()
    }

    // Tap-zone boundaries in this layout's x coordinates: taps at or left of leftScrollAreaOffset
    // scroll backward, and taps at or right of rightScrollAreaOffset scroll forward. Both start at
    // 0 until the buttons report their positions.
    var leftScrollAreaOffset by remember { mutableIntStateOf(0) }
    var rightScrollAreaOffset by remember { mutableIntStateOf(0) }

    Layout(
        modifier = modifier
            .pointerInput(canLeftClick, canRightClick, leftScrollAreaOffset, rightScrollAreaOffset) {
                detectTapGestures(
                    onTap = { offset ->
                        if (canLeftClick && offset.x <= leftScrollAreaOffset) {
                            // Bypasses onScroll, so a custom onScroll changes only what the button
                            // clicks do, not what edge taps do.
                            scrollScope.animatedScroll(
                                scrollDirection = CarouselScrollDirection.Backward,
                            )
                        } else if (canRightClick && offset.x >= rightScrollAreaOffset) {
                            scrollScope.animatedScroll(
                                scrollDirection = CarouselScrollDirection.Forward,
                            )
                        }
                    },
                )
            },
        measurePolicy = measurePolicy,
        content = {
        HorizontalPager(
            modifier = Modifier.layoutId(HorizontalPagerLayoutId),
            state = state,
            pageContent = { page -> pageContent(state.calcUniquePagePosition(page), page) },
            contentPadding = contentPadding,
            pageSize = pageSize,
            beyondViewportPageCount = beyondViewportPageCount,
            pageSpacing = pageSpacing,
            verticalAlignment = verticalAlignment,
            flingBehavior = flingBehavior,
            userScrollEnabled = userScrollEnabled && !scrollScope.autoScrollActive,
            reverseLayout = reverseLayout,
            key = key,
            pageNestedScrollConnection = pageNestedScrollConnection,
            snapPosition = snapPosition,
        )

        if (scrollButtonConfiguration != null) {
            CarouselScrollButton(
                modifier = Modifier
                    .layoutId(LeftScrollButtonLayoutId)
                    .onGloballyPositioned {
                        // Right edge of the left button in parent coordinates marks the end of the
                        // backward tap zone.
                        leftScrollAreaOffset =
                            it.positionInParent().x.toInt() + it.size.width
                        // Inside buttons sit that padding away from the pager edge, so the zone is
                        // extended by the same amount.
                        if (!scrollButtonConfiguration.isOutside) {
                            leftScrollAreaOffset += arrowPaddingHorizontal
                        }
                    },
                direction = CarouselScrollDirection.Backward,
                visible = canLeftClick,
                onClick = { onScroll(scrollScope, CarouselScrollDirection.Backward) },
                config = scrollButtonConfiguration,
            )
            CarouselScrollButton(
                modifier = Modifier
                    .layoutId(RightScrollButtonLayoutId)
                    .onGloballyPositioned {
                        // Left edge of the right button starts the forward zone, moved further
                        // left by the padding when buttons are inside.
                        rightScrollAreaOffset = it.positionInParent().x.toInt()
                        if (!scrollButtonConfiguration.isOutside) {
                            rightScrollAreaOffset -= arrowPaddingHorizontal
                        }
                    },
                direction = CarouselScrollDirection.Forward,
                visible = canRightClick,
                onClick = { onScroll(scrollScope, CarouselScrollDirection.Forward) },
                config = scrollButtonConfiguration,
            )
        }
        if (pagesCounter != null) {
            // propagateMinConstraints passes any minimum down to the counter, though the policy
            // measures it with zero minimums.
            Box(modifier = Modifier.layoutId(PagesCounterLayoutId), propagateMinConstraints = true) {
                pagesCounter()
            }
        }
        if (paginationBar != null) {
            Box(
                modifier = Modifier.layoutId(PaginationBarLayoutId),
                propagateMinConstraints = true,
            ) {
                // The pagination bar always receives a fixed size of 100 and the default color
                // through composition locals, overriding any values set by callers.
                CompositionLocalProvider(
                    LocalPaginationBarSize provides PaginationBarSize(100),
                    LocalPaginationBarColor provides PaginationBarColor.Default,
                ) {
                    paginationBar()
                }
            }
        }
    },
    )
}

/**
 * Measures the arrows first, because their half widths decide how much the pager must shrink when
 * buttons hang outside. It then measures the pagination bar, which takes height from the pager.
 * The pager is measured last with the reduced constraints, and then every present child is placed.
 */
@Composable
private fun carouselMeasurePolicy(
    contentPadding: PaddingValues,
    scrollButtonsIsOutside: Boolean,
    tokens: CarouselTokens,
): MeasurePolicy {
    // Direction is fixed to Ltr, so start and end padding always mean left and right, even in
    // right-to-left locales.
    val layoutDirection = LayoutDirection.Ltr

    return remember(tokens, contentPadding, scrollButtonsIsOutside) {
        MeasurePolicy { measurables, constraints ->
            val arrowConstraints = constraints.copy(minWidth = 0, minHeight = 0)

            val paddingStart = contentPadding.calculateStartPadding(layoutDirection).roundToPx()
            val paddingEnd = contentPadding.calculateEndPadding(layoutDirection).roundToPx()

            val leftArrowPlaceable = measurables
                .fastFirstOrNull { it.layoutId == LeftScrollButtonLayoutId }
                ?.measure(arrowConstraints)
            val rightArrowPlaceable = measurables
                .fastFirstOrNull { it.layoutId == RightScrollButtonLayoutId }
                ?.measure(arrowConstraints)

            // Integer division, so an odd width of 49 yields 24.
            val rightArrowHalfWidth = (rightArrowPlaceable?.width ?: 0) / 2
            val leftArrowHalfWidth = (leftArrowPlaceable?.width ?: 0) / 2

            // With outside buttons, half an arrow overhangs the pager. Only the part not already
            // covered by padding is reserved. Example: a 48 px arrow (half 24) with 16 px start
            // padding gives a shift of 8, while inside buttons always give 0.
            val startPaddingShift = (leftArrowHalfWidth - paddingStart).let {
                if (scrollButtonsIsOutside && it > 0) it else 0
            }
            val endPaddingShift = (rightArrowHalfWidth - paddingEnd).let {
                if (scrollButtonsIsOutside && it > 0) it else 0
            }

            val paginationBarPlaceable = measurables
                .fastFirstOrNull { it.layoutId == PaginationBarLayoutId }
                ?.measure(arrowConstraints)
            // Height taken from the pager: the bar height plus the small gap token, or 0 when
            // there is no bar.
            val paginationBarHeight = if (paginationBarPlaceable != null) {
                paginationBarPlaceable.height + tokens.layoutGapXs.roundToPx()
            } else {
                0
            }

            // An unbounded height stays unbounded, because subtracting from Infinity would produce
            // a finite bogus limit.
            val pagerMaxHeight = if (constraints.maxHeight == Constraints.Infinity) {
                constraints.maxHeight
            } else {
                (constraints.maxHeight - paginationBarHeight).coerceAtLeast(0)
            }
            val pagerMaxWidth = if (constraints.maxWidth == Constraints.Infinity) {
                constraints.maxWidth
            } else {
                (constraints.maxWidth - (startPaddingShift + endPaddingShift)).coerceAtLeast(0)
            }
            // Minimums are clamped to the reduced maximums so the copied constraints stay valid
            // (min ≤ max).
            val pagerConstraints = constraints.copy(
                minWidth = minOf(constraints.minWidth, pagerMaxWidth),
                maxWidth = pagerMaxWidth,
                minHeight = minOf(constraints.minHeight, pagerMaxHeight),
                maxHeight = pagerMaxHeight,
            )

            val pagerPlaceable = measurables
                .fastFirstOrNull { it.layoutId == HorizontalPagerLayoutId }
                ?.measure(pagerConstraints)
            val pagesCounterPlaceable = measurables
                .fastFirstOrNull { it.layoutId == PagesCounterLayoutId }
                ?.measure(arrowConstraints)

            // Total width adds both shifts back around the pager, and total height adds the bar
            // below it. With no pager, only the shifts and the bar height remain.
            val size = IntSize(
                width = (pagerPlaceable?.width ?: 0) + (startPaddingShift + endPaddingShift),
                height = (pagerPlaceable?.height ?: 0) + paginationBarHeight,
            )

            val paddingStartShifted = paddingStart + startPaddingShift
            val paddingEndShifted = paddingEnd + endPaddingShift

            layout(size.width, size.height) {
                // Without a pager nothing is placed at all, not even the arrows or the bar.
                pagerPlaceable ?: return@layout
                // Centering splits the total shift evenly. Example: shifts of 8 and 4 place the
                // pager at x=6, not at x=8.
                pagerPlaceable.placeRelative(
                    x = with(Alignment.CenterHorizontally) {
                        align(
                            size = pagerPlaceable.width,
                            space = size.width,
                            layoutDirection = LayoutDirection.Ltr,
                        )
                    },
                    y = 0,
                )
                leftArrowPlaceable?.let {
                    // In Ltr, Alignment.Start yields 0, so the arrow's x equals this offset.
                    // Outside example: padding 16 + shift 8 − half 24 = 0, so the arrow touches
                    // the layout's left edge. Inside, it sits the arrow padding to the right of
                    // the start padding.
                    val arrowOffsetX =
                        paddingStartShifted + if (scrollButtonsIsOutside) {
                            -leftArrowHalfWidth
                        } else {
                            tokens.layoutArrowPaddingHorizontal.roundToPx()
                        }
                    val position = IntOffset(
                        x = Alignment.Start.align(
                            it.width,
                            size.width,
                            layoutDirection,
                        ),
                        y = Alignment.CenterVertically.align(
                            it.height,
                            pagerPlaceable.height,
                        ),
                    )
                    it.placeRelative(
                        x = position.x + arrowOffsetX,
                        y = position.y,
                    )
                }
                rightArrowPlaceable?.let {
                    // Alignment.End puts the arrow flush right, and this offset is then
                    // subtracted. Example: a width of 300, a 48 px arrow, end padding 16 and shift
                    // 8 give 252 − (24 − 24) = 252, so the arrow is flush right.
                    val arrowOffsetX =
                        paddingEndShifted + if (scrollButtonsIsOutside) {
                            -rightArrowHalfWidth
                        } else {
                            tokens.layoutArrowPaddingHorizontal.roundToPx()
                        }
                    val position = IntOffset(
                        x = Alignment.End.align(
                            it.width,
                            size.width,
                            layoutDirection,
                        ),
                        y = Alignment.CenterVertically.align(
                            it.height,
                            pagerPlaceable.height,
                        ),
                    )
                    it.placeRelative(
                        x = position.x - arrowOffsetX,
                        y = position.y,
                    )
                }
                pagesCounterPlaceable?.let {
                    // The counter sits at the pager's bottom-right corner, inset by the shifted
                    // end padding plus the badge end padding, and lifted by the badge bottom
                    // padding.
                    val position = IntOffset(
                        x = Alignment.End.align(it.width, size.width, layoutDirection),
                        y = Alignment.Bottom.align(it.height, pagerPlaceable.height),
                    )
                    pagesCounterPlaceable.placeRelative(
                        x = position.x - (paddingEndShifted + LayoutBadgeEndPadding.roundToPx()),
                        y = position.y - LayoutBadgeBottomPadding.roundToPx(),
                    )
                }
                paginationBarPlaceable?.let {
                    // The bar is bottom-centered in the full layout height, which puts it below
                    // the pager in the space reserved by paginationBarHeight.
                    val position = Alignment.BottomCenter.align(
                        size = IntSize(it.width, it.height),
                        space = IntSize(size.width, size.height),
                        layoutDirection = layoutDirection,
                    )
                    paginationBarPlaceable.placeRelative(
                        position = position,
                    )
                }
            }
        }
    }
}

/**
 * Tags that the measure policy uses to find each child among the measurables. Every composed child
 * carries one of these.
 */
private const val HorizontalPagerLayoutId = "HorizontalPagerLayoutId"
private const val LeftScrollButtonLayoutId = "LeftScrollButtonLayoutId"
private const val RightScrollButtonLayoutId = "RightScrollButtonLayoutId"
private const val PagesCounterLayoutId = "PagesCounterLayoutId"
private const val PaginationBarLayoutId = "PaginationBarLayoutId"

/**
 * Insets of the pages counter from the pager's bottom-right corner.
 */
public val LayoutBadgeEndPadding: Dp = 16.dp
public val LayoutBadgeBottomPadding: Dp = 16.dp

/**
 * Cubic Bézier with control points (0,0) and (0.58,1): it starts fast and slows toward the end.
 */
private val EaseOut: Easing = CubicBezierEasing(a = 0f, b = 0f, c = 0.58f, 1f)
/**
 * A 300 ms tween that uses the ease-out curve above for Float scroll animations.
 */
public val ScrollAnimationSpec: AnimationSpec<Float> = tween<Float>(durationMillis = 300, easing = EaseOut)
