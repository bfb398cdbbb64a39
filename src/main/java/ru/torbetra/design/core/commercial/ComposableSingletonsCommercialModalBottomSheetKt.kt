/*
 * Holds two composable lambdas as shared values: the localized advertisement text and a
 * square-stack icon with no content description. As object properties, each lambda is created once
 * and reused by every caller.
 */
package ru.torbetra.design.core.commercial

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.torbetra.design.core.R
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.text.Text

/** Shared composable content of the commercial modal bottom sheet. */
internal object ComposableSingletonsCommercialModalBottomSheetKt {
  internal val advertisementText: @Composable () -> Unit = {
    Text(text = stringResource(R.string.cmrl_advertisement))
  }

  internal val squareStackIcon: @Composable () -> Unit = {
    Icon(icon = Icons.square_stack_outline, contentDescription = null)
  }
}
