/*
 * Shows a tab's name as the primary label of a label-value cell. Being an extension on
 * LabelValueListControlScope, it can only be called inside that scope.
 */
package ru.torbetra.transport_selection.presentation.ui.standard

import androidx.compose.runtime.Composable
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.cell.LabelValueListControlScope
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.normal
import ru.torbetra.kite.token.TypographyTokens
import ru.torbetra.transport_selection.presentation.TransportSelectionViewState

@Composable
internal fun LabelValueListControlScope.TabLabel(
    tab: TransportSelectionViewState.Content.Tab,
) {
    PrimaryLabelValue(
        content = {
            Text(
                text = tab.name.resolve(),
                style = TypographyTokens.compact400.normal,
            )
        },
    )
}
