/*
 * Renders one hotel offer as a card in a neutral panel, built entirely from a single
 * HotelOfferSelectionCardUiModel. The card stacks, top to bottom: a photo with an optional rating
 * badge and a caller-supplied favourite control over it, a city line with an optional star count,
 * a line of dates and guests followed by the title, and a price block. The public composable
 * passes the same model to the private price block, and no state is kept beyond that model. Each
 * optional field that is null simply drops its element from the card.
 */
package ru.torbetra.hotels_selection.presentation.ui.item

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.torbetra.feed.hotels.core.domain.model.StarRating
import ru.torbetra.feed.hotels.core.presentation.model.HotelOfferSelectionCardUiModel
import ru.torbetra.feed.hotels.core.presentation.model.HotelRatingUiModel
import ru.torbetra.feed.hotels.core.presentation.model.ReviewsCountUiModel
import ru.torbetra.feed.hotels.core.presentation.model.items.FeedHotelOfferRatingData
import ru.torbetra.feed.hotels.core.presentation.ui.HotelSelectionCardPhoto
import ru.torbetra.feed.hotels.core.presentation.ui.HotelsSelectionCashback
import ru.torbetra.feed.hotels.core.presentation.ui.Rating
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.presentation.model.PlainColor
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.hotels_selection.R
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.cell.CellAddonSize
import ru.torbetra.kite.cell.CellContrast
import ru.torbetra.kite.cell.CellSize
import ru.torbetra.kite.cell.LabelValueStyle
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.color.Contrast
import ru.torbetra.kite.color.LocalContrast
import ru.torbetra.kite.color.LocalStyle
import ru.torbetra.kite.color.Style
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.priceblock.BenefitBadge
import ru.torbetra.kite.priceblock.PriceBlock
import ru.torbetra.kite.priceblock.PriceLabelValue
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.TypographyStyle
import ru.torbetra.kite.text.normal
import ru.torbetra.kite.text.numericAccent
import ru.torbetra.kite.token.TypographyTokens

/**
 * The favouriteWidget lambda receives a modifier already aligned to the photo's top end with 8dp
 * padding, so the caller must apply that modifier or the control loses its placement.
 */
