/*
 * Lays out a row of tabs with an underline under the selected one, in two variants: a horizontally
 * scrolling row whose tabs keep their own widths with a fixed gap, and a fixed row that splits the
 * available width evenly. Both pass the caller's tabs and the private Indicator as two separate
 * contents of one multi-content Layout. During measurement each variant computes a TabPosition
 * list and writes it into remembered state, which the indicator's modifier reads back through a
 * lambda. Both also provide the current TabsSize and a hover Indication from tabIndication to
 * every tab, with colors taken from the light or dark tab tokens.
 */
package ru.torbetra.kite.tabs

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Indication
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.times
import androidx.compose.ui.util.fastFold
import androidx.compose.ui.util.fastForEach
import androidx.compose.ui.util.fastMap

import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme
import ru.torbetra.kite.indication.background
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.token.LocalComponentTokenProvider

/**
 * A 250 ms tween with FastOutSlowInEasing, kept internal so other code in the module can share it;
 * nothing in this file reads it.
 */
internal val ScrollableTabRowScrollSpec: AnimationSpec<Float> =
    tween(
        durationMillis = 250,
        easing = FastOutSlowInEasing
    )

/**
 * Draws the selected-tab underline as one round-capped line, one token height tall, across
 * whatever width its parent grants. ColorScheme.Light uses the light token and any other scheme
 * uses the dark one.
 */
@Composable
private fun Indicator(
    modifier: Modifier = Modifier,
) {
    val tokens = LocalComponentTokenProvider.current.tabsTokens
    val colorScheme = LocalColorScheme.current

    val color = when (colorScheme) {
        ColorScheme.Light -> tokens.colorLightTabContentSelectedLine
        else -> tokens.colorDarkTabContentSelectedLine
    }

    Canvas(
        modifier = modifier
            .fillMaxWidth()
            .height(tokens.layoutTabLineHeight)
    ) {
        // Both ends are inset by the cap radius so the rounded caps stay inside the bounds.
        val shapeSize = size.height / 2

        // Worked example: a height of 4 gives a cap radius of 2, so on a 40 px canvas the line
        // runs from 2 to 38 and its caps reach 0 and 40. The clamp keeps the end from going
        // negative when the canvas is narrower than the radius, as with the zero-width indicator
        // measured for an out-of-range selected index.
        val endX = maxOf(0f, size.width - shapeSize)

        drawLine(
            color = color,
            start = Offset(x = shapeSize, y = shapeSize),
            end = Offset(x = endX, y = shapeSize),
            strokeWidth = size.height,
            cap = StrokeCap.Round
        )
    }
}

/**
 * Scrollable variant: tabs are measured at their own widths, separated by the size's gap and
 * wrapped in optional content padding, and the whole row scrolls horizontally through state. When
 * the row is narrower than its parent it sits at the start, and it is clipped to its bounds.
 */
