/*
 * Renders the generic error state with the same slot layout as the empty and network blocks,
 * differing only in its counterclockwise-arrow icon and its something-wrong strings.
 */
package ru.torbetra.hotels_selection.presentation.ui.container

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import ru.torbetra.hotels_selection.R
import ru.torbetra.kite.button.ButtonSize
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.statusblock.ActionButton
import ru.torbetra.kite.statusblock.BasicErrorStatusBlock
import ru.torbetra.kite.statusblock.StatusBlockDefaults

@Composable
internal fun HotelsSelectionErrorUnknown(
    onButtonClick: () -> Unit,
    modifier: Modifier,
) {
    // Each text slot resolves its string with stringResource, so the text follows the locale of
    // the current configuration.
    BasicErrorStatusBlock(
        {
            Icon(Icons.arrow_2_counterclockwise, null)
        },
        { Text(text = stringResource(R.string.hs_error_something_wrong_main_text)) },
        { Text(text = stringResource(R.string.hs_error_something_wrong_secondary_text)) },
        {
            // ButtonSize._300 matches the size used by the other two error blocks; clicks go
            // straight to onButtonClick, leaving any retry to the caller.
            StatusBlockDefaults.ActionButton(
                onClick = onButtonClick,
                size = ButtonSize._300
            ) {
                Text(text = stringResource(R.string.hs_error_refresh_button_text))
            }
        },
        modifier
    )
}
