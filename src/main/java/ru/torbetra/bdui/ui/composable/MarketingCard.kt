/*
 * Renders a server-described marketing card as a tile. MarketingCard builds an optional click
 * handler, an impression-tracking modifier, up to three slot providers and a labels lambda, then
 * hands them all to Tile. The slot layout depends on card.size: MEDIUM_HORIZONTAL gets an end slot
 * with the main image cropped inside a commercial layer. Other sizes get a top slot with the main
 * image and badge, shown when either field is set. Card clicks, button clicks and impressions are
 * reported to Callbacks by card.uuidElement, and any Action is forwarded to onHandleAction.
 */
package ru.torbetra.bdui.ui.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Scale
import coil.size.Size
import java.util.UUID
import ru.torbetra.bdui.domain.models.Action
import ru.torbetra.bdui.domain.models.AdvertisingData
import ru.torbetra.bdui.domain.models.CommercialOrigin
import ru.torbetra.bdui.presentation.callbacks.Callbacks
import ru.torbetra.bdui.presentation.models.ColoredTextUiModel
import ru.torbetra.bdui.presentation.models.card.MarketingCardUiModel
import ru.torbetra.core.ext.impressions.ImpressionConfig
import ru.torbetra.core.ext.impressions.singleImpression
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.cell.LabelValueList
import ru.torbetra.kite.cell.LabelValueListScope
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.cell.SecondaryLabelValue
import ru.torbetra.kite.image.RichImage
import ru.torbetra.kite.panel.PanelSize
import ru.torbetra.kite.panel.shape
import ru.torbetra.kite.text.accent
import ru.torbetra.kite.text.normal
import ru.torbetra.kite.tile.TileDefaults
import ru.torbetra.kite.token.TypographyTokens
import timber.log.Timber

@Composable
fun MarketingCard(
    card: MarketingCardUiModel,
    modifier: Modifier = Modifier,
    scale: ContentScale = ContentScale.FillWidth,
    onHandleAction: (Action) -> Unit = {},
    callbacks: Callbacks
) {
    // onClick stays null when the card has no action, which selects the Tile call without onClick
    // below. On a click the action is handled first, then the click is reported.
    val onClick: (() -> Unit)? = card.action?.let { action ->
        {
            onHandleAction(action)
            callbacks.onClickOnCard(card.uuidElement)
        }
    }
    // The impression is configured with the card's own duration and a visible ratio of 0.5.
    val impressionConfig = ImpressionConfig.singleImpression(
        impressionDurationMs = card.impressionDurationMs, visibleRatio = 0.5f
    )
    // The caller's modifier is extended here and keyed by card, so both Tile branches carry the
    // same impression tracking.
    val impressionModifier = modifier.singleImpression(card, impressionConfig) {
        callbacks.onCardImpressed(card.uuidElement)
    }
    val backgroundColor = card.backgroundColor.resolve()

    val topSlot = getTopSlot(card, callbacks, scale)
    val rightSlot = getRightSlot(card, callbacks)
    val bottomSlot = getBottomSlot(card, onHandleAction, callbacks)
    val labelsProvider = getLabelsProvider(card)

    // The two branches differ only in whether onClick is passed.
    if (onClick != null) {
        Tile(
            onClick = onClick,
            modifier = impressionModifier,
            color = backgroundColor,
            verticalArrangement = VerticalArrangement.Top,
            endSlot = rightSlot,
            topSlot = topSlot,
            bottomSlot = bottomSlot,
            labels = labelsProvider
        )
    } else {
        Tile(
            modifier = impressionModifier,
            color = backgroundColor,
            verticalArrangement = VerticalArrangement.Top,
            endSlot = rightSlot,
            topSlot = topSlot,
            bottomSlot = bottomSlot,
            labels = labelsProvider
        )
    }
}

@Composable
private fun LabelValueListScope.Title(
    model: ColoredTextUiModel
) {
    // The title uses the model's hex color with the compact600 accent style.
    PrimaryLabelValue {
        Text(
            text = model.text.resolve(),
            color = model.color.hexColor,
            style = TypographyTokens.compact600.accent
        )
    }
}

