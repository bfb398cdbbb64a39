/*
 * Supplies the parts of the empty-result error view: a pencil icon, centered main and secondary
 * texts, and a control labelled with the change-button text.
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

internal object `ComposableSingletons$HotelsSelectionErrorEmptyKt` {
    internal val `lambda$1082257021`: @Composable () -> Unit = {
      Icon(Icons.pencil, null)
    }

    internal val `lambda$-740930242`: @Composable () -> Unit = {
      Text(stringResource(id = R.string.hs_error_empty_main_text), textAlign = TextAlign.Center)
    }

    internal val `lambda$1730849791`: @Composable () -> Unit = {
      Text(stringResource(id = R.string.hs_error_empty_secondary_text), textAlign = TextAlign.Center)
    }

    internal val `lambda$-1286791926`: @Composable () -> Unit = {
      Text(stringResource(id = R.string.hs_error_not_found_change_button_text))
    }

    /**
     * Wraps the button-text lambda above as primaryLabel, so the label is defined once and reused
     * here.
     */
    internal val `lambda$-1456322082`: @Composable LabelValueListControlScope.() -> Unit =
        {
      PrimaryLabelValue(primaryLabel = `lambda$-1286791926`)
    }
  }