@Composable
public fun ScrollableTabs(
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    tabsSize: TabsSize = TabsSize._500,
    state: ScrollState = rememberScrollState(),
    contentPadding: PaddingValues? = null,
    content: @Composable () -> Unit
) {
    val layoutParams = tabsSize.layoutParams

    Panel(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentSize(Alignment.CenterStart)
            .horizontalScroll(state)
            .selectableGroup()
            .clipToBounds(),
        RectangleShape,
        Color.Transparent,
        Color.Unspecified
    ) {
        // Written during measurement and read lazily by the indicator's modifier, so positions
        // from the latest pass reach the indicator without passing back through composition.
        var tabPositions by remember { mutableStateOf(emptyList<TabPosition>()) }
        val scope = rememberCoroutineScope()
        // Keyed on state, so a new scroll state gets a new helper; the placement block below
        // reports each layout pass to it.
        val autoscroll = remember(state) { ActiveTabAutoscroll(state, scope) }

        Layout(
            contents = listOf(
                {
                    // Each tab's indication is padded by half the gap on both sides, so two
                    // neighbours together cover one full gap.
                    CompositionLocalProvider(
                        LocalIndication provides tabIndication(PaddingValues(
                            horizontal = layoutParams.gap / 2
                        )),
                        LocalTabsSize provides tabsSize,
                        content = content
                    )
                },
                {
                    Indicator(
                        modifier = Modifier.tabsIndicator(
                            tabPositions = { tabPositions },
                            selectedTabIndex = selectedTabIndex
                        )
                    )
                }
            ),
            measurePolicy = remember(contentPadding, layoutParams, selectedTabIndex, autoscroll) {
                // Rebuilt when the padding, size parameters, selection or autoscroll helper
                // change, because the measure block captures all four; tabPositions is read
                // through state and needs no key.
                object : MultiContentMeasurePolicy {
                    override fun MeasureScope.measure(
                        measurables: List<List<Measurable>>,
                        constraints: Constraints
                    ): MeasureResult {
                        val tabContentMeasurables = measurables[0]
                        val indicatorContentMeasurables = measurables[1]

                        // Left and right padding are resolved for the current layout direction,
                        // and a null contentPadding gives zero on every side.
                        val startPadding = contentPadding?.calculateLeftPadding(layoutDirection)?.roundToPx() ?: 0
                        val endPadding = contentPadding?.calculateRightPadding(layoutDirection)?.roundToPx() ?: 0
                        val topPadding = contentPadding?.calculateTopPadding()?.roundToPx() ?: 0
                        val bottomPadding = contentPadding?.calculateBottomPadding()?.roundToPx() ?: 0

                        var tabOffsetX = startPadding
                        var tabRowWidth = startPadding + endPadding
                        // The row height is the tallest tab's intrinsic height at unbounded width.
                        // Every tab is then forced to exactly that height while its width stays
                        // free.
                        val tabRowHeight = tabContentMeasurables.fastFold(initial = 0) { currentMax, measurable ->
                            maxOf(currentMax, measurable.maxIntrinsicHeight(Constraints.Infinity))
                        }
                        val tabConstraints =
                            constraints.copy(minWidth = 0, minHeight = tabRowHeight, maxHeight = tabRowHeight)
                        val tabContentPlaceables = tabContentMeasurables.fastMap {
                            it.measure(tabConstraints)
                        }

                        val tabGap = layoutParams.gap.roundToPx()
                        // Adds one gap between each pair of tabs; the clamp stops an empty row
                        // from subtracting a gap. Example: start and end padding of 16 each, a gap
                        // of 8 and tabs 50 and 70 wide give 32 + 8 + 120 = 160 px.
                        tabRowWidth += (tabGap * (tabContentMeasurables.size - 1)).coerceAtLeast(0)

                        // Offsets accumulate in pixels and are converted to Dp; in the example
                        // above the tabs start at 16 and 74.
                        tabPositions = List(tabContentMeasurables.size) { i ->
                            val tabWidth = tabContentPlaceables[i].width
                            val position = TabPosition(tabOffsetX.toDp(), tabWidth.toDp())
                            tabRowWidth += tabWidth
                            tabOffsetX += tabWidth + tabGap
                            position
                        }

                        // Vertical padding only enlarges the total height. The row is centred
                        // inside that height rather than shifted down by the top value.
                        val tabContentHeight = tabRowHeight + topPadding + bottomPadding
                        val tabIndicatorPlaceables = indicatorContentMeasurables.fastMap {
                            // The indicator gets the selected tab's width, or zero when the index
                            // is outside the tab list, and may be no taller than the tab row.
                            val indicatorWidth = tabPositions.getOrNull(selectedTabIndex)?.width?.roundToPx() ?: 0
                            it.measure(
                                constraints.copy(
                                    minWidth = 0,
                                    maxWidth = indicatorWidth,
                                    minHeight = 0,
                                    maxHeight = tabRowHeight
                                )
                            )
                        }

                        return layout(
                            width = tabRowWidth,
                            height = tabContentHeight
                        ) {
                            val alignment = Alignment.CenterVertically
                            // Centres the row: with a top padding of 4 and a bottom padding of 12,
                            // the extra 16 px splits evenly, so top is 8.
                            val top = alignment.align(tabRowHeight, tabContentHeight)

                            var offsetX = startPadding
                            tabContentPlaceables.fastForEach {
                                it.placeRelative(x = offsetX, y = top)
                                offsetX += it.width + tabGap
                            }

                            tabIndicatorPlaceables.fastForEach {
                                // The indicator's bottom edge sits on the tab row's bottom edge,
                                // above any bottom padding. It is placed at the row's start, so
                                // this placement adds no horizontal shift.
                                it.placeRelative(x = 0, y = tabRowHeight + top - it.height)
                            }

                            // Runs at placement time, after tabPositions has been filled for this
                            // pass, with the start padding as the edge offset and the current
                            // selection.
                            autoscroll.onLaidOut(
                                density = this@measure,
                                edgeOffset = startPadding,
                                tabPositions = tabPositions,
                                selectedTab = selectedTabIndex
                            )
                        }
                    }
                }
            }
        )
    }
}

