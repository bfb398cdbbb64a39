/*
 * Keeps one lambda that renders TakeDialogAnimatedContent.Content for a given state, so uses can
 * share one instance.
 */
package xyz.dramenia.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable

internal object ScreenshotTakeDialogSingletons {
    @Suppress("ktlint:standard:backing-property-naming", "PropertyName")
    val `takeDialogContent`: @Composable AnimatedContentScope.(Boolean) -> Unit = { state ->
        with(TakeDialogAnimatedContent) {
            Content(state)
        }
    }
}
