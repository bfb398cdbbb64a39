/*
 * Holds the status block's composable content lambdas as fields, created once with the object, so
 * each use passes the same lambda instance instead of building a new one. The plain lambdas render
 * either a localized string through Text or an icon through Icon. The two
 * LabelValueListControlScope lambdas wrap the refresh button text lambdas in PrimaryLabelValue.
 */
package ru.torbetra.kite.statusblock

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.torbetra.kite.R
import ru.torbetra.kite.cell.LabelValueListControlScope
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.text.Text

object `ComposableSingletons$StatusBlockKt` {
  internal val lambda_1147449425: @Composable () -> Unit = {
    Text(stringResource(id = R.string.status_block_unknown_error_title))
  }

  internal val lambda_2115410354: @Composable () -> Unit = {
    Text(stringResource(id = R.string.status_block_unknown_error_desc))
  }

  /**
   * lambda_829601693 and lambda_769723231 show the same refresh string but are separate instances.
   * Each is wrapped by its own scope lambda below.
   */
  internal val lambda_829601693: @Composable () -> Unit = {
    Text(stringResource(id = R.string.status_block_refresh_button))
  }

  internal val lambda_769723231: @Composable () -> Unit = {
    Text(stringResource(id = R.string.status_block_refresh_button))
  }

  internal val lambda_179488496: @Composable () -> Unit = {
    Icon(Icons.arrow_2_counterclockwise, null)
  }

  internal val lambda_316639829: @Composable () -> Unit = {
    Text(stringResource(id = R.string.status_block_no_internet_error_title))
  }

  internal val lambda_487479286: @Composable () -> Unit = {
    Text(stringResource(id = R.string.status_block_no_internet_error_desc))
  }

  /**
   * Runs with LabelValueListControlScope as receiver and nests lambda_829601693 rather than
   * repeating its body.
   */
  internal val lambda_109457167: @Composable LabelValueListControlScope.() -> Unit = {
    PrimaryLabelValue(lambda_829601693)
  }

  internal val lambda_33271051: @Composable LabelValueListControlScope.() -> Unit = {
    PrimaryLabelValue(lambda_769723231)
  }

  internal val lambda_145800372: @Composable () -> Unit = {
    Icon(Icons.wifi_slash, null)
  }
}
