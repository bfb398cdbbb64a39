/*
 * Renders a hotel selection block in one of five layouts chosen by `config.type`: three carousel
 * types share `HotelsSelectionCarousel`, a two-column type uses `HotelsSelectionVerticalGrid`, and
 * `TinyCarousel` has its own carousel. Each offer card goes through `HotelOfferCard`, which picks
 * the card composable for the type and adds a click handler and an optional favourite widget. Card
 * width and height come from per-type dimension resources, and a shared height state grows to the
 * tallest measured card so offer cards line up. Every click, scroll and shown event goes to the
 * view model together with `content`.
 */
package ru.torbetra.hotels_selection.presentation.ui.container

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.torbetra.feed.hotels.core.presentation.favourites.FavouriteWidget
import ru.torbetra.feed.hotels.core.presentation.favourites.FavouriteWidgetDependencies
import ru.torbetra.feed.hotels.core.presentation.model.HotelOfferSelectionCardUiModel
import ru.torbetra.feed.hotels.core.presentation.ui.HotelOfferSelectionCard
import ru.torbetra.feed.hotels.core.presentation.ui.HotelOfferShowSelectionCard
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.hotels_selection.R
import ru.torbetra.hotels_selection.contract.HotelsSelectionConfig
import ru.torbetra.hotels_selection.contract.HotelsSelectionUiType
import ru.torbetra.hotels_selection.presentation.HotelsSelectionViewModel
import ru.torbetra.hotels_selection.presentation.model.HotelsSelectionState
import ru.torbetra.hotels_selection.presentation.ui.container.tiny.HotelsSelectionTinyCarousel
import ru.torbetra.hotels_selection.presentation.ui.item.HotelsSelectionCompactCard
import ru.torbetra.hotels_selection.presentation.ui.item.HotelsSelectionExtendedInfoCard
import ru.torbetra.hotels_selection.presentation.ui.item.HotelsSelectionTightCard
import ru.torbetra.hotels_selection.presentation.ui.item.tiny.HotelsOfferTinyShowAllCard
import ru.torbetra.hotels_selection.presentation.ui.item.tiny.HotelsSelectionTinyCard
import ru.torbetra.kite.panel.PanelDefaults
import ru.torbetra.kite.shape.SquircledCornerShape

