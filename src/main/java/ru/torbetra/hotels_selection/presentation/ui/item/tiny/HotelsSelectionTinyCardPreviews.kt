/*
 * Renders the tiny hotel selection card from the shared sample model cardUiModel, with only the
 * nights text replaced. Only the card's width is fixed, from the tiny card width resource. The
 * favourite slot gets an empty box rather than a real favourite control.
 */
package ru.torbetra.hotels_selection.presentation.ui.item.tiny

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import ru.torbetra.feed.hotels.R
import ru.torbetra.feed.hotels.core.domain.model.StarRating
import ru.torbetra.feed.hotels.core.presentation.model.HotelOfferSelectionCardUiModel
import ru.torbetra.feed.hotels.core.presentation.ui.HotelSelectionCardPhoto
import ru.torbetra.feed.hotels.core.presentation.ui.HotelsSelectionCashback
import ru.torbetra.feed.hotels.core.presentation.ui.HotelsSelectionStarRating
import ru.torbetra.feed.hotels.core.presentation.ui.Rating
import ru.torbetra.feed.hotels.core.presentation.ui.cardUiModel
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.panel.PanelSize
import ru.torbetra.kite.panel.shape
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.accent
import ru.torbetra.kite.text.normal
import ru.torbetra.kite.text.numericAccent
import ru.torbetra.kite.token.TypographyTokens

// Previews of HotelsSelectionTinyCard.kt written against an older generation of the models and kite (left out of the build).

@Composable
fun HotelsSelectionTinyCardPreview() {
    // copy() returns a new model that differs from cardUiModel only in nights, so other previews
    // that use the sample are unaffected. Only the width is set here, so the card's height is left
    // to its own content. The favourite widget lambda receives a Modifier and wraps an empty Box
    // in it, so the slot keeps whatever size and placement the card gives it but draws nothing.
    HotelsSelectionTinyCard(
        model = cardUiModel.copy(
            nights = PlainText("за 3 ночи"),
        ),
        modifier = Modifier.width(dimensionResource(id = R.dimen.fdhc_card_tiny_width)),
        favouriteWidget = { Box(modifier = it) {  } }
    )
}
