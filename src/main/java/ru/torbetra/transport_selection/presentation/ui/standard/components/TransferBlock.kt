/*
 * Renders a transfer summary as rows in a label-value list. The first row holds the transfer count
 * text in the negative secondary colour. One row follows for each transfer text, in the neutral
 * secondary colour.
 */
package ru.torbetra.transport_selection.presentation.ui.standard.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.cell.LabelValueListScope
import ru.torbetra.kite.cell.SecondaryLabelValue
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.normal
import ru.torbetra.kite.token.TypographyTokens

/**
 * This extension on LabelValueListScope can only be called inside that scope. The same modifier is
 * passed to every Text it creates, not to a wrapping container.
 */
@Composable
internal fun LabelValueListScope.TransferBlock(
    transferCountText: TextUiModel,
    transfers: ImmutableList<TextUiModel>,
    modifier: Modifier = Modifier
) {
    // With a null label the row shows only its value. Text longer than three lines is cut off with
    // an ellipsis.
    SecondaryLabelValue(
        label = null,
        value = {
            Text(
                text = transferCountText.resolve(),
                modifier = modifier,
                color = KiteTheme.colors.contentNegativeSecondary,
                style = TypographyTokens.compact400.normal,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3
            )
        },
    )
    // An empty transfers list leaves only the count row. Transfer rows appear in list order.
    transfers.forEach {
        SecondaryLabelValue(
            label = null,
            value = {
                Text(
                    text = it.resolve(),
                    modifier = modifier,
                    color = KiteTheme.colors.contentNeutralSecondary,
                    style = TypographyTokens.compact400.normal,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3
                )
            },
        )
    }
}
