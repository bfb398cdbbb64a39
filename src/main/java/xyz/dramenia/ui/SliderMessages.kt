/*
 * Shows the rating scale's left and right caption messages in one row with 12dp top padding,
 * styled from the current theme. Nothing renders when the field has no rating scale or no
 * messages.
 */
package xyz.dramenia.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun SliderMessages() {
	val feedbackState = LocalFeedbackField.current
	val theme = LocalTheme.current
	
	val config = feedbackState.ratingScale?.messages ?: return
	
	// Equal weights split the row in half. The right message is end-aligned, so each caption sits
	// at its own edge.
	Row(modifier = Modifier.padding(top = 12.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
		SliderMessageText(config.leftMessage, Modifier.weight(1f), theme.captionSize, theme.mutedTextColor)
		SliderMessageText(config.rightMessage, Modifier.weight(1f), theme.captionSize, theme.mutedTextColor, TextAlign.End)
	}
}
