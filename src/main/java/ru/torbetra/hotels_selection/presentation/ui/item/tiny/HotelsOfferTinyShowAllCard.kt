/*
 * Draws a small "show all" card: a rounded panel in the brand background color, with an arrow icon
 * centered above a centered caption. The caption comes from a TextUiModel, resolved during
 * composition. Everything is composed with LocalStyle set to Style.OnGrey, so the KiteTheme colors
 * read inside follow that style.
 */
package ru.torbetra.hotels_selection.presentation.ui.item.tiny

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ru.torbetra.feed.hotels.R
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.color.LocalStyle
import ru.torbetra.kite.color.Style
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icon.RichIcon
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.panel.PanelSize
import ru.torbetra.kite.panel.shape
import ru.torbetra.kite.text.SemanticText
import ru.torbetra.kite.text.SemanticTextStyle

@Composable
internal fun HotelsOfferTinyShowAllCard(
    text: TextUiModel,
    modifier: Modifier = Modifier
) {
    // Colors are read inside the provider so they follow the provided style
    CompositionLocalProvider(LocalStyle provides Style.OnGrey) {
        // The caller's modifier is applied only to this Panel, so size or placement passed in
        // shapes the card as a whole rather than its inner content.
        Panel(
            shape = PanelSize._600.shape(),
            color = KiteTheme.colors.backgroundBrand,
            modifier = modifier,
        ) {
            // The column starts from a fresh Modifier, and its 20.dp horizontal padding keeps the
            // centered caption away from the panel's sides.
            Column(
                modifier = Modifier.padding(horizontal = 20.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The icon's background matches the panel color, so only the arrow stands out; a
                // null contentDescription marks the icon as decorative, leaving the caption to
                // carry the meaning.
                RichIcon(
                    icon = {
                        Icon(
                            icon = Icons.angle_arrow_small_right_outline,
                            contentDescription = null,
                        )
                    },
                    backgroundColor = KiteTheme.colors.backgroundBrand,
                    contentColor = KiteTheme.colors.contentBrandPrimary,
                )
                // The caption uses the same contentBrandPrimary color as the arrow, so the two
                // appear as one element.
                SemanticText(
                    text = text.resolve(),
                    textAlign = TextAlign.Center,
                    color = KiteTheme.colors.contentBrandPrimary,
                    style = SemanticTextStyle.HeaderXS
                )
            }
        }
    }
}
