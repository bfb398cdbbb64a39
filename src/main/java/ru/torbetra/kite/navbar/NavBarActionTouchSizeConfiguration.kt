/*
 * Wraps an existing Compose ViewConfiguration and forwards every gesture timing, slop and fling
 * value unchanged. It replaces only the height of the minimum touch target, using the nav bar
 * token's left-slot height.
 */
package ru.torbetra.kite.navbar

import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.DpSize
import ru.torbetra.kite.token.NavBarTokens

/**
 * View configuration with modified minimum touch target size.
 *
 * @param viewConfiguration The original configuration to wrap
 * @param tokens Component tokens containing the desired height
 */
internal class NavBarActionTouchSizeConfiguration(
    private val viewConfiguration: ViewConfiguration,
    private val tokens: NavBarTokens,
) : ViewConfiguration {

    /**
     * Each forwarding property here and below is a getter that reads the wrapped configuration on
     * every access, so these values always match the wrapped configuration.
     */
    override val doubleTapMinTimeMillis: Long
        get() = viewConfiguration.doubleTapMinTimeMillis

    override val doubleTapTimeoutMillis: Long
        get() = viewConfiguration.doubleTapTimeoutMillis

    override val handwritingGestureLineMargin: Float
        get() = viewConfiguration.handwritingGestureLineMargin

    override val handwritingSlop: Float
        get() = viewConfiguration.handwritingSlop

    override val longPressTimeoutMillis: Long
        get() = viewConfiguration.longPressTimeoutMillis

    override val maximumFlingVelocity: Float
        get() = viewConfiguration.maximumFlingVelocity

    override val minimumFlingVelocity: Float
        get() = viewConfiguration.minimumFlingVelocity

    override val touchSlop: Float
        get() = viewConfiguration.touchSlop

    /**
     * This is evaluated once at construction, not on each read. Only the height is replaced, so a
     * wrapped 48 by 48 dp target with a 40 dp token becomes 48 wide and 40 high.
     */
    override val minimumTouchTargetSize: DpSize =
        viewConfiguration.minimumTouchTargetSize.copy(
            height = tokens.layoutLeftSlotHeight,
        )
}
