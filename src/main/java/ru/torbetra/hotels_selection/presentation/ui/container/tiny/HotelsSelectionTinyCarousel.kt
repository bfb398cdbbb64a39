/*
 * Renders a compact hotel offer carousel from a Content state by wrapping the inner carousel
 * composable in a Panel whose padding, border and fill depend on the background style. The outer
 * composable reads title, subtitle, button text, offer count and deeplink presence from Content
 * and passes them down as plain values. Cards are rendered through an index-based slot that looks
 * offers up in Content. The promo card slot is only supplied when a deeplink exists.
 */
package ru.torbetra.hotels_selection.presentation.ui.container.tiny

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import ru.torbetra.feed.hotels.core.domain.model.StarRating
import ru.torbetra.feed.hotels.core.presentation.model.HotelOfferSelectionCardUiModel
import ru.torbetra.feed.hotels.core.presentation.model.HotelRatingUiModel
import ru.torbetra.feed.hotels.core.presentation.model.ReviewsCountUiModel
import ru.torbetra.feed.hotels.core.presentation.model.items.FeedHotelOfferRatingData
import ru.torbetra.feed.solution.foundation.presentation.model.ListScrollDirection
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.ext.collection.buildImmutableList
import ru.torbetra.foundation.presentation.model.PlainColor
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.hotels_selection.R
import ru.torbetra.hotels_selection.contract.ClientPage
import ru.torbetra.hotels_selection.contract.HotelsSelectionConfig
import ru.torbetra.hotels_selection.contract.HotelsSelectionSearchParams
import ru.torbetra.hotels_selection.contract.HotelsSelectionUiType
import ru.torbetra.hotels_selection.contract.PlaceId
import ru.torbetra.hotels_selection.contract.TinyCarouselBgStyle
import ru.torbetra.hotels_selection.presentation.model.HotelsSelectionOfferUiModel
import ru.torbetra.hotels_selection.presentation.model.HotelsSelectionState.Content
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.panel.PanelSize
import ru.torbetra.kite.panel.shape

/**
 * Draws the tiny carousel inside a Panel styled by type.bgStyle. Each callback is rebound to receive
 * the whole content, so callers do not have to capture it.
 */
@Composable
fun HotelsSelectionTinyCarousel(
    content: Content,
    onChooseHotelsBottomBtnClick: (Content) -> Unit,
    onChooseHotelsAllClick: (Content) -> Unit,
    onChooseHotelsTitleClick: (Content) -> Unit,
    onScroll: (ListScrollDirection, Content) -> Unit,
    onSelectionShown: (Content) -> Unit,
    config: HotelsSelectionConfig,
    type: HotelsSelectionUiType.TinyCarousel,
    modifier: Modifier = Modifier,
    card: @Composable (LazyItemScope.(HotelsSelectionOfferUiModel) -> Unit),
    promoCard: @Composable (LazyItemScope.() -> Unit),
) {
    // Start and end padding are resolved with LayoutDirection.Ltr whatever the real layout
    // direction is, so an asymmetric config padding keeps its left and right sides under RTL. The
    // top padding is a fixed 20.dp only for NONE; DASH and any other style take the config's top
    // value.
    Panel(
        modifier = modifier
            .padding(
                PaddingValues(
                    start = config.contentPadding.calculateLeftPadding(LayoutDirection.Ltr),
                    top = if (type.bgStyle == TinyCarouselBgStyle.NONE) 20.dp else config.contentPadding.calculateTopPadding(),
                    end = config.contentPadding.calculateRightPadding(LayoutDirection.Ltr),
                    bottom = config.contentPadding.calculateBottomPadding(),
                )
            )
            .run {
                // For DASH, backgroundNeutral goes to dashBorder as bgColor and the panel's own
                // color below is Color.Unspecified. Every other style leaves the modifier
                // unchanged and gets backgroundNeutral as the panel color, so the same neutral
                // colour is handed over exactly once per style.
                if (type.bgStyle == TinyCarouselBgStyle.DASH) {
                    dashBorder(
                        dashColor = KiteTheme.colors.borderNeutralPrimary,
                        bgColor = KiteTheme.colors.backgroundNeutral,
                    )
                } else this
            },
        shape = PanelSize._600.shape(),
        color = if (type.bgStyle == TinyCarouselBgStyle.DASH) Color.Unspecified else KiteTheme.colors.backgroundNeutral
    ) {
        // The caller's modifier is already on the Panel, so a fresh Modifier is passed here. The
        // 16.dp horizontal padding applies inside the panel on top of the outer config padding.
        // The card slot receives an index into content.offers, so it must stay within 0 until
        // cardCount; with three offers, indices 0 to 2 are valid. deeplinkAvailable and a non-null
        // promoCard come from the same deeplink check, so they always agree.
        HotelsSelectionTinyCarouselContent(
            title = content.title,
            subtitle = content.subtitle,
            bottomBtnText = content.buttonText,
            cardCount = content.offers.size,
            deeplinkAvailable = content.deeplink != null,
            onChooseHotelsBottomBtnClick = { onChooseHotelsBottomBtnClick(content) },
            onChooseHotelsAllClick = { onChooseHotelsAllClick(content) },
            onChooseHotelsTitleClick = { onChooseHotelsTitleClick(content) },
            onScroll = { direction -> onScroll(direction, content) },
            onSelectionShown = { onSelectionShown(content) },
            contentPadding = PaddingValues(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 0.dp),
            modifier = Modifier,
            card = { card(content.offers[it]) },
            promoCard = if (content.deeplink != null) promoCard else null
        )
    }
}
