/*
 * Compose helpers that turn a feedback colour's int value into a Compose Color and add a click
 * modifier with no visual indication.
 */
package xyz.dramenia.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color

internal fun FeedbackColor.toColor() = Color(intValue)
internal fun Modifier.noRippleClickable(onClick: () -> Unit) = composed {
    // Remembered so the interaction source survives recomposition.
    clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
        onClick()
    }
}
