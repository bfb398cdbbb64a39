/*
 * Supplies the parts of the unknown-error view: a counterclockwise-arrows icon, centered main and
 * secondary texts, and a refresh control built from the same button string as the network error
 * view.
 */
package ru.torbetra.hotels_selection.presentation.ui.container

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import ru.torbetra.hotels_selection.R
import ru.torbetra.kite.cell.LabelValueListControlScope
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.text.Text

internal object `ComposableSingletons$HotelsSelectionErrorUnknownKt` {
    internal val `lambda$1275890371`: @Composable () -> Unit = {
      Icon(Icons.arrow_2_counterclockwise, null)
    }

    internal val `lambda$1285660932`: @Composable () -> Unit = {
      Text(stringResource(id = R.string.hs_error_something_wrong_main_text), textAlign =
          TextAlign.Center)
    }

    internal val `lambda$1295431493`: @Composable () -> Unit = {
      Text(stringResource(id = R.string.hs_error_something_wrong_secondary_text), textAlign =
          TextAlign.Center)
    }

    internal val `lambda$-246175024`: @Composable () -> Unit = {
      Text(stringResource(id = R.string.hs_error_refresh_button_text))
    }

    /**
     * Uses the refresh-text lambda above as primaryLabel, so this control shows the same text as
     * the network error's control.
     */
    internal val `lambda$-462533212`: @Composable LabelValueListControlScope.() -> Unit = {
      PrimaryLabelValue(primaryLabel = `lambda$-246175024`)
    }
  }
