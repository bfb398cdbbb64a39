/*
 * Shows the generic unknown-error state through ErrorInfoLayout with an exclamation-mark-triangle
 * icon and localized texts, passing onRefresh on as the layout's action.
 */
package ru.torbetra.design.compose.errors

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ru.torbetra.design.R
import ru.torbetra.kite.icons.Icons

@Composable
fun ErrorInfoUnknown(
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only the icon, title and description differ from ErrorInfoNoInternet; modifier is passed
    // straight through, so the caller sets the placement.
    ErrorInfoLayout(
        icon = Icons.exclamation_mark_triangle,
        title = stringResource(R.string.screen_state_error_unknown_title),
        desc = stringResource(R.string.screen_state_error_unknown_description),
        actionTitle = stringResource(R.string.dsgn_screen_state_error_refresh_button_title),
        onAction = onRefresh,
        modifier = modifier
    )
}
