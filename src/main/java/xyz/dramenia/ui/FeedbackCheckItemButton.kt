/*
 * Draws one selectable check row: a background and check image that follow the selection flag,
 * plus the option text. Tapping the row hands its option back to the caller.
 */
package xyz.dramenia.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun FeedbackCheckItemButton(
    modifier: Modifier = Modifier,
    selected: Boolean,
    option: CheckOption,
    itemCallback: (CheckOption) -> Unit
) {
    FeedbackOptionsItemBackground(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 4.dp, bottom = 4.dp)
            .noRippleClickable { itemCallback(option) },
        selected = selected
    ) {
        FeedbackCheckItemImage(
            modifier = Modifier.padding(start = 8.dp),
            checked = selected
        )
        FeedbackText(
            option.text,
            Modifier.padding(8.dp),
            LocalTheme.current.secondaryTextColor,
            LocalTheme.current.bodyTextSize
        )
    }
}