/**
 * Fixed variant: the tabs share the incoming maximum width equally and the row takes that full
 * width, with no scrolling, gap or content padding.
 */
@Composable
public fun Tabs(
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    tabsSize: TabsSize = TabsSize._500,
    content: @Composable () -> Unit
) {
    Panel(
        modifier = modifier
            .selectableGroup(),
        RectangleShape,
        Color.Transparent,
        Color.Unspecified
    ) {
        var tabPositions by remember { mutableStateOf(emptyList<TabPosition>()) }

        Layout(
            contents = listOf(
                {
                    CompositionLocalProvider(
                        LocalIndication provides tabIndication(),
                        LocalTabsSize provides tabsSize,
                        content = content
                    )
                },
                {
                    Indicator(
                        modifier = Modifier.tabsIndicator(
                            tabPositions = { tabPositions },
                            selectedTabIndex = selectedTabIndex
                        )
                    )
                }
            ),
            modifier = Modifier.fillMaxWidth(),
            measurePolicy = remember {
                // Remembered without keys because the block captures nothing but the tabPositions
                // state; selection reaches only the indicator's modifier.
                object : MultiContentMeasurePolicy {
                    override fun MeasureScope.measure(
                        measurables: List<List<Measurable>>,
                        constraints: Constraints
                    ): MeasureResult {
                        val tabContentMeasurables = measurables[0]
                        val indicatorContentMeasurables = measurables[1]

                        // Integer division leaves leftover pixels empty at the end: 1000 px over 3
                        // tabs gives 333 each and one unused pixel. With no tabs the width is 0
                        // and the row has zero height.
                        val tabWidth = if (tabContentMeasurables.isNotEmpty()) {
                            constraints.maxWidth / tabContentMeasurables.size
                        } else 0

                        var maxHeight = 0
                        tabContentMeasurables.fastForEach {
                            // The height is the tallest intrinsic height at the shared tab width,
                            // so content that wraps at that width is accounted for.
                            maxHeight = maxOf(it.maxIntrinsicHeight(tabWidth), maxHeight)
                        }

                        val tabWidthDp = tabWidth.toDp()
                        // Positions come from the shared width alone, so they are known before any
                        // tab is measured.
                        tabPositions = List(tabContentMeasurables.size) { i ->
                            TabPosition(i * tabWidthDp, tabWidthDp)
                        }

                        val tabContentPlaceables = tabContentMeasurables.fastMap {
                            it.measure(Constraints.fixed(tabWidth, maxHeight))
                        }

                        // The indicator is exactly one tab wide and no taller than the tabs.
                        val indicatorPlaceables = indicatorContentMeasurables.fastMap {
                            it.measure(
                                constraints.copy(
                                    minWidth = tabWidth,
                                    maxWidth = tabWidth,
                                    minHeight = 0,
                                    maxHeight = maxHeight
                                )
                            )
                        }

                        return layout(
                            width = constraints.maxWidth,
                            height = maxHeight
                        ) {
                            for (i in tabContentPlaceables.indices) {
                                val tabPlaceable = tabContentPlaceables[i]
                                tabPlaceable.placeRelative(
                                    x = tabWidth * i,
                                    y = 0
                                )
                            }

                            for (i in indicatorPlaceables.indices) {
                                val indicatorPlaceable = indicatorPlaceables[i]
                                // Placed at the row's start with its bottom on the row's bottom;
                                // no horizontal shift is applied here.
                                indicatorPlaceable.placeRelative(
                                    x = 0,
                                    y = maxHeight - indicatorPlaceable.height
                                )
                            }
                        }
                    }
                }
            }
        )
    }
}

/**
 * Builds the tabs' hover overlay from the tab tokens' hover label color, light for
 * ColorScheme.Light and dark for any other scheme, and passes the optional padding on to
 * background.
 */
@Composable
private fun tabIndication(
    values: PaddingValues? = null
): Indication {
    val tokens = LocalComponentTokenProvider.current.tabsTokens
    val colorScheme = LocalColorScheme.current

    val overlayColor = when(colorScheme) {
        ColorScheme.Light -> tokens.colorLightTabContentHoverLabelText
        else -> tokens.colorDarkTabContentHoverLabelText
    }

    return background(
        color = overlayColor,
        paddings = values
    )
}
