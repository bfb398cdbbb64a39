/*
 * Starts an animated scroll so the selected tab sits centered in a horizontally scrolling tab row,
 * within the row's scroll range. Layout code calls onLaidOut on each pass with fresh tab
 * positions. The last handled index is remembered, so only a change of selection triggers work.
 * The target offset comes from the tab's pixel bounds and the scroll state's maxValue. The
 * animation runs in the supplied coroutine scope.
 */
package ru.torbetra.kite.tabs

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ActiveTabAutoscroll(
    private val scrollState: ScrollState,
    private val coroutineScope: CoroutineScope,
) {

    /**
     * Starts at -1 so the first real selection, including 0, always counts as a change.
     */
    private var selectedTab: Int = -1

    fun onLaidOut(
        density: Density,
        edgeOffset: Int,
        tabPositions: List<TabPosition>,
        selectedTab: Int,
    ) {
        // Later layout passes with the same selection return here, so a scroll made by the user is
        // not undone.
        if (this.selectedTab == selectedTab) {
            return
        }

        this.selectedTab = selectedTab
        // getOrNull makes an out-of-range index a no-op, though it is still recorded as handled.
        val selectedTabPosition = tabPositions.getOrNull(selectedTab)

        if (selectedTabPosition != null) {
            val finalOffset = selectedTabPosition.calculateTabOffset(
                density = density,
                edgeOffset = edgeOffset,
                tabPositions = tabPositions,
            )

            if (scrollState.value != finalOffset) {
                coroutineScope.launch {
                    scrollState.animateScrollTo(
                        value = finalOffset,
                        animationSpec = ScrollableTabRowScrollSpec
                    )
                }
            }
        }
    }

    // Scroll offset that centers this tab in the visible area, clamped to the scrollable range
    private fun TabPosition.calculateTabOffset(
        density: Density,
        edgeOffset: Int,
        tabPositions: List<TabPosition>,
    ): Int {
        // The full content width is the last tab's right edge plus edgeOffset, added once.
        val totalTabRowWidth = with(density) {
            tabPositions.last().right.roundToPx() + edgeOffset
        }
        // Viewport width follows from the content width minus the largest scroll value.
        val visibleWidth = totalTabRowWidth - scrollState.maxValue
        val tabWidth = with(density) { width.roundToPx() }
        val tabOffset = with(density) { left.roundToPx() }
        // Example: total 520px, maxValue 200 gives a visible width of 320; a tab at left 300 with
        // width 100 gives 300 - (160 - 50) = 190, which the clamp to [0, 200] keeps.
        val scrollOffset = tabOffset - (visibleWidth / 2 - tabWidth / 2)
        return scrollOffset.coerceIn(0, (totalTabRowWidth - visibleWidth).coerceAtLeast(0))
    }
}
