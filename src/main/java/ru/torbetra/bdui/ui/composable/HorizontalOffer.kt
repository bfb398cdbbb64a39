/*
 * Draws one horizontal offer card for the server-driven UI: a tappable panel with a text cell on
 * the left and a price column on the right. HorizontalOffer adds two modifiers to the panel. One
 * is a debounced click that passes the card's action and uuidElement to Callbacks. The other is a
 * single-impression tracker that reports uuidElement. The panel's content is then drawn by the
 * private Title, TitleDate, Subtitle, ImageMini and Prices helpers, and each of them draws only
 * the model fields that are non-null. OfferPreview builds a sample card and renders it inside a
 * fake image loader and the app theme.
 */
package ru.torbetra.bdui.ui.composable

import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.LocalImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import java.util.UUID
import ru.torbetra.bdui.domain.models.Action
import ru.torbetra.bdui.domain.models.atoms.HexColor
import ru.torbetra.bdui.presentation.callbacks.CallbackStub
import ru.torbetra.bdui.presentation.callbacks.Callbacks
import ru.torbetra.bdui.presentation.models.ColoredTextUiModel
import ru.torbetra.bdui.presentation.models.card.OfferCardUiModel
import ru.torbetra.bdui.ui.tools.FakeImageLoader
import ru.torbetra.core.ext.impressions.ImpressionConfig
import ru.torbetra.core.ext.impressions.singleImpression
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.foundation.presentation.model.PlainColor
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.cell.CellAddonSize
import ru.torbetra.kite.cell.CellContrast
import ru.torbetra.kite.cell.CellSize
import ru.torbetra.kite.cell.LabelValueListScope
import ru.torbetra.kite.cell.LabelValueStyle
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.cell.SecondaryLabelValue
import ru.torbetra.kite.color.Contrast
import ru.torbetra.kite.color.LocalContrast
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icon.RichIconSize
import ru.torbetra.kite.icon.iconSize
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.panel.PanelSize
import ru.torbetra.kite.panel.shape
import ru.torbetra.kite.priceblock.BenefitBadge
import ru.torbetra.kite.priceblock.PriceBlock
import ru.torbetra.kite.priceblock.PriceLabelValue
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.TypographyStyle
import ru.torbetra.kite.text.accent
import ru.torbetra.kite.text.normal
import ru.torbetra.kite.token.TypographyTokens
import timber.log.Timber

/**
 * Shown only as the trailing mark of the current price on sale-avia cards, at 20 dp in the
 * negative-secondary content tint.
 */
@Composable
private fun FireIcon() {
    Icon(
        icon = Icons.fire,
        contentDescription = null,
        modifier = Modifier.size(20.dp),
        tint = KiteTheme.colors.contentNegativeSecondary,
    )
}

/**
 * The model decides which blocks appear. Taps and impressions are reported through the callbacks
 * object, and both events are keyed by card.uuidElement.
 */
