/*
 * Draws a compact hotel offer card from one prepared card UI model inside a neutral panel. A photo
 * is overlaid with an optional rating badge and a favourite control. Below it come an optional
 * star-rating row, an optional two-line title and a price block pinned to the bottom. All data is
 * read from the model and resolved to text or colours while composing; only the favourite control
 * comes from the caller.
 */
package ru.torbetra.hotels_selection.presentation.ui.item

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import ru.torbetra.feed.hotels.core.domain.model.StarRating
import ru.torbetra.feed.hotels.core.presentation.model.HotelOfferSelectionCardUiModel
import ru.torbetra.feed.hotels.core.presentation.model.HotelRatingUiModel
import ru.torbetra.feed.hotels.core.presentation.model.ReviewsCountUiModel
import ru.torbetra.feed.hotels.core.presentation.model.items.FeedHotelOfferRatingData
import ru.torbetra.feed.hotels.core.presentation.ui.HotelSelectionCardPhoto
import ru.torbetra.feed.hotels.core.presentation.ui.HotelsSelectionPriceBlock
import ru.torbetra.feed.hotels.core.presentation.ui.HotelsSelectionStarRating
import ru.torbetra.feed.hotels.core.presentation.ui.Rating
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.presentation.model.PlainColor
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.hotels_selection.R
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.text.SemanticTextStyle
import ru.torbetra.kite.text.SemanticText
import ru.torbetra.kite.text.numericAccent
import ru.torbetra.kite.token.TypographyTokens

/**
 * The favouriteWidget lambda receives a modifier that already carries top-end alignment and
 * padding, so the caller must apply that modifier for the control to land in the photo's corner.
 */
@Composable
internal fun HotelsSelectionCompactCard(
    model: HotelOfferSelectionCardUiModel,
    modifier: Modifier = Modifier,
    favouriteWidget: @Composable (Modifier) -> Unit
) {
    Panel(modifier = modifier, color = KiteTheme.colors.backgroundNeutral) {
        Column(
            modifier = Modifier.padding(4.dp)
        ) {
            // Box children are drawn in order, so the rating badge and the favourite control are
            // painted over the photo, and the favourite control, coming last, stays on top.
            Box {
                HotelSelectionCardPhoto(
                    photo = model.photo,
                    viewed = model.viewed,
                    modifier = Modifier
                        .height(dimensionResource(ru.torbetra.feed.hotels.R.dimen.fdhc_card_photo_height))
                )

                // A null rating in ratingData leaves out the badge entirely, with no empty space
                // left behind.
                model.ratingData.rating?.let { rating ->
                    Rating(
                        text = rating.text.resolve(),
                        backgroundColor = rating.backgroundColor.resolve(),
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .padding(8.dp),
                        style = TypographyTokens.compact400.numericAccent,
                        color = rating.textColor.resolve()
                    )
                }

                favouriteWidget(Modifier.align(Alignment.TopEnd).padding(8.dp))
            }
            // The row appears when the hotel has stars or a hotel type; for example, UNRANKED with
            // a null hotelType skips it.
            if (model.starRating != StarRating.UNRANKED || model.hotelType != null) {
                HotelsSelectionStarRating(
                    model,
                    modifier = Modifier.padding(
                        start = 10.dp,
                        top = 4.dp,
                        end = 10.dp
                    )
                )
            }
            // minLines equal to maxLines reserves exactly two lines, so a short title takes the
            // same height as a long, ellipsized one; a null title removes the block.
            model.title?.let {
                SemanticText(
                    text = it.resolve(),
                    modifier = Modifier.padding(start = 10.dp, end = 10.dp),
                    false,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    minLines = 2,
                    style = SemanticTextStyle.ParagraphM
                )
            }
            // Takes any spare column height, so the price block sits at the bottom when the card
            // is taller than its content.
            Spacer(Modifier.weight(1f))
            HotelsSelectionPriceBlock(model)
        }
    }
}
