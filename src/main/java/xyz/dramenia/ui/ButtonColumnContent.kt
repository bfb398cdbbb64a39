/*
 * Draws a full-width rounded button in the theme's primary colour, labelled with the current
 * field's value, that calls resultButton on a tap.
 */
package xyz.dramenia.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * A page button with the field's caption; a second tap within half a second is ignored.
 */
@Composable
internal fun ButtonColumnContent(resultButton: () -> Unit) {
    // Field and theme are read from composition locals, so the caller must provide both.
    val field = LocalFeedbackField.current
    val theme = LocalTheme.current
    // Bottom padding comes before clip, so the gap stays outside the rounded shape. Clip comes
    // before background, so the fill is rounded, with the theme's border width used as the corner
    // radius.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp)
            .heightIn(min = 48.dp)
            .clip(RoundedCornerShape(theme.borderWidth.pixels().dp))
            .background(theme.primaryColor.toColor())
            .debouncedClickable(CLICK_INTERVAL_MS, resultButton),
        contentAlignment = Alignment.Center,
    ) {
        // The label is centred and uses the theme's small text size and button text colour.
        SliderMessageText(
            field.value,
            Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            theme.smallTextSize,
            theme.buttonTextColor,
            TextAlign.Center,
        )
    }
}

private const val CLICK_INTERVAL_MS = 500L
