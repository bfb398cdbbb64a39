/*
 * Supplies the parts of the network error view: a wifi-slash icon, centered main and secondary
 * network texts, and a control labelled with the refresh-button text.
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

internal object `ComposableSingletons$HotelsSelectionErrorNetworkKt` {
    internal val `lambda$882061819`: @Composable () -> Unit = {
      Icon(Icons.wifi_slash, null)
    }

    internal val `lambda$891832380`: @Composable () -> Unit = {
      Text(stringResource(id = R.string.hs_error_network_main_text), textAlign = TextAlign.Center)
    }

    internal val `lambda$901602941`: @Composable () -> Unit = {
      Text(stringResource(id = R.string.hs_error_network_secondary_text), textAlign =
          TextAlign.Center)
    }

    internal val `lambda$-640003576`: @Composable () -> Unit = {
      Text(stringResource(id = R.string.hs_error_refresh_button_text))
    }

    /**
     * Uses the refresh-text lambda above as primaryLabel, so the label comes from
     * hs_error_refresh_button_text.
     */
    internal val `lambda$-856361764`: @Composable LabelValueListControlScope.() -> Unit = {
      PrimaryLabelValue(primaryLabel = `lambda$-640003576`)
    }
  }
