/*
 * Draws a row of eleven bars on a Canvas as a page indicator. The middle bar shows the current
 * page's progress, and the bars get smaller toward both edges. A coroutine started from the
 * composable watches PaginationBarState. Whenever pageIndex differs from lastAnimatedPageIndex, it
 * runs scrollAnimatable from 0 to 1 and then moves lastAnimatedPageIndex one page toward
 * pageIndex, repeating until they match. During that run, each bar's position, size, edge fade and
 * progress colour are interpolated toward its neighbour in scrollDirection using the same
 * fraction. After the snap back to 0, the shifted index makes the resting layout match the last
 * animated frame.
 */
package ru.torbetra.kite.paginationbar

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.lerp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.util.lerp
import kotlinx.coroutines.flow.debounce
import ru.torbetra.kite.util.toSize
import java.util.concurrent.CancellationException
import kotlin.math.abs
import kotlin.math.absoluteValue
import kotlin.math.sign

/**
 * Quiet period the page index must hold before a step animates, so fast swipes collapse into one
 * catch-up sequence.
 */
private const val PAGE_CHANGE_DEBOUNCE_MS = 100L
/**
 * Duration of one single-page slide; a multi-page catch-up runs several of these back to back.
 */
private const val ANIMATION_SCROLL_DURATION_MS = 300
/**
 * Most pages that are animated one by one; anything farther is jumped over first.
 */
private const val SKIP_SCROLL_THRESHOLD = 2
/**
 * Standard ease-out curve: fast start, slow settle.
 */
private val EaseOut: Easing = CubicBezierEasing(0.0f, 0.0f, 0.58f, 1.0f)

/**
 * Each draw reads scrollAnimatable.value and progress from state inside the Canvas lambda, so the
 * bar redraws on every animation frame without recomposing the item lists.
 */
@Composable
public fun PaginationBar(
    state: PaginationBarState,
    modifier: Modifier = Modifier,
    size: PaginationBarSize = LocalPaginationBarSize.current,
    color: PaginationBarColor = LocalPaginationBarColor.current,
) {
    // Keyed on Unit, so the observer starts once and lives as long as this composable stays in
    // composition.
    LaunchedEffect(Unit) {
        observePaginationBarStateChange(state)
    }

    val density = LocalDensity.current

    val layoutParams = size.layoutParams
    val colorData = color.colors
    // Sizes mirror around index 5, the wide progress bar: 300, 300, 200, 100, 100 going outward,
    // so sliding one slot grows or shrinks a bar smoothly.
    val items = remember(layoutParams, density) {
        listOf(
            BarItem(layoutParams.item100Size.toSize(density)),
            BarItem(layoutParams.item100Size.toSize(density)),
            BarItem(layoutParams.item200Size.toSize(density)),
            BarItem(layoutParams.item300Size.toSize(density)),
            BarItem(layoutParams.item300Size.toSize(density)),
            BarItem(DpSize(layoutParams.middleProgressWidth, layoutParams.paginationBarSize.height).toSize(density)),
            BarItem(layoutParams.item300Size.toSize(density)),
            BarItem(layoutParams.item300Size.toSize(density)),
            BarItem(layoutParams.item200Size.toSize(density)),
            BarItem(layoutParams.item100Size.toSize(density)),
            BarItem(layoutParams.item100Size.toSize(density)),
        )
    }
    // Positions depend only on sizes and gap, so they are recomputed only when layoutParams or
    // density change.
    val barPositions = remember(layoutParams, density) {
        getBarPositions(
            items = items,
            paginationBarHeight = with(density) { layoutParams.paginationBarSize.height.toPx() },
            gapSize = with(density) { layoutParams.layoutGap.toPx() },
        )
    }
    // With 11 items, lastIndex 10 gives index 5, the centre bar that carries progress.
    val itemWithProgressIndex = items.lastIndex / 2
    val progressColor = colorData.bar
    val backgroundColor = colorData.background

    Canvas(modifier = modifier.size(layoutParams.paginationBarSize)) {
        items.indices.forEach { index ->
            val paginationBarProgress = animateProgress(
                state = state,
                barIndex = index,
                barWithProgressIndex = itemWithProgressIndex,
            )
            // Visibility uses lastAnimatedPageIndex, the page already reached by animation, rather
            // than the target pageIndex.
            val paginationBarShouldBeVisible = state.run {
                existPageInPosition(
                    relativeElementPosition = index - itemWithProgressIndex,
                    currentPagerIndex = lastAnimatedPageIndex,
                    lastPagerIndex = countPages - 1,
                )
            }
            val animatedProgressColor = animateProgressColorChange(
                color = progressColor,
                scrollDirection = state.scrollDirection,
                barIndex = index,
                itemWithProgressIndex = itemWithProgressIndex,
                animationState = state.scrollAnimatable,
            )
            val animatedBackgroundColor = animateBackgroundColorChange(
                color = backgroundColor,
                scrollDirection = state.scrollDirection,
                barIndex = index,
                lastBarIndex = items.lastIndex,
                animationState = state.scrollAnimatable,
            )
            // Bars at either end have no neighbour in the scroll direction and keep their own
            // size.
            val animatedSize = animateChangeSize(
                currentItem = items[index],
                targetItem = items.getOrNull(index + state.scrollDirection.value),
                animationState = state.scrollAnimatable,
            )
            // An out-of-range neighbour means the bar stays in place while it fades via the edge
            // alpha.
            val nextPosition = if (index + state.scrollDirection.value in barPositions.indices) {
                barPositions[index + state.scrollDirection.value]
            } else {
                barPositions[index]
            }
            // At fraction 1 each bar sits exactly on its neighbour's slot, which matches the rest
            // layout after the index shift.
            val transitionPosition = lerp(
                start = barPositions[index],
                stop = nextPosition,
                fraction = state.scrollAnimatable.value,
            )

            paginationProgressBar(
                isVisible = paginationBarShouldBeVisible,
                progress = paginationBarProgress,
                size = animatedSize,
                backgroundColor = animatedBackgroundColor,
                progressColor = animatedProgressColor,
                position = transitionPosition,
            )
        }
    }
}

