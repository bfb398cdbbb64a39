/*
 * Draws a card item's label as a small badge. Its colours and text all come from the view-state
 * label, so callers only choose placement through the modifier.
 */
package ru.torbetra.transport_selection.presentation.ui.standard.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.badge.Badge
import ru.torbetra.kite.badge.BadgeSize
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.accent
import ru.torbetra.kite.token.TypographyTokens
import ru.torbetra.transport_selection.presentation.TransportSelectionViewState

@Composable
public fun Label(
    label: TransportSelectionViewState.Content.CardItem.Label,
    modifier: Modifier = Modifier,
) {
    // Background and text colours are used as the label gives them. The size is fixed at
    // BadgeSize._100, and the text always uses the compact 400 accent style.
    Badge(
        modifier = modifier,
        containerColor = label.bgKiteColor,
        contentColor = label.textKiteColor,
        size = BadgeSize._100,
        content = {
            Text(
                text = label.text.resolve(),
                style = TypographyTokens.compact400.accent,
            )
        },
    )
}