@Composable
fun HorizontalOffer(
    card: OfferCardUiModel,
    modifier: Modifier = Modifier,
    onHandleAction: (Action, UUID) -> Unit = { _, _ -> },
    callbacks: Callbacks,
) {
    // Remembered at this level so that the same source feeds the clickable inside composed, and
    // the bounded ripple, across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    val ripple = ripple(bounded = true)

    // The clip uses the same PanelSize._500 shape as the panel, so the bounded ripple follows the
    // panel outline. A sale-avia card also gets a 2 dp border.
    Panel(
        modifier = modifier
            .clip(PanelSize._500.shape())
            .composed {
                val debounceInterval = 500L // 500ms debounce interval
                // composed is what allows remember inside the modifier chain. Because the value
                // starts at 0, the first tap always passes: current wall-clock millis minus 0 is
                // far above 500. Example: accepted taps at 1000 and then 1300 give a gap of 300,
                // which is not above 500, so the second tap is dropped, while a tap at 1501 is
                // accepted. A gap of exactly 500 is rejected because the check is strict.
                val lastClickTime = remember { mutableLongStateOf(0L) }

                clickable(
                    interactionSource = interactionSource,
                    indication = ripple,
                    onClick = {
                        val currentTime = System.currentTimeMillis()
                        if (currentTime - lastClickTime.longValue > debounceInterval) {
                            // A non-null action goes to callbacks.onHandleAction; a card without
                            // an action does nothing on a tap.
                            card.action?.let { callbacks.onHandleAction(it, card.uuidElement) }
                            // Only accepted taps move this value, so the window counts from the
                            // last accepted tap. It is also updated when card.action is null, so a
                            // tap on a card without an action still starts a 500 ms window.
                            lastClickTime.longValue = currentTime
                        }
                    }
                )
            }
            .singleImpression(
                card,
                ImpressionConfig.singleImpression(card.impressionDurationMs, 0.5f)
            ) {
                // Runs when the singleImpression modifier fires for this card, with a config built
                // from card.impressionDurationMs and 0.5f.
                callbacks.onCardImpressed(card.uuidElement)
            },
        color = card.backgroundColor.resolve(),
        shape = PanelSize._500.shape(),
        border = if (card.isSaleAvia) BorderStroke(2.dp, KiteTheme.colors.borderNegativeTertiary) else null,
    ) {
        // The Row measures the weighted Box after Prices. Prices therefore keeps its natural
        // width, and the text cell takes the rest, 8 dp away.
        Row(
            modifier = Modifier.wrapContentHeight(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier.weight(1f)
            ) {
                // The content is stacked as title, date, subtitle, and absent fields are skipped.
                // The right addon exists only when mainImage is non-null, and even then ImageMini
                // draws nothing for the FIT behaviour.
                Cell(
                    modifier = Modifier.padding(start = 12.dp, top = 8.dp, end = 16.dp, bottom = 12.dp),
                    size = CellSize.Small,
                    contrast = CellContrast.Plain,
                    addonSize = CellAddonSize.Small,
                    rightAddon = { card.mainImage?.let { ImageMini(it) } },
                    content = {
                        card.coloredTitle?.let { Title(it) }
                        card.coloredTitleDate?.let { TitleDate(it) }
                        card.coloredSubtitle?.let { Subtitle(it) }
                    },
                )
            }
            Prices(card)
        }
    }
}

@Composable
private fun ImageMini(image: OfferCardUiModel.Image) {
    val context = LocalContext.current
    // Size.ORIGINAL asks Coil for the image at its full size instead of sizing it to the layout;
    // the Icon then constrains it to the rich-icon size.
    val request = ImageRequest.Builder(context)
        .data(image.url)
        .size(Size.ORIGINAL)
        .build()

    // On a load failure the throwable is only logged at verbose level through Timber, and the icon
    // stays blank.
    val painter = rememberAsyncImagePainter(
        model = request,
        onError = {
            Timber.v(
                it.result.throwable
            )
        },
    )

    when (image.type) {
        OfferCardUiModel.Image.Behaviour.ICON -> {
            // Color.Unspecified leaves the loaded image in its own colours instead of tinting it
            // like a glyph.
            Icon(
                modifier = Modifier.size(RichIconSize._200.iconSize),
                painter = painter,
                contentDescription = null,
                tint = Color.Unspecified,
            )
        }

        OfferCardUiModel.Image.Behaviour.FIT -> {
            // Not drawn in this layout
        }

    }
}

@Composable
fun OfferPreview() {
    // Used as the card's uuidElement, which clicks and impressions report. The card's own uuid is
    // a separate random value.
    val cardUuid = UUID.randomUUID()
    val red = PlainColor(colorString = "#FFFBECB9")
    val title = ColoredTextUiModel("Санкт-Петербург — Москва")
    val titleDate = ColoredTextUiModel("6 мая в 08:00")
    val subtitle = ColoredTextUiModel(
        text = "1ч · прямой · без багажа · невозвратный",
        color = HexColor("#646996"),
    )
    val price = ColoredTextUiModel("2\u00A0520\u00A0₽")
    val priceCrossed = ColoredTextUiModel("12\u00A0725\u00A0₽", HexColor("#646996"))
    val discount = ColoredTextUiModel("-17%")

    // Every price, title and discount field is filled, so the preview shows all three price
    // entries. isSaleAvia is false, so there is no border and no fire icon.
    val offer = OfferCardUiModel(
        uuid = UUID.randomUUID(),
        uuidElement = cardUuid,
        coloredTitle = title,
        coloredSubtitle = subtitle,
        coloredTitleDate = titleDate,
        coloredPriceCurrent = price,
        coloredPricePrevious = priceCrossed,
        coloredDiscount = discount,
        action = Action.InternalLink("deep-link"),
        backgroundColor = red,
        mainImage = OfferCardUiModel.Image(
            url = "http://storage.com/image",
            type = OfferCardUiModel.Image.Behaviour.FIT,
        ),
        backgroundPatternUrl = "http://storage.com/background_pattern",
        size = OfferCardUiModel.Size.MEDIUM_HORIZONTAL,
        impressionDurationMs = 0,
        isSaleAvia = false,
    )

    val context = LocalContext.current
    // Remembered so the four URL-to-drawable mocks are registered once. Each getDrawable result is
    // force-unwrapped, so the preview throws if any of those resources cannot be loaded.
    val imageLoader = remember {
        FakeImageLoader(context).apply {
            setMock("http://storage.com/image", AppCompatResources.getDrawable(context, ru.torbetra.bdui.R.drawable.bdui_mock_image_500)!!)
            setMock("http://storage.com/large_image", AppCompatResources.getDrawable(context, ru.torbetra.bdui.R.drawable.bdui_mock_image_runners)!!)
            setMock("http://storage.com/background_pattern", AppCompatResources.getDrawable(context, ru.torbetra.bdui.R.drawable.bdui_mock_rubles_background)!!)
            setMock("http://storage.com/badge", AppCompatResources.getDrawable(context, ru.torbetra.bdui.R.drawable.bdui_mock_image_stars)!!)
        }
    }
    // Provides the fake loader through Coil's LocalImageLoader for the composables inside this
    // block.
    CompositionLocalProvider(LocalImageLoader provides imageLoader) {
        TutuTheme {
            // The copy swaps the base FIT image for an ICON pointing at the large_image mock. With
            // the FIT image, ImageMini would draw nothing, so the preview would show no image.
            HorizontalOffer(card = offer.copy(
                mainImage = OfferCardUiModel.Image(
                    url = "http://storage.com/large_image",
                    type = OfferCardUiModel.Image.Behaviour.ICON
                )
            ), onHandleAction = { _, _ -> }, callbacks = CallbackStub())
        }
    }
}