@Composable
internal fun HotelsSelectionContent(
    content: HotelsSelectionState.Content,
    config: HotelsSelectionConfig,
    viewModel: HotelsSelectionViewModel,
    favouriteWidgetDependencies: FavouriteWidgetDependencies,
    modifier: Modifier
) {
    // Density converts between the px height kept in state and the dp values that modifiers take.
    val density = LocalDensity.current
    // Resource sizes for the current type; `cardHeight` only seeds the measured state below,
    // except for the tiny promo card, which uses it directly.
    val cardWidth = getCardWidth(config)
    val cardHeight = getCardHeight(config)

    // Tallest measured card height in px, reset when the first offer changes
    val cardHeightPx = remember(content.offers.firstOrNull()) {
        // Starts from the resource height in px, for example 200.dp at density 2.0 gives 400, so
        // cards get a minimum height before any of them is measured.
        mutableIntStateOf(with(density) { cardHeight.roundToPx() })
    }

    // Only `TinyCarousel` offer cards get 24dp top corners and 4dp bottom corners; this shape
    // reaches offer cards through `cardModifier`, while promo cards clip to `PanelDefaults.shape`
    // on their own.
    val shape: Shape = when (config.type) {
        is HotelsSelectionUiType.TinyCarousel -> SquircledCornerShape(
            topStart = 24.dp,
            topEnd = 24.dp,
            bottomEnd = 4.dp,
            bottomStart = 4.dp
        )
        else -> PanelDefaults.shape
    }

    // One modifier shared by every offer card: each card reports its measured height, the state
    // keeps the larger value, and the new value becomes the minimum height of all cards on the
    // next recomposition. For example, with the state at 400 and a card measuring 460, the state
    // becomes 460 and shorter cards are stretched to 460. Because of `maxOf`, the value never
    // shrinks until the first offer changes.
    val cardModifier = Modifier
        .clip(shape)
        .width(cardWidth)
        .heightIn(min = with(density) { cardHeightPx.intValue.toDp() })
        .onSizeChanged { cardHeightPx.intValue = maxOf(it.height, cardHeightPx.intValue) }

    // `type` is bound so the `TinyCarousel` branch can pass the smart-cast value to the tiny
    // carousel.
    when (val type = config.type) {
        is HotelsSelectionUiType.StandardCarousel,
        is HotelsSelectionUiType.CompactCarousel,
        is HotelsSelectionUiType.ExtendedInfoCarousel -> HotelsSelectionCarousel(
            content = content,
            onPromoCardClick = viewModel::onShowSelectionClick,
            onScroll = viewModel::onSelectionScroll,
            onSelectionShown = viewModel::onSelectionShown,
            config = config,
            modifier = modifier,
            card = { offer ->
                val onClick = remember(viewModel, offer, content) {
                    { viewModel.onHotelOfferClick(offer, content) }
                }
                HotelOfferCard(
                    model = offer.cardUiModel,
                    type = config.type,
                    favouriteWidgetDependencies = favouriteWidgetDependencies,
                    modifier = cardModifier,
                    onClick = onClick
                )
            },
            promoCard = { model ->
                val showCardModifier = Modifier
                    .size(cardWidth, with(density) { cardHeightPx.intValue.toDp() })
                    .clip(PanelDefaults.shape)

                HotelOfferShowSelectionCard(
                    model = model,
                    modifier = showCardModifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(),
                        onClick = remember(viewModel, content) {
                            { viewModel.onShowSelectionClick(content) }
                        }
                    ),
                )
            }
        )

        is HotelsSelectionUiType.TightVerticalGridTwoColumns -> {
            // Each grid item uses `cardModifier.weight(1f)`, so `item` must be called inside a
            // layout scope that provides `weight`. Columns are split by 12dp and rows by 20dp.
            // There is no promo card in this layout.
            HotelsSelectionVerticalGrid(
                content = content,
                onScroll = viewModel::onSelectionScroll,
                onSelectionShown = viewModel::onSelectionShown,
                config = config,
                columns = 2,
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp),
                modifier = modifier,
                item = { offer ->
                    val onClick = remember(viewModel, offer, content) {
                        { viewModel.onHotelOfferClick(offer, content) }
                    }

                    HotelOfferCard(
                        model = offer.cardUiModel,
                        type = config.type as HotelsSelectionUiType.TightVerticalGridTwoColumns,
                        favouriteWidgetDependencies = favouriteWidgetDependencies,
                        modifier = cardModifier.weight(1f),
                        onClick = onClick
                    )
                }
            )
        }

        is HotelsSelectionUiType.TinyCarousel -> HotelsSelectionTinyCarousel(
            content = content,
            onChooseHotelsTitleClick = viewModel::onChooseHotelsTitleClick,
            onChooseHotelsAllClick = viewModel::onChooseHotelsAllClick,
            onChooseHotelsBottomBtnClick = viewModel::onChooseHotelsBottomBtnClick,
            onScroll = viewModel::onSelectionScroll,
            onSelectionShown = viewModel::onSelectionShown,
            config = config,
            type = type,
            modifier = modifier,
            card = { offer ->
                val onClick = remember(viewModel, offer, content) {
                    { viewModel.onHotelOfferClick(offer, content) }
                }
                HotelOfferCard(
                    model = offer.cardUiModel,
                    type = config.type as HotelsSelectionUiType.TinyCarousel,
                    favouriteWidgetDependencies = favouriteWidgetDependencies,
                    modifier = cardModifier,
                    onClick = onClick,
                )
            },
            promoCard = {
                HotelsOfferTinyShowAllCard(
                    text = TextResource(R.string.hs_show_all),
                    modifier = Modifier
                        .size(cardWidth, cardHeight)
                        .clip(PanelDefaults.shape)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(),
                            onClick = remember(viewModel, content) {
                                { viewModel.onShowSelectionClick(content) }
                            }
                        )
                )
            }
        )
    }
}

/**
 * Wraps the incoming modifier with a click handler and picks the card composable for the type.
 * Because `cardModifier` clips before `clickable` is added, the ripple stays inside the card
 * shape.
 */
