/*
 * Draws a "show all" tile: an 8dp gap, then a clickable panel in the brand color that holds an
 * arrow icon centered above header text taken from model. The caller's modifier is applied to the
 * panel, not to the outer column, so sizes the caller sets do not include the gap.
 */
package ru.torbetra.transport_selection.presentation.ui.standard.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.color.LocalStyle
import ru.torbetra.kite.color.Style
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icon.RichIcon
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.text.SemanticText
import ru.torbetra.kite.text.SemanticTextStyle

/**
 * Keeps no state of its own; each recomposition resolves the text from model again.
 */
@Composable
fun ShowAllCard(
    model: TextUiModel,
    onShowAllItemClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Every Kite component inside reads Style.OnGrey from LocalStyle instead of the style provided
    // higher up.
    CompositionLocalProvider(LocalStyle provides Style.OnGrey) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Sits outside the caller's modifier, so a fixed height from the caller sizes only the
            // panel and the whole card ends up 8dp taller.
            Spacer(Modifier.height(8.dp))
            // The whole panel is the click target; the icon and text have no click handlers of
            // their own.
            Panel(onClick = onShowAllItemClick, modifier = modifier, color = KiteTheme.colors.backgroundBrand) {
                // With fillMaxHeight and Center arrangement, the icon and text are centered
                // vertically in whatever height the panel gets.
                Column(
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .fillMaxHeight(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The icon background matches the panel color, so only the arrow shows, and it
                    // has no accessibility label.
                    RichIcon(
                        { Icon(Icons.arrow_right_outline, contentDescription = null) },
                        backgroundColor = KiteTheme.colors.backgroundBrand,
                        contentColor = KiteTheme.colors.contentBrandPrimary
                    )
                    // Uses the same contentBrandPrimary color as the arrow, so text and icon
                    // match.
                    SemanticText(
                        text = model.resolve(),
                        color = KiteTheme.colors.contentBrandPrimary,
                        textAlign = TextAlign.Center,
                        style = SemanticTextStyle.HeaderXS
                    )
                }
            }
        }
    }
}
