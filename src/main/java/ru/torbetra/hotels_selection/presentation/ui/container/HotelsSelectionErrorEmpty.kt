/*
 * Renders the empty-result error state by filling BasicErrorStatusBlock's four slots, in order
 * icon, main text, secondary text and action button, with a pencil icon, localized strings and a
 * button wired to the caller's callback.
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
internal fun HotelsSelectionErrorEmpty(
    onButtonClick: () -> Unit,
    modifier: Modifier,
) {
    // The slots are passed by position, so reordering these lambdas changes which content lands in
    // which place of the block.
    BasicErrorStatusBlock(
        {
            Icon(Icons.pencil, null)
        },
        { Text(text = stringResource(R.string.hs_error_empty_main_text)) },
        { Text(text = stringResource(R.string.hs_error_empty_secondary_text)) },
        {
            // The button just forwards clicks to onButtonClick; this composable holds no state, so
            // what happens next is up to the caller.
            StatusBlockDefaults.ActionButton(
                onClick = onButtonClick,
                size = ButtonSize._300
            ) {
                Text(text = stringResource(R.string.hs_error_not_found_change_button_text))
            }
        },
        modifier
    )
}