@Composable
private fun HotelOfferCard(
    model: HotelOfferSelectionCardUiModel,
    type: HotelsSelectionUiType,
    favouriteWidgetDependencies: FavouriteWidgetDependencies,
    modifier: Modifier,
    onClick: () -> Unit
) {
    // The interaction source is remembered so press state survives recomposition of the same card.
    val clickableModifier = modifier.clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = ripple(),
        onClick = onClick
    )

    // Cards receive the favourite widget as a slot and choose where it goes and which modifier it
    // gets. The slot draws nothing when the offer has no favourite config.
    val favouriteWidget = @Composable { favouriteModifier: Modifier ->
        FavouriteWidget(
            model = model,
            dependencies = favouriteWidgetDependencies,
            modifier = favouriteModifier
        )
    }

    // Each type maps to a single card composable. The click modifier is the same for every branch,
    // so card size and shape come only from the caller's modifier.
    when (type) {
        is HotelsSelectionUiType.CompactCarousel -> HotelsSelectionCompactCard(
            model = model,
            modifier = clickableModifier,
            favouriteWidget = favouriteWidget
        )
        is HotelsSelectionUiType.StandardCarousel -> HotelOfferSelectionCard(
            model = model,
            modifier = clickableModifier,
            favouriteWidget = favouriteWidget
        )
        is HotelsSelectionUiType.ExtendedInfoCarousel -> HotelsSelectionExtendedInfoCard(
            model = model,
            modifier = clickableModifier,
            favouriteWidget = favouriteWidget
        )
        is HotelsSelectionUiType.TightVerticalGridTwoColumns -> HotelsSelectionTightCard(
            model = model,
            modifier = clickableModifier,
            favouriteWidget = favouriteWidget
        )
        is HotelsSelectionUiType.TinyCarousel -> HotelsSelectionTinyCard(
            model = model,
            modifier = clickableModifier,
            favouriteWidget = favouriteWidget
        )
    }
}

/**
 * Private adapter that takes the whole card model and draws the favourite widget only when
 * `favouriteWidgetConfig` is non-null.
 */
@Composable
private fun FavouriteWidget(
    model: HotelOfferSelectionCardUiModel,
    dependencies: FavouriteWidgetDependencies,
    modifier: Modifier
) {
    model.favouriteWidgetConfig?.let {
        // The named `config` argument resolves this call to the imported `FavouriteWidget`, not to
        // this private overload, which has no such parameter.
        FavouriteWidget(
            config = it,
            dependencies = dependencies,
            modifier = modifier
        )
    }
}

/**
 * The `StandardCarousel` width comes from the `ru.torbetra.feed.hotels` resources, while the other
 * types use this module's resources. A new type must be added here and in `getCardHeight`
 * together.
 */
@Composable
private fun getCardWidth(config: HotelsSelectionConfig): Dp = when (config.type) {
    is HotelsSelectionUiType.StandardCarousel -> dimensionResource(ru.torbetra.feed.hotels.R.dimen.fdhc_card_width)
    is HotelsSelectionUiType.ExtendedInfoCarousel -> dimensionResource(R.dimen.hs_card_extended_info_width)
    is HotelsSelectionUiType.CompactCarousel -> dimensionResource(R.dimen.hs_card_compact_width)
    is HotelsSelectionUiType.TightVerticalGridTwoColumns -> dimensionResource(R.dimen.hs_card_tight_width)
    is HotelsSelectionUiType.TinyCarousel -> dimensionResource(R.dimen.hs_card_tiny_width)
}

/**
 * Seeds the measured-height state in `HotelsSelectionContent` and sizes the tiny promo card
 * directly, so a wrong value here shows as the starting minimum height of every layout. Each
 * branch must stay in step with `getCardWidth`.
 */
@Composable
private fun getCardHeight(config: HotelsSelectionConfig): Dp = when (config.type) {
    is HotelsSelectionUiType.StandardCarousel -> dimensionResource(ru.torbetra.feed.hotels.R.dimen.fdhc_card_height)
    is HotelsSelectionUiType.ExtendedInfoCarousel -> dimensionResource(R.dimen.hs_card_extended_info_height)
    is HotelsSelectionUiType.CompactCarousel -> dimensionResource(R.dimen.hs_card_compact_height)
    is HotelsSelectionUiType.TightVerticalGridTwoColumns -> dimensionResource(R.dimen.hs_card_tight_height)
    is HotelsSelectionUiType.TinyCarousel -> dimensionResource(R.dimen.hs_card_tiny_height)
}
