/*
 * Draws a compact hotel offer card from a HotelOfferSelectionCardUiModel inside a transparent
 * Panel. A photo box comes first, with an optional rating badge at the bottom-left and a favourite
 * control at the top-right. Below it follow a star or hotel-type row, a city line and a one-line
 * title, each present only when the model holds that data. A weighted spacer then pushes the price
 * block to the bottom. The caller supplies the favourite control as a slot that takes the
 * positioning modifier it should apply.
 */
package ru.torbetra.hotels_selection.presentation.ui.item

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ru.torbetra.feed.hotels.core.domain.model.StarRating
import ru.torbetra.feed.hotels.core.presentation.model.HotelOfferSelectionCardUiModel
import ru.torbetra.feed.hotels.core.presentation.ui.HotelSelectionCardPhoto
import ru.torbetra.feed.hotels.core.presentation.ui.HotelsSelectionPriceBlock
import ru.torbetra.feed.hotels.core.presentation.ui.HotelsSelectionStarRating
import ru.torbetra.feed.hotels.core.presentation.ui.Rating
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.hotels_selection.R
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.cell.LabelValueList
import ru.torbetra.kite.cell.LabelValueListSize
import ru.torbetra.kite.cell.SecondaryLabelValue
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.panel.PanelSize
import ru.torbetra.kite.panel.shape
import ru.torbetra.kite.text.SemanticText
import ru.torbetra.kite.text.SemanticTextStyle
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.normal
import ru.torbetra.kite.text.numericAccent
import ru.torbetra.kite.token.TypographyTokens

/**
 * The modifier parameter is applied only to the outer Panel, so the caller's size and padding
 * bound the whole card.
 */
@Suppress("LongMethod", "ModifierMissing")
@Composable
internal fun HotelsSelectionTightCard(
    model: HotelOfferSelectionCardUiModel,
    modifier: Modifier = Modifier,
    favouriteWidget: @Composable (Modifier) -> Unit,
) {
    Panel(
        modifier = modifier,
        color = Color.Transparent,
        content = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Box children are drawn in order, so the rating and the favourite widget sit on
                // top of the photo.
                Box(
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The photo height comes from a dimension resource and does not depend on the
                    // image, which keeps cards of the same kind the same height.
                    HotelSelectionCardPhoto(
                        photo = model.photo,
                        viewed = model.viewed,
                        shape = PanelSize._500.shape(),
                        modifier = Modifier.height(dimensionResource(R.dimen.hs_card_tight_photo_height)),
                    ) {}

                    // A null rating adds no badge; the 12dp padding insets the badge from the
                    // photo's bottom-left corner.
                    model.ratingData.rating?.let { rating ->
                        Rating(
                            text = rating.text.resolve(),
                            color = rating.textColor.resolve(),
                            style = TypographyTokens.compact400.numericAccent,
                            backgroundColor = rating.backgroundColor.resolve(),
                            modifier = Modifier
                                .padding(12.dp)
                                .align(Alignment.BottomStart),
                        )
                    }

                    // The widget is drawn last, so it stays above the photo and the badge; it is
                    // placed at the top-end with an 8dp inset only if it applies the given
                    // modifier.
                    favouriteWidget(
                        Modifier
                            .align(Alignment.TopEnd)
                            .padding(8.dp),
                    )
                }

                // The row is hidden only when the rating is UNRANKED and hotelType is null, so an
                // unranked hotel with a type still shows the row.
                if (model.starRating != StarRating.UNRANKED || model.hotelType != null) {
                    HotelsSelectionStarRating(
                        model = model,
                        modifier = Modifier.padding(start = 10.dp, end = 10.dp, top = 4.dp),
                    )
                }

                // A null city drops the whole list, so no empty padded row is left behind.
                model.city?.let { city ->
                    LabelValueList(
                        modifier = Modifier.padding(horizontal = 10.dp),
                        size = LabelValueListSize.Small,
                    ) {
                        // The label is null, so only the city value is shown, in the secondary
                        // neutral colour.
                        SecondaryLabelValue(
                            label = null,
                            value = {
                                Text(
                                    text = city.resolve(),
                                    style = TypographyTokens.text400.normal,
                                )
                            },
                            labelMaxLines = 1,
                            valueColor = KiteTheme.colors.contentNeutralSecondary,
                        )
                    }
                }

                model.title?.let {
                    // Long titles are cut to one line with an ellipsis, so the title never grows
                    // taller than one line.
                    SemanticText(
                        it.resolve(),
                        Modifier.padding(horizontal = 10.dp),
                        false,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = SemanticTextStyle.ParagraphM,
                    )
                }

                // Weight 1f gives the spacer any height left in the column, which pushes the price
                // block down when the card is taller than its content.
                Spacer(
                    modifier = Modifier.weight(1f),
                )

                // The price block gets the whole model and comes last in the column.
                HotelsSelectionPriceBlock(model = model)
            }
        },
    )
}
