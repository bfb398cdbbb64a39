/*
 * Shows an error panel with a retry action for a CommonError value. CommonErrorInfo picks the
 * network or unknown variant, and each variant fills ErrorInfoLayout with its own icon, title and
 * description plus a shared action label. The onRefresh callback and modifier pass through
 * unchanged, so the caller decides what retry does.
 */
package ru.torbetra.feed.solution.foundation.presentation.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import ru.torbetra.feed.solution.foundation.R
import ru.torbetra.feed.solution.foundation.domain.models.CommonError
import ru.torbetra.kite.icons.Icons

@Composable
fun CommonErrorInfo(
    commonError: CommonError,
    onRefresh: () -> Unit,
    modifier: Modifier
) {
    // Modifier has no default here, unlike in the two variants, so callers of this dispatcher must
    // pass one.
    when (commonError) {
        CommonError.NO_INTERNET -> NetworkErrorInfo(onRefresh, modifier)
        CommonError.UNKNOWN -> UnknownErrorInfo(onRefresh, modifier)
    }
}

@Composable
fun NetworkErrorInfo(
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier
) {
    ErrorInfoLayout(
        icon = Icons.wifi_slash,
        title = stringResource(R.string.fdfn_network_error_title),
        desc = stringResource(R.string.fdfn_network_error_desc),
        actionText = stringResource(R.string.fdfn_error_action_text),
        onRefresh = onRefresh,
        modifier = modifier
    )
}

@Composable
@Preview
private fun NetworkErrorPreviewInfo() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Both variants get a no-op refresh and the default Modifier, stacked from the top and
        // centered horizontally.
        NetworkErrorInfo(onRefresh = {})
        UnknownErrorInfo(onRefresh = {})
    }
}

@Composable
fun UnknownErrorInfo(
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ErrorInfoLayout(
        icon = Icons.exclamation_mark_triangle,
        title = stringResource(R.string.fdfn_unknown_error_title),
        desc = stringResource(R.string.fdfn_unknown_error_desc),
        actionText = stringResource(R.string.fdfn_error_action_text),
        onRefresh = onRefresh,
        modifier = modifier
    )
}
