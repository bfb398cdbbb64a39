/*
 * Draws a route list heading by resolving the text model to a string and showing it in a cell,
 * using the primary neutral color and the HeaderXS style.
 */
package ru.torbetra.new_suggest.presentation.ui.compose

import androidx.compose.runtime.Composable

import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.text.SemanticText
import ru.torbetra.kite.text.SemanticTextStyle

@Composable
@Suppress("FunctionNaming")
internal fun RouteListTitle(text: TextUiModel) {
    Cell {
        SemanticText(
            text.resolve(),
            color = KiteTheme.colors.contentNeutralPrimary,
            style = SemanticTextStyle.HeaderXS,
        )
    }
}