// Bars at both edges fade in or out depending on the scroll direction.
private fun animateBackgroundColorChange(
    color: Color,
    scrollDirection: ScrollDirection,
    barIndex: Int,
    lastBarIndex: Int,
    animationState: Animatable<Float, AnimationVector1D>,
): Color {
    // With scrollDirection Forward at fraction 0.4, bar 10 gets alpha 0.4, bar 9 stays at 1, bar 1
    // gets 0.6 and bar 0 is hidden; any other direction mirrors this so bar 0 fades in and bar 10
    // stays hidden. The result is then scaled by the theme colour's own alpha.
    val alpha = when (barIndex) {
        lastBarIndex -> if (scrollDirection != ScrollDirection.Forward) {
            0f
        } else {
            animationState.value
        }

        lastBarIndex - 1 -> if (scrollDirection == ScrollDirection.Forward) {
            1f
        } else {
            1f - animationState.value
        }

        1 -> if (scrollDirection != ScrollDirection.Forward) {
            1f
        } else {
            1f - animationState.value
        }

        0 -> if (scrollDirection == ScrollDirection.Forward) {
            0f
        } else {
            animationState.value
        }

        else -> 1f
    } * color.alpha
    return color.copy(alpha = alpha)
}

private fun animateChangeSize(
    currentItem: BarItem,
    targetItem: BarItem?,
    animationState: Animatable<Float, AnimationVector1D>,
): Size {
    // Width and height are lerped separately with the shared animation fraction, e.g. from
    // 300-size to 200-size as a bar moves one slot outward.
    return targetItem
        ?.let { targetItem ->
            Size(
                width = lerp(
                    start = currentItem.size.width,
                    stop = targetItem.size.width,
                    fraction = animationState.value,
                ),
                height = lerp(
                    start = currentItem.size.height,
                    stop = targetItem.size.height,
                    fraction = animationState.value,
                ),
            )
        } ?: Size(
        width = currentItem.size.width,
        height = currentItem.size.height,
    )
}

/**
 * During a slide, the bar that is moving into the centre slot and the centre bar itself both show
 * the current progress; all others show none.
 */
