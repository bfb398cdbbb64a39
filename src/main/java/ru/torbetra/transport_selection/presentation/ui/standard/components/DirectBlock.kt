/*
 * Renders an optional secondary text line inside a label-value list, and emits nothing at all when
 * the text model is null.
 */
package ru.torbetra.transport_selection.presentation.ui.standard.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.cell.LabelValueListScope
import ru.torbetra.kite.cell.SecondaryLabelValue
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.normal
import ru.torbetra.kite.token.TypographyTokens

@Composable
public fun LabelValueListScope.DirectBlock(
    model: TextUiModel?,
    modifier: Modifier = Modifier,
) {
    // A null model skips the whole SecondaryLabelValue slot, so no empty row is left. The modifier
    // goes to the Text, not to the slot.
    if (model != null) {
        SecondaryLabelValue {
            Text(
                text = model.resolve(),
                modifier = modifier,
                style = TypographyTokens.compact400.normal,
            )
        }
    }
}
