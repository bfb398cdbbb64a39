/*
 * Shows the no-internet error state by handing ErrorInfoLayout a Wi-Fi-slash icon, localized title
 * and description, a refresh label, and the caller's onRefresh as the layout's action.
 */
package ru.torbetra.design.compose.errors

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ru.torbetra.design.R
import ru.torbetra.kite.icons.Icons

@Composable
fun ErrorInfoNoInternet(
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ErrorInfoLayout(
        icon = Icons.wifi_slash,
        title = stringResource(R.string.screen_state_error_no_internet_title),
        desc = stringResource(R.string.screen_state_error_no_internet_description),
        actionTitle = stringResource(R.string.dsgn_screen_state_error_refresh_button_title),
        onAction = onRefresh,
        modifier = modifier
    )
}
