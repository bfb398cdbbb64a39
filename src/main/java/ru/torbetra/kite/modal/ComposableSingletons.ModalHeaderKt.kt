/*
 * Holds two shared composable lambdas for modal header buttons, each drawing an icon with a
 * localized content description.
 */
package ru.torbetra.kite.modal

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import ru.torbetra.kite.R
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons

internal object `ComposableSingletons$ModalHeaderKt` {
  /**
   * Cross icon, labelled with the close string.
   */
  internal val `lambda$-2068155333`: @Composable () -> Unit = @Composable {
    Icon(
      icon = Icons.cross_outline,
      contentDescription = stringResource(
        id = R.string.modal_header_close
      )
    )
  }

  /**
   * Left arrow icon, labelled with the back string.
   */
  internal val `lambda$1072177698`: @Composable () -> Unit = @Composable {
    Icon(
      icon = Icons.angle_arrow_small_left_outline,
      contentDescription = stringResource(
        id = R.string.modal_header_back
      )
    )
  }
}
