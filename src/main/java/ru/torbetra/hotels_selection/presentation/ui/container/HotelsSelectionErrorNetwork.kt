/*
 * Renders the network error state through the same four-slot BasicErrorStatusBlock layout, with a
 * wifi-slash icon, network error strings and a refresh button that calls the caller's
 * onButtonClick.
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
internal fun HotelsSelectionErrorNetwork(
    onButtonClick: () -> Unit,
    modifier: Modifier,
) {
    // modifier has no default value, so every caller must pass one; it reaches the status block as
    // the fifth positional argument.
    BasicErrorStatusBlock(
        {
            Icon(Icons.wifi_slash, null)
        },
        { Text(text = stringResource(R.string.hs_error_network_main_text)) },
        { Text(text = stringResource(R.string.hs_error_network_secondary_text)) },
        {
            StatusBlockDefaults.ActionButton(
                onClick = onButtonClick,
                size = ButtonSize._300
            ) {
                // This refresh label resource is the same one used by the unknown-error block.
                Text(text = stringResource(R.string.hs_error_refresh_button_text))
            }
        },
        modifier
    )
}
