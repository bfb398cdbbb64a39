/*
 * Serves as a layout callback that passes the node's root-relative position and size, as a pair,
 * to the owner's touch event dispatcher.
 */
package xyz.dramenia.ui

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot

internal class PositionReporter(private val owner: ScreenshotTakeDialog) : (LayoutCoordinates) -> Unit {
    override fun invoke(layoutCoordinates: LayoutCoordinates) {
        owner.touchEventDispatcher.updateBounds(layoutCoordinates.positionInRoot() to layoutCoordinates.size)
    }
}
