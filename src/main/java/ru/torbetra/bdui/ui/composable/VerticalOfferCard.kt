/*
 * Renders a vertical offer tile from an OfferCardUiModel. VerticalOfferCard builds a clipped,
 * clickable, impression-tracked tile and draws an optional background pattern. Over it sits a
 * padded column with the optional main image, a title/date/subtitle list and the price block. Each
 * private helper renders one part from colored text models, resolving the text and applying the
 * model's hex color. A click reports the card's uuidElement to callbacks before any action goes to
 * onHandleAction, and impressions are reported through callbacks.onCardImpressed.
 */
package ru.torbetra.bdui.ui.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import ru.torbetra.bdui.domain.models.Action
import ru.torbetra.bdui.presentation.callbacks.Callbacks
import ru.torbetra.bdui.presentation.models.ColoredTextUiModel
import ru.torbetra.bdui.presentation.models.card.OfferCardUiModel
import ru.torbetra.bdui.ui.utils.debounceClickable
import ru.torbetra.core.ext.impressions.ImpressionConfig
import ru.torbetra.core.ext.impressions.singleImpression
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.cell.LabelValueListContrast
import ru.torbetra.kite.cell.LabelValueListSize
import ru.torbetra.kite.cell.LabelValueStyle
import ru.torbetra.kite.cell.LabelValueList
import ru.torbetra.kite.cell.LabelValueListScope
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.cell.SecondaryLabelValue
import ru.torbetra.kite.color.Contrast
import ru.torbetra.kite.color.LocalContrast
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icon.RichIconSize
import ru.torbetra.kite.icon.iconSize
import ru.torbetra.kite.image.RichImage
import ru.torbetra.kite.panel.PanelSize
import ru.torbetra.kite.panel.shape
import ru.torbetra.kite.priceblock.BenefitBadge
import ru.torbetra.kite.priceblock.PriceBlock
import ru.torbetra.kite.priceblock.PriceLabelValue
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.TypographyStyle
import ru.torbetra.kite.text.accent
import ru.torbetra.kite.text.normal
import ru.torbetra.kite.tile.BasicTile
import ru.torbetra.kite.tile.TileSize
import ru.torbetra.kite.token.TypographyTokens
import timber.log.Timber

/**
 * Loads url through Coil and draws it in one of two ways chosen by behavior. ICON gives a
 * fixed-size icon that keeps the image's own colors. FIT gives a full-width image scaled to fit
 * inside a RichImage with no background. The same painter serves both branches, so the loading
 * setup is shared.
 */
@Composable
private fun MainImage(
    behavior: OfferCardUiModel.Image.Behaviour,
    url: String
) {
    val context = LocalContext.current
    // Size.ORIGINAL makes Coil decode the image at its source dimensions instead of the measured
    // target size, so a FIT image is not downscaled before layout.
    val request = ImageRequest.Builder(context)
        .data(url)
        .size(coil.size.Size.ORIGINAL)
        .build()
    // Load failures are only logged at verbose level. No placeholder or error drawable is set, so
    // a failed image simply draws nothing.
    val painter = rememberAsyncImagePainter(
        model = request,
        onError = { Timber.v(it.result.throwable) },
    )

    when (behavior) {
        OfferCardUiModel.Image.Behaviour.ICON -> {
            Icon(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.size(RichIconSize._250.iconSize),
                tint = Color.Unspecified
            )
        }

        OfferCardUiModel.Image.Behaviour.FIT -> {
            RichImage(
                modifier = Modifier.fillMaxWidth(),
                background = Color.Unspecified
            ) {
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Fit
                )
            }
        }
    }
}

/**
 * Shows the current price row and then the struck-through previous price. Each row is skipped when
 * its model is null, so a card with neither leaves the PriceBlock empty.
 */
@Composable
private fun Prices(card: OfferCardUiModel) {
    PriceBlock {
        // Copied into a local val so the null check smart-casts. Smart casts do not work on the
        // property read straight from card.
        val coloredPriceCurrent = card.coloredPriceCurrent
        // The discount badge and fire icon sit in the trailing slot of the current price, so they
        // are hidden whenever the current price is null.
        if (coloredPriceCurrent != null) {
            PriceLabelValue(
                label = {
                    Text(text = coloredPriceCurrent.text.resolve())
                },
                trailing = {
                    Row {
                        // Read into a local for the same smart-cast reason. A null discount leaves
                        // only the optional fire icon in the trailing Row.
                        val coloredDiscount = card.coloredDiscount
                        if (coloredDiscount != null) {
                            // The Contrast.High override wraps only the badge. The surrounding price
                            // text keeps the inherited contrast.
                            CompositionLocalProvider(
                                LocalContrast provides Contrast.High
                            ) {
                                BenefitBadge {
                                    Text(
                                        text = coloredDiscount.text.resolve(),
                                        color = coloredDiscount.color.hexColor
                                    )
                                }
                            }
                        }

                        // isSaleAvia drives two things: this fire icon beside the price and the
                        // red-toned border stroke in VerticalOfferCard.
                        if (card.isSaleAvia) {
                            Icon(
                                icon = ru.torbetra.kite.icons.Icons.fire,
                                contentDescription = "",
                                modifier = Modifier.size(20.dp),
                                tint = KiteTheme.colors.contentNegativeSecondary
                            )
                        }
                    }
                },
                labelStyle = TypographyStyle.Accent,
                labelColor = coloredPriceCurrent.color.hexColor,
                labelValueStyle = LabelValueStyle.ParagraphMediumCompact
            )
        }

        val pricePrevious = card.coloredPricePrevious
        if (pricePrevious != null) {
            // The previous price is rendered even when the current price is null. In that case it
            // stands alone in the block.
            PriceLabelValue(
                label = {
                    Text(
                        text = pricePrevious.text.resolve(),
                        textDecoration = TextDecoration.LineThrough
                    )
                },
                labelColor = pricePrevious.color.hexColor
            )
        }
    }
}

