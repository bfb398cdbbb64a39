package ru.torbetra.hotels_selection.presentation.ui.container

import androidx.compose.foundation.Image
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import ru.torbetra.hotels_selection.R
import ru.torbetra.kite.button.ButtonSize
import ru.torbetra.kite.statusblock.ActionButton
import ru.torbetra.kite.statusblock.BasicErrorStatusBlock
import ru.torbetra.kite.statusblock.StatusBlockDefaults

/**
 * Callers must pass a modifier; there is no default. onButtonClick runs on each tap of the only
 * button.
 */
@Composable
internal fun HotelsSelectionErrorEmpty(
    onButtonClick: () -> Unit,
    modifier: Modifier,
) {
    // The slot lambdas are passed by position, so reordering them moves content into other slots.
    BasicErrorStatusBlock(
        {
            // A null content description leaves the image unannounced by accessibility services.
            Image(
                painter = painterResource(R.drawable.hotels_selection_error_empty),
                contentDescription = null
            )
        },
        { Text(text = stringResource(R.string.hotels_selection_error_empty_title)) },
        { Text(text = stringResource(R.string.hotels_selection_error_empty_description)) },
        {
            StatusBlockDefaults.ActionButton(
                onClick = onButtonClick,
                size = ButtonSize(300)
            ) {
                // This label string is shared with the network and unknown error blocks.
                Text(text = stringResource(R.string.hotels_selection_action_button_text))
            }
        },
        modifier
    )
}