@Composable
private fun LabelValueListScope.Subtitle(model: ColoredTextUiModel) {
    // The subtitle is cut with an ellipsis after 3 lines, in the normal text400 style and the
    // model's own colour.
    SecondaryLabelValue(
        label = {
            Text(
                text = model.text.resolve(),
                color = model.color.hexColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = TypographyTokens.text400.normal,
            )
        }
    )
}

@Composable
private fun LabelValueListScope.TitleDate(model: ColoredTextUiModel) {
    // Unlike Title and Subtitle, the date sets no maxLines or overflow, so long dates wrap without
    // being cut.
    PrimaryLabelValue(
        label = {
            Text(
                text = model.text.resolve(),
                color = model.color.hexColor,
                style = TypographyTokens.compact500.accent,
            )
        }
    )
}

@Composable
private fun LabelValueListScope.Title(model: ColoredTextUiModel) {
    // The title is limited to 2 lines with an ellipsis, in the accent compact500 style.
    PrimaryLabelValue(
        label = {
            Text(
                text = model.text.resolve(),
                color = model.color.hexColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = TypographyTokens.compact500.accent,
            )
        }
    )
}

@Composable
private fun Prices(card: OfferCardUiModel) {
    // Prices are right-aligned and padded from the top and end. Each of the three entries is added
    // only when its model is non-null, in the fixed order: current, previous, discount.
    PriceBlock(
        modifier = Modifier.padding(top = 12.dp, end = 16.dp),
        horizontal = Alignment.End,
    ) {
        card.coloredPriceCurrent?.let {
            // The current price uses the accent paragraph-large style and the model colour. It
            // gets the fire icon only when isSaleAvia is true.
            PriceLabelValue(
                label = {
                    Text(
                        text = it.text.resolve(),
                    )
                },
                trailing = if (card.isSaleAvia) {
                    { FireIcon() }
                } else null,
                labelStyle = TypographyStyle.Accent,
                labelValueStyle = LabelValueStyle.ParagraphLarge,
                labelColor = it.color.hexColor,
            )
        }
        card.coloredPricePrevious?.let {
            // The previous price is struck through and otherwise keeps the PriceLabelValue
            // defaults, apart from its colour.
            PriceLabelValue(
                label = {
                    Text(
                        text = it.text.resolve(),
                        textDecoration = TextDecoration.LineThrough,
                    )
                },

                labelColor = it.color.hexColor,
            )
        }
        card.coloredDiscount?.let {
            // The discount has no label of its own; its text sits in a trailing BenefitBadge.
            PriceLabelValue(
                label = null,
                trailing = {
                    CompositionLocalProvider(
                        LocalContrast provides Contrast.High
                    ) {
                        // The badge is drawn under LocalContrast High, set by the provider around
                        // it, and shows the discount text in the model's colour.
                        BenefitBadge {
                            Text(
                                text = it.text.resolve(),
                                color = it.color.hexColor,
                            )
                        }
                    }
                }
            )
        }
    }
}