private fun animateProgress(
    state: PaginationBarState,
    barIndex: Int,
    barWithProgressIndex: Int,
): Float {
    return if (state.scrollAnimatable.isRunning && state.scrollDirection.value + barIndex == barWithProgressIndex) {
        state.progress
    } else if (barIndex == barWithProgressIndex) {
        state.progress
    } else {
        0f
    }
}

private fun animateProgressColorChange(
    color: Color,
    scrollDirection: ScrollDirection,
    barIndex: Int,
    itemWithProgressIndex: Int,
    animationState: Animatable<Float, AnimationVector1D>,
): Color {
    // This cross-fades the progress between the centre bar (1 − fraction) and the incoming bar
    // (fraction), so their sum stays 1 at every frame.
    val compensationAlpha =
        if (animationState.isRunning && scrollDirection.value + barIndex == itemWithProgressIndex) {
            animationState.value
        } else if (animationState.isRunning && barIndex == itemWithProgressIndex) {
            1f - animationState.value
        } else {
            1f
        }
    return color.copy(alpha = color.alpha * compensationAlpha)
}

private fun DrawScope.drawLinearIndicator(
    size: Size,
    startFraction: Float,
    endFraction: Float,
    color: Color,
    strokeWidth: Float,
    strokeCap: StrokeCap,
    position: Offset,
) {
    val widthPx = size.width
    val heightPx = size.height
    val isLtr = layoutDirection == LayoutDirection.Ltr
    // In right-to-left layouts the fractions are mirrored, so progress grows from the right edge.
    val startPx = (if (isLtr) startFraction else 1f - endFraction) * widthPx
    val endPx = (if (isLtr) endFraction else 1f - startFraction) * widthPx

    // A bar taller than wide is drawn as a line with drawLine's default stroke width, ignoring
    // strokeWidth and cap.
    if (heightPx > widthPx) {
        drawLine(
            color = color,
            start = Offset(position.x + startPx, position.y),
            end = Offset(position.x + endPx, position.y),
        )
    } else if (heightPx == widthPx) {
        // Equal width and height: draw a dot.
        val circleRadius = heightPx / 2
        // A dot ignores the fractions, so any non-zero progress fills the whole dot.
        drawCircle(color, circleRadius, Offset(circleRadius + position.x, position.y))
    } else {
        // Draw a rounded line with a width adjusted so that the ends line up with the progress.
        val adjustedHalfStroke = strokeWidth / 2f
        // Round caps extend half a stroke past each endpoint, so the endpoints are clamped to keep
        // the caps inside the bar. Example: width 40 and stroke 8 give range 4..36; progress 0.05
        // gives endPx 2, which is clamped to 4, so a single dot is drawn.
        val adjustedMinMax =
            adjustedHalfStroke..(widthPx - adjustedHalfStroke)
        val adjustedStart = startPx.coerceIn(adjustedMinMax)
        val adjustedEnd = endPx.coerceIn(adjustedMinMax)
        // A zero-length fraction range would still paint a round-capped dot, so it is skipped.
        if ((endFraction - startFraction).absoluteValue > 0f) {
            // Rounded line to line up the start and end with the progress position instead
            // of the corner arc.
            drawLine(
                color = color,
                start = Offset(position.x + adjustedStart, position.y),
                end = Offset(position.x + adjustedEnd, position.y),
                strokeWidth = strokeWidth,
                cap = strokeCap,
            )
        }
    }
}

/**
 * Example with 5 pages (lastPagerIndex 4) and current index 3: relative +1 is shown (1 ≥ 1), +2 is
 * hidden, and −2 is shown (3 − 2 ≥ 0).
 */
private fun existPageInPosition(
    relativeElementPosition: Int,
    currentPagerIndex: Int,
    lastPagerIndex: Int,
): Boolean {
    return when {
        relativeElementPosition < 0 -> currentPagerIndex + relativeElementPosition >= 0
        relativeElementPosition == 0 -> true
        else -> lastPagerIndex - currentPagerIndex >= relativeElementPosition
    }
}

