/*
 * Implements Compose PaddingValues with four sides that can be changed after creation. Each side
 * is held in its own MutableDpState, and the public properties read and write that state's
 * dpValue. The calculate methods return the current values. The left and right sides are resolved
 * from start and end by layout direction.
 */
package ru.torbetra.kite.layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import ru.torbetra.kite.runtime.MutableDpState
import ru.torbetra.kite.runtime.mutableDpStateOf

/**
 * [PaddingValues] с возможностью изменения.
 */
class MutablePaddingValues(
    top: Dp = 0.dp,
    start: Dp = 0.dp,
    end: Dp = 0.dp,
    bottom: Dp = 0.dp,
) : PaddingValues {

    /**
     * Each state begins at the matching constructor argument, which defaults to 0.dp.
     */
    private val topState: MutableDpState = mutableDpStateOf(top)
    private val startState: MutableDpState = mutableDpStateOf(start)
    private val endState: MutableDpState = mutableDpStateOf(end)
    private val bottomState: MutableDpState = mutableDpStateOf(bottom)

    /** Верхнее дополнение. */
    var top: Dp
        get() = topState.dpValue
        set(value) { topState.dpValue = value }

    /** Начальное дополнение. */
    var start: Dp
        get() = startState.dpValue
        set(value) { startState.dpValue = value }

    /** Конечное дополнение. */
    var end: Dp
        get() = endState.dpValue
        set(value) { endState.dpValue = value }

    /** Нижнее дополнение. */
    var bottom: Dp
        get() = bottomState.dpValue
        set(value) { bottomState.dpValue = value }

    override fun calculateBottomPadding(): Dp = bottom

    /**
     * Start maps to left only in Ltr, and end maps to left in Rtl. For example, with start 8.dp,
     * end 16.dp and Rtl, left is 16.dp and right is 8.dp.
     */
    override fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp = when (layoutDirection) {
        LayoutDirection.Ltr -> start
        LayoutDirection.Rtl -> end
    }

    override fun calculateRightPadding(layoutDirection: LayoutDirection): Dp = when (layoutDirection) {
        LayoutDirection.Ltr -> end
        LayoutDirection.Rtl -> start
    }

    override fun calculateTopPadding(): Dp = top
}