/**
 * Secondary line in the text list, capped at three lines and ellipsized beyond that.
 */
@Composable
private fun LabelValueListScope.Subtitle(coloredTextUiModel: ColoredTextUiModel) {
    SecondaryLabelValue(
        label = {
            Text(
                text = coloredTextUiModel.text.resolve(),
                overflow = TextOverflow.Ellipsis,
                style = TypographyTokens.text400.normal
            )
        },
        labelColor = coloredTextUiModel.color.hexColor,
        labelMaxLines = 3
    )
}

/**
 * Primary line capped at two lines with an ellipsis, so a long title cannot push the subtitle and
 * prices far down.
 */
@Composable
private fun LabelValueListScope.Title(model: ColoredTextUiModel) {
    PrimaryLabelValue(
        label = {
            Text(
                text = model.text.resolve(),
                overflow = TextOverflow.Ellipsis,
                style = TypographyTokens.compact500.accent
            )
        },
        labelColor = model.color.hexColor,
        labelMaxLines = 2
    )
}

/**
 * Styled like Title but without labelMaxLines or overflow, so a long date wraps over as many lines
 * as it needs instead of being cut.
 */
@Composable
private fun LabelValueListScope.TitleDate(model: ColoredTextUiModel) {
    PrimaryLabelValue(
        label = {
            Text(
                text = model.text.resolve(),
                style = TypographyTokens.compact500.accent
            )
        },
        labelColor = model.color.hexColor
    )
}

/**
 * Composes the whole card. modifier is applied to the tile before the clip, the click handler and
 * the impression tracking. onHandleAction receives card.action only when it is non-null. callbacks
 * must be provided because both clicks and impressions report through it.
 */
@Composable
fun VerticalOfferCard(
    card: OfferCardUiModel,
    modifier: Modifier = Modifier,
    onHandleAction: (Action) -> Unit = {},
    callbacks: Callbacks
) {
    // remember keeps one interaction source across recompositions so the ripple state is not reset
    // on every redraw.
    val interactionSource = remember { MutableInteractionSource() }
    val indication = ripple(bounded = true)

    // The clip comes before the clickable so the bounded ripple follows the PanelSize._500 rounded
    // shape.
    BasicTile(
        modifier
            .clip(PanelSize._500.shape())
            .debounceClickable(
                interactionSource = interactionSource,
                indication = indication,
                debounceInterval = 500L,
                onClick = {
                callbacks.onClickOnCard(card.uuidElement)
                card.action?.let(onHandleAction)
            })
            .singleImpression(
                key = card,
                config = ImpressionConfig.singleImpression(card.impressionDurationMs, 0.5f),
                onImpression = {
                    callbacks.onCardImpressed(card.uuidElement)
                }
            ),
        TileSize.Small,
        null,
        color = card.backgroundColor.resolve(),
        stroke = card.takeIf { it.isSaleAvia }?.let {
            // takeIf yields null when isSaleAvia is false, so ordinary cards get no stroke at all.
            BorderStroke(2.dp, KiteTheme.colors.borderNegativeTertiary)
        }
    ) {
        // The pattern is emitted before the Column inside the tile content and always uses FIT,
        // whatever the main image's behaviour is.
        card.backgroundPatternUrl?.let { url -> MainImage(OfferCardUiModel.Image.Behaviour.FIT, url) }

        // IntrinsicSize.Min gives the column a definite height, which the weight(1f) on the
        // LabelValueList needs in order to be measured inside it.
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .height(IntrinsicSize.Min)
                .padding(12.dp)
        ) {
            // MainImage
            card.mainImage?.let { image ->
                MainImage(image.type, image.url)
            }

            // Title, TitleDate + Subtitle
            LabelValueList(Modifier.weight(1f), LabelValueListSize.Small, LabelValueListContrast.Plain) {
                // The order is fixed: title, date, subtitle. Each one is skipped independently
                // when null, so the list may be empty.
                card.coloredTitle?.let { Title(it) }
                card.coloredTitleDate?.let { TitleDate(it) }
                card.coloredSubtitle?.let { Subtitle(it) }
            }

            // Prices are laid out last in the column, below the weighted text list.
            Prices(card)
        }
    }
}
