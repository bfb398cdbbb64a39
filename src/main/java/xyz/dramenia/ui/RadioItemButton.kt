/*
 * Draws one radio option row: a full-width, vertically padded background marked by the selected
 * flag. It holds a radio image and the option text, styled from LocalTheme, and a tap anywhere on
 * the row passes the option to itemCallback.
 */
package xyz.dramenia.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun FeedbackRadioItemButton(
    modifier: Modifier = Modifier,
    selected: Boolean,
    option: CheckOption,
    itemCallback: (option: CheckOption) -> Unit,
) {
    val itemModifier = modifier
        .fillMaxWidth()
        .padding(top = 4.dp, bottom = 4.dp)

    FeedbackOptionsItemBackground(
        modifier = itemModifier.noRippleClickable(remember(itemCallback, option) { { itemCallback(option) } }),
        selected = selected,
    ) {
        FeedbackRadioItemImage(
            modifier = Modifier.padding(start = 8.dp),
            checked = selected,
        )
        FeedbackText(
            modifier = Modifier.padding(8.dp),
            text = option.text,
            font = LocalTheme.current.bodyTextSize,
            color = LocalTheme.current.secondaryTextColor,
        )
    }
}
