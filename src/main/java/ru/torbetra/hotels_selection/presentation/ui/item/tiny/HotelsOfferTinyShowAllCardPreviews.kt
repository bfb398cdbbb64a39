/*
 * Shows a Compose preview of the tiny "show all" hotel offer card. The preview passes a fixed
 * Russian label as plain text and gives the card an exact width and height from the tiny card
 * dimension resources, so it is drawn at that fixed size.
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

// Previews of HotelsOfferTinyShowAllCard.kt written against an older generation of the models and kite (left out of the build).

@Preview
@Composable
fun HotelsOfferTinyShowAllCardPreview() {
    // Both sides come from the tiny card dimens: width from fdhc_card_tiny_width and height from
    // fdhc_card_tiny_height. The label is a PlainText literal rather than a string resource, so it
    // shows as written whatever the preview locale.
    HotelsOfferTinyShowAllCard(
        text = PlainText("Показать все"),
        modifier = Modifier
            .size(
                dimensionResource(R.dimen.fdhc_card_tiny_width),
                dimensionResource(R.dimen.fdhc_card_tiny_height)
            )
    )
}