@Composable
private fun LabelValueListScope.Subtitle(
    model: ColoredTextUiModel
) {
    // The subtitle uses the text400 normal style, so it reads lighter than Title.
    SecondaryLabelValue {
        Text(
            text = model.text.resolve(),
            color = model.color.hexColor,
            style = TypographyTokens.text400.normal
        )
    }
}

@Composable
private fun TopSlot(
    card: MarketingCardUiModel,
    callbacks: Callbacks,
    scale: ContentScale
) {
    // Start padding is reused for the end side, and the bottom is 0 so the slot runs straight into
    // the following tile content.
    val horizontalPadding = TileDefaults.contentPaddings.calculateStartPadding(LocalLayoutDirection.current)
    val topPadding = TileDefaults.contentPaddings.calculateTopPadding()
    val paddingValues = PaddingValues(
        start = horizontalPadding,
        top = topPadding,
        end = horizontalPadding,
        bottom = 0.dp
    )
    Column(
        modifier = Modifier
            .fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.Start

    ) {
        val context = LocalContext.current

        // The image is requested at its original size. When mainImage is null, the request has no
        // data and ends in onError, which only logs at verbose level.
        val request = ImageRequest.Builder(context)
            .data(card.mainImage?.url)
            .size(Size.ORIGINAL) // Set the target size to load the image at.
            .build()

        val painter = rememberAsyncImagePainter(
            model = request, onError = { Timber.v(it.result.throwable) }
        )
        val state = painter.state
        // MainImage is composed only after a successful load, so while the image is loading or
        // after it fails it takes no space.
        if (state is AsyncImagePainter.State.Success) {
            MainImage(
                card.mainImage?.type,
                state.painter,
                card.advertisingData,
                card.legalInfo,
                card.commercialBadgePosition,
                card.uuidElement,
                callbacks,
                paddingValues,
                scale,
                card.isDark
            )
        }

        // When the main image has loaded, the badge gets only horizontal padding. Otherwise it
        // takes the full paddingValues, including the top inset.
        card.badgeImageUrl?.let {
            Badge(
                it, modifier = if (painter.state is AsyncImagePainter.State.Success) Modifier.padding(
                    vertical = 0.dp, horizontal = horizontalPadding
                ) else Modifier.padding(paddingValues)
            )
        }
    }
}

@Composable
private fun Badge(
    url: String, modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    val request = ImageRequest.Builder(context)
        .data(url)
        .size(Size.ORIGINAL)
        .build()

    val painter = rememberAsyncImagePainter(
        model = request, onError = { Timber.v(it.result.throwable) })
    val state = painter.state
    // Nothing is drawn until the badge loads. A failed badge leaves no gap and only produces a
    // verbose log.
    if (state is AsyncImagePainter.State.Success) {
        RichImage(modifier = modifier, background = Color.Unspecified) {
            Image(
                painter = state.painter,
                contentDescription = null,
                alignment = Alignment.TopStart
            )
        }
    }
}

@Composable
private fun MainImage(
    behaviour: MarketingCardUiModel.Image.Behaviour?,
    painter: Painter,
    advertisingData: AdvertisingData?,
    legalInfo: ColoredTextUiModel?,
    commercialBadgePosition: CommercialParams.BadgePosition,
    uuid: UUID,
    callbacks: Callbacks,
    paddingValues: PaddingValues,
    scale: ContentScale,
    isDark: Boolean
) {
    // The commercial layer is tied to this card through CommercialOrigin.Card(uuid), and isDark is
    // passed as its theme.
    CommercialLayer(
        modifier = Modifier.fillMaxWidth(),
        params = CommercialParams(
            advertisingData,
            badgePosition = commercialBadgePosition,
            origin = CommercialOrigin.Card(uuid),
            legalInfo = legalInfo
        ),
        callbacks = callbacks,
        darkTheme = isDark
    ) {
        var imageModifier = Modifier.fillMaxWidth()
        // Only the FIT behaviour insets the image by the tile paddings. Any other behaviour, or
        // null, lets it span the full tile width.
        if (behaviour == MarketingCardUiModel.Image.Behaviour.FIT) {
            imageModifier = imageModifier.padding(paddingValues)
        }
        RichImage(
            modifier = imageModifier,
            background = Color.Unspecified
        ) {
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                alignment = Alignment.TopCenter,
                contentScale = scale
            )
        }
    }
}