// The first two bars share the start position and the last bar repeats the previous one.
private fun getBarPositions(
    items: List<BarItem>,
    paginationBarHeight: Float,
    gapSize: Float,
): List<Offset> {
    // The first two slots share x = 0. Each later slot adds the preceding bar's width plus the
    // gap. The final slot copies slot 9, giving one offset per item, all on the vertical centre
    // line.
    val barPositions = mutableListOf<Offset>()
    val y = paginationBarHeight / 2f
    barPositions += Offset(0f, y)
    barPositions += Offset(0f, y)
    for (index in 2 until items.lastIndex) {
        barPositions += barPositions.last().copy(
            x = items.getOrNull(index - 1)?.size?.width
                .let { it ?: 0f } + gapSize + barPositions.last().x,
            y = y,
        )
    }
    barPositions += barPositions.last()
    return barPositions
}

private suspend fun launchPageChangeAnimation(
    animationProgress: Animatable<Float, AnimationVector1D>,
    onFinish: () -> Unit,
) {
    // The value always runs upward from 0; direction only decides which neighbour each bar slides
    // toward.
    try {
        animationProgress.animateTo(
            targetValue = 1f,
            animationSpec = tween(
                durationMillis = ANIMATION_SCROLL_DURATION_MS,
                easing = EaseOut,
            ),
        )
    } catch (e: CancellationException) {
        // An interrupted animation still completes the page change.
    } finally {
        // Resetting to 0 returns every bar to its own slot, so callers see the index change and
        // the reset together.
        animationProgress.snapTo(0f)
    }
    // Runs after a completed or cancelled animation, so each launched step advances the index by
    // exactly one.
    onFinish()
}

private suspend fun observePaginationBarStateChange(state: PaginationBarState) {
    // The pair includes lastAnimatedPageIndex, so each onFinish step re-emits and drives the next
    // step until the indexes meet.
    snapshotFlow {
        state.lastAnimatedPageIndex to state.pageIndex
    }.debounce(PAGE_CHANGE_DEBOUNCE_MS)
        .collect {
            if (state.lastAnimatedPageIndex != state.pageIndex) {
                // Example: from 0 to page 7, the index first jumps to 7 − 1·2 = 5, then steps
                // 5→6→7 with two animations.
                if (abs(state.pageIndex - state.lastAnimatedPageIndex) > SKIP_SCROLL_THRESHOLD) {
                    state.lastAnimatedPageIndex =
                        state.pageIndex -
                                (state.pageIndex - state.lastAnimatedPageIndex).sign *
                                SKIP_SCROLL_THRESHOLD
                }
                // Set before the animation starts, because the drawing code reads it on every
                // frame of the slide.
                state.scrollDirection =
                    if (state.lastAnimatedPageIndex < state.pageIndex) {
                        ScrollDirection.Forward
                    } else {
                        ScrollDirection.Backward
                    }
                launchPageChangeAnimation(
                    animationProgress = state.scrollAnimatable,
                    onFinish = {
                        if (state.scrollDirection == ScrollDirection.Forward) {
                            state.lastAnimatedPageIndex++
                        } else {
                            state.lastAnimatedPageIndex--
                        }
                    },
                )
            }
        }
}

/**
 * The background is drawn at full width first, and the progress is painted over it from the start
 * edge; an invisible bar draws nothing at all.
 */
private fun DrawScope.paginationProgressBar(
    isVisible: Boolean,
    progress: Float,
    size: Size,
    backgroundColor: Color,
    progressColor: Color,
    position: Offset,
) {
    if (isVisible) {
        // The stroke equals the bar height, so the rounded line fills the bar's full thickness.
        val strokeWidth = size.height
        drawLinearIndicator(
            size = size,
            startFraction = 0f,
            endFraction = 1f,
            color = backgroundColor,
            strokeWidth = strokeWidth,
            strokeCap = StrokeCap.Round,
            position = position,
        )
        // Zero progress would draw nothing visible in the wide case, but a dot-shaped bar would
        // still be filled, so it returns early.
        if (progress == 0f) return
        drawLinearIndicator(
            size = size,
            startFraction = 0f,
            endFraction = progress,
            color = progressColor,
            strokeWidth = strokeWidth,
            strokeCap = StrokeCap.Round,
            position = position,
        )
    }
}
