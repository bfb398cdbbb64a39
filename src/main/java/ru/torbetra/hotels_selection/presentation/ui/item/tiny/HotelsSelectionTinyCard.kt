/*
 * Renders a compact hotel offer card from a HotelOfferSelectionCardUiModel. The top is a square
 * photo with an optional rating badge and a caller-supplied favourite control layered over it.
 * Below it come an optional star or hotel-type row and a text block with the title, prices, nights
 * and cashback. The private block is drawn only when the model has a title, and each of its rows
 * appears only when its model field is non-null.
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

/**
 * favouriteWidget receives a Modifier already aligned to the photo's top-end corner with 8dp
 * padding, so it must apply that modifier to be placed there.
 */
@Composable
fun HotelsSelectionTinyCard(
    model: HotelOfferSelectionCardUiModel,
    modifier: Modifier = Modifier,
    favouriteWidget: @Composable (Modifier) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Box draws children in declaration order, so the badge and favourite widget sit on top of
        // the photo, which uses one dimension for both width and height.
        Box(contentAlignment = Alignment.TopStart) {
            HotelSelectionCardPhoto(
                photo = model.photo,
                viewed = model.viewed,
                shape = PanelSize._600.shape(),
                modifier = Modifier.size(dimensionResource(id = R.dimen.fdhc_tiny_card_photo_height))
            )
            // With no rating the badge is skipped; otherwise it is pinned to the photo's
            // bottom-start corner with a 12dp inset.
            model.ratingData.rating?.let {
                Rating(
                    text = it.text.resolve(),
                    backgroundColor = it.backgroundColor.resolve(),
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(12.dp),
                    style = TypographyTokens.compact400.numericAccent,
                    color = it.textColor.resolve()
                )
            }
            favouriteWidget(Modifier.align(Alignment.TopEnd).padding(8.dp))
        }
        // The row appears if either field carries data; an unranked hotel with no type gets no row
        // and no 4dp gap.
        if (model.starRating != StarRating.UNRANKED || model.hotelType != null) {
            HotelsSelectionStarRating(
                model = model,
                modifier = Modifier.padding(top = 4.dp),
            )
        }
        // The title gates the whole block, so prices and cashback stay hidden when the title is
        // null, even if they are set.
        model.title?.let {
            TitleWithPriceBlock(model)
        }
    }
}

@Composable
private fun TitleWithPriceBlock(
    model: HotelOfferSelectionCardUiModel,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        model.title?.let {
            // minLines = 2 keeps the same height for one-line titles.
            Text(
                text = it.resolve(),
                color = KiteTheme.colors.contentNeutralPrimary,
                minLines = 2,
                style = TypographyTokens.compact500.accent
            )
        }
        // The original price is drawn struck through, above the current price.
        model.originalPrice?.let {
            Text(
                text = it.resolve(),
                color = KiteTheme.colors.contentNeutralSecondary,
                textDecoration = TextDecoration.LineThrough,
                style = TypographyTokens.compact400.normal
            )
        }
        // The current price appears only when nights is set; price P and nights N render as "P N"
        // in one line.
        model.nights?.let {
            Text(
                text = buildAnnotatedString {
                    append(model.price.resolve())
                    append(" ")
                    append(it.resolve())
                },
                color = KiteTheme.colors.contentNeutralSecondary,
                style = TypographyTokens.compact400.normal
            )
        }
        model.cashback?.let {
            HotelsSelectionCashback(cashback = it)
        }
    }
}