@Composable
fun HotelsSelectionExtendedInfoCard(
    model: HotelOfferSelectionCardUiModel,
    modifier: Modifier = Modifier,
    favouriteWidget: @Composable (Modifier) -> Unit,
) {
    // Read once and used twice below, to choose whether the star addon exists and to supply its
    // text.
    val starsCount = model.starRating.starsCount

    Panel(
        modifier = modifier,
        color = KiteTheme.colors.backgroundNeutral,
    ) {
        Column(
            modifier = Modifier.padding(4.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Box draws its children in call order, so the photo is at the bottom of the stack,
            // then the rating badge, then the favourite control.
            Box(contentAlignment = Alignment.TopStart) {
                HotelSelectionCardPhoto(
                    photo = model.photo,
                    viewed = model.viewed,
                    modifier = Modifier.height(dimensionResource(R.dimen.hs_card_extended_info_photo_height)),
                )

                // With no rating in the model, no badge is drawn; otherwise it sits in the photo's
                // bottom-left corner, inset by 8dp.
                model.ratingData.rating?.let { rating ->
                    Rating(
                        text = rating.text.resolve(),
                        color = rating.textColor.resolve(),
                        backgroundColor = rating.backgroundColor.resolve(),
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .padding(8.dp),
                        style = TypographyTokens.compact400.numericAccent
                    )
                }

                // Called last so it is drawn over both the photo and the rating badge.
                favouriteWidget(Modifier.align(Alignment.TopEnd).padding(8.dp))
            }

            // The right addon is null unless starsCount is above zero; for example, starsCount 4
            // shows "4" followed by a 16dp yellow star, while 0 leaves the city line alone.
            Cell(
                modifier = Modifier.padding(horizontal = 8.dp),
                size = CellSize.Small,
                addonSize = CellAddonSize.Small,
                rightAddon = if (starsCount > 0) {
                    {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            Cell(
                                size = CellSize.Small,
                                contrast = CellContrast.Small,
                                addonSize = CellAddonSize.Small
                            ) {
                                // The count goes through PlainText and resolve so it uses the same
                                // text path as the model's other strings.
                                PrimaryLabelValue(
                                    label = {
                                        Text(
                                            text = PlainText(starsCount.toString()).resolve()
                                        )
                                    }
                                )
                            }

                            // The star is decorative, so it has no content description; the number
                            // beside it carries the value.
                            Icon(
                                icon = Icons.star,
                                contentDescription = null,
                                modifier = Modifier.size(16.dp),
                                tint = colorResource(id = ru.torbetra.design.R.color.tutu_ratings_yellow)
                            )
                        }
                    }
                } else null
            ) {
                // Without a city, this cell shows only the star addon, if there is one; a city is
                // cut to one line in the tertiary colour.
                model.city?.let { city ->
                    PrimaryLabelValue(
                        label = {
                            Text(
                                text = city.resolve(),
                                style = TypographyTokens.compact500.normal,
                            )
                        },
                        labelColor = KiteTheme.colors.contentNeutralTertiary,
                        labelMaxLines = 1,
                    )
                }
            }

            Cell(
                modifier = Modifier.padding(horizontal = 8.dp)
            ) {
                // Dates and guests are joined with a bullet: with both present, a dates text "A"
                // and a guests text "B" give "A • B"; with only one, there is no separator; with
                // neither, the empty list joins to "", which ifBlank turns into null.
                val additionalInfo = buildList {
                    model.dates?.let { dates ->
                        add(dates.resolve())
                    }
                    model.guests?.let { guests ->
                        add(guests.resolve())
                    }
                }
                    .joinToString(" • ")
                    .ifBlank { null }

                // A null or empty result skips the label entirely instead of drawing an empty
                // line.
                if (!additionalInfo.isNullOrEmpty()) {
                    PrimaryLabelValue(
                        label = {
                            Text(
                                text = additionalInfo,
                                style = TypographyTokens.compact500.normal,
                            )
                        },
                        labelColor = KiteTheme.colors.contentNeutralTertiary,
                        labelMaxLines = 1,
                    )
                }

                // The title uses the primary content colour and may wrap to two lines, unlike the
                // single-line secondary labels above it.
                model.title?.let { title ->
                    PrimaryLabelValue(
                        label = {
                            Text(
                                text = title.resolve(),
                                style = TypographyTokens.compact500.normal,
                            )
                        },
                        labelColor = KiteTheme.colors.contentNeutralPrimary,
                        labelMaxLines = 2,
                    )
                }
            }

            // The weighted spacer takes any spare height in the column, which pushes the price
            // block to the card's bottom when the card is taller than its content.
            Spacer(Modifier.weight(1f))

            // Gets the whole model, because it needs the price, original price, discount and
            // cashback fields.
            HotelsSelectionExtendedInfoPriceBlock(model)
        }
    }
}

/**
 * Lays out the price area, with 8dp padding on the start, end and bottom edges and none on top.
 */
@Composable
private fun HotelsSelectionExtendedInfoPriceBlock(model: HotelOfferSelectionCardUiModel) {
    val price = model.price
    PriceBlock(
        modifier = Modifier
            .padding(
                start = 8.dp,
                end = 8.dp,
                bottom = 8.dp
            ),
    ) {
        // When present, the cashback is placed before the price row inside the block.
        model.cashback?.let { cashback ->
            HotelsSelectionCashback(cashback)
        }

        // The current price is always shown as the label; the original price and discount badge
        // are optional additions. The trailing slot is null when there is no discount label, so no
        // badge space is created.
        PriceLabelValue(
            label = { Text(text = price.resolve()) },
            // The slot is always present; it stays empty without an original price
            value = {
                model.originalPrice?.let { originalPrice ->
                    Text(text = originalPrice.resolve(), textDecoration = TextDecoration.LineThrough)
                }
            },
            trailing = model.discountLabel?.let { discountLabel ->
                {
                    // Contrast.High applies only to the badge inside this provider; the rest of the
                    // price block keeps the inherited contrast.
                    CompositionLocalProvider(LocalContrast provides Contrast.High) {
                        // The badge text is the model's discount label, resolved like every other
                        // string on the card.
                        BenefitBadge {
                            Text(text = discountLabel.resolve())
                        }
                    }
                }
            },
            labelStyle = TypographyStyle.Accent,
            valueStyle = TypographyStyle.Accent,
            valueColor = KiteTheme.colors.contentNeutralSecondary,
            labelValueStyle = LabelValueStyle.ParagraphLargeCompact,
        )
    }
}