@Composable
private fun RightSlot(
    card: MarketingCardUiModel,
    callbacks: Callbacks
) {
    // The parameters are passed positionally here, with CommercialParams.Defaults.size as the
    // size, unlike the named arguments in MainImage.
    CommercialLayer(
        modifier = Modifier.fillMaxSize(),
        params = CommercialParams(
            card.advertisingData, CommercialParams.Defaults.size, card.commercialBadgePosition, CommercialOrigin.Card(card.uuidElement), card.legalInfo
        ),
        callbacks = callbacks,
        darkTheme = card.isDark
    ) {
        RichImage(
            modifier = Modifier.fillMaxSize(), shape = PanelSize._500.shape(), background = Color.Transparent
        ) {
            val context = LocalContext.current

            // The request is scaled with FIT, while the display uses Crop to fill the rounded _500
            // panel shape.
            AsyncImage(
                model = ImageRequest.Builder(context).data(card.mainImage?.url).scale(Scale.FIT)
                    .build(),
                contentDescription = null,
                contentScale = ContentScale.Crop
            )
        }
    }
}

/**
 * This returns a provider only for MEDIUM_HORIZONTAL. getTopSlot returns null for that size, so a
 * card never has both an end slot and a top slot.
 */
private fun getRightSlot(card: MarketingCardUiModel, callbacks: Callbacks): SlotProvider? =
    if (card.size == MarketingCardUiModel.Size.MEDIUM_HORIZONTAL) {
        object : SlotProvider {
            @Composable
            override fun get() {
                RightSlot(card, callbacks)
            }
        }
    } else null

/**
 * The title comes first, then the subtitle, and each is skipped when null. With both null the list
 * is empty.
 */
private fun getLabelsProvider(card: MarketingCardUiModel): @Composable () -> Unit = {
    LabelValueList {
        card.coloredTitle?.let { Title(it) }
        card.coloredSubtitle?.let { Subtitle(it) }
    }
}

/**
 * This returns null only when card.buttons is null. A non-null list, even an empty one, still
 * yields a provider.
 */
@Composable
private fun getBottomSlot(
    card: MarketingCardUiModel, onHandleAction: (Action) -> Unit, callbacks: Callbacks
): SlotProvider? = card.buttons?.let { buttons ->
    object : SlotProvider {
        @Composable
        override fun get() {
            val horizontalPadding = TileDefaults.contentPaddings.calculateStartPadding(LocalLayoutDirection.current)
            val bottomPadding = TileDefaults.contentPaddings.calculateBottomPadding()
            val paddingValues = PaddingValues(
                start = horizontalPadding,
                top = 0.dp,
                end = horizontalPadding,
                bottom = bottomPadding
            )
            // A button click reports the button uuid before running its action, which is the
            // reverse of the card-level click order. Element spacing reuses the horizontal
            // padding.
            ButtonsFlow(
                buttons = buttons,
                { action, uuid ->
                    callbacks.onClickOnCardButton(uuid)
                    onHandleAction.invoke(action)
                },
                Modifier.padding(paddingValues),
                elementSpacing = horizontalPadding,
            )
        }
    }
}

private fun getTopSlot(card: MarketingCardUiModel, callbacks: Callbacks, scale: ContentScale): SlotProvider? {
    // For example, with mainImage null, a badge URL set and a size other than MEDIUM_HORIZONTAL,
    // the top slot holds only the badge, padded on all sides except the bottom.
    return if (card.mainImage != null || card.badgeImageUrl != null) {
        if (card.size == MarketingCardUiModel.Size.MEDIUM_HORIZONTAL) null
        else object : SlotProvider {
            @Composable
            override fun get() {
                TopSlot(card, callbacks, scale)
            }
        }
    } else null
}
