/*
 * Draws an animated, full-width 56dp strip with a one-based "current of total" counter and a close
 * icon. Visibility comes from panelVisible, the index from currentPositionState, and taps on the
 * icon call closeClickListener. The panel keeps no state of its own.
 */
package xyz.dramenia.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.uxfeedback.sdk.R

/**
 * Backdrop colour of the panel, parsed once from its hex string when the file is first loaded.
 */
val scrimColor: Color = Color(android.graphics.Color.parseColor("#80000000"))

val whiteColor: Color = Color.White

/**
 * Top panel of the screenshot preview: shows the current position counter and a close button.
 */
@Composable
fun PreviewDialogPanel(
    currentPositionState: MutableIntState,
    totalCount: Int,
    panelVisible: MutableState<Boolean>,
    closeClickListener: () -> Unit
) {
    val theme = LocalTheme.current
    // Reading panelVisible.value here means flipping it recomposes and plays the fade-and-expand
    // enter or the shrink-and-fade exit.
    AnimatedVisibility(
        panelVisible.value,
        enter = fadeIn() + expandVertically(),
        exit = shrinkVertically() + fadeOut()
    ) {
        Box(
            modifier = Modifier
                .height(56.dp)
                .fillMaxWidth()
                .background(scrimColor),
            contentAlignment = Alignment.CenterEnd
        ) {
            // This full-width inner box centres the counter across the whole strip, so the close
            // button stacked over it at the end doesn't shift it.
            Box(
                modifier = Modifier
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ) {
                // The index is zero-based, so it is shown plus one: index 0 with totalCount 3
                // fills the hint with 1 and 3.
                FeedbackText(
                    stringResource(
                        R.string.feedback_screenshots_count_hint,
                        currentPositionState.intValue + 1,
                        totalCount
                    ),
                    color = ColorSpec(toHexString(whiteColor.toArgb())),
                    font = theme.bodyTextSize
                )
            }
            Box(
                modifier = Modifier
                    .padding(end = 16.dp)
                    .wrapContentSize()
            ) {
                // clickable comes before padding, so the 8dp padding is part of the tap area.
                Image(
                    painter = ColorSpec(toHexString(whiteColor.toArgb())).painterFor(),
                    modifier = Modifier
                        .clickable(onClick = closeClickListener)
                        .padding(8.dp),
                    contentDescription = null
                )
            }
        }
    }
}
