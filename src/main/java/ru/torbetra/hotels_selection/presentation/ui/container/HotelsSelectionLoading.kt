/*
 * Draws loading shimmers for the hotels selection block. Two public composables render the shared
 * block shimmer on the brand background with a fixed 16 dp horizontal padding, one with compact
 * card sizes and one with extended-info card sizes. HotelsSelectionLoading instead picks a shimmer
 * by config.type, taking padding from the config and applying the caller's modifier. Carousel
 * types reuse the block shimmer with per-type card dimensions, while the grid and tiny types use
 * their own shimmers.
 */
package ru.torbetra.hotels_selection.presentation.ui.container

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import ru.torbetra.feed.hotels.core.presentation.ui.HotelOfferSelectionBlockShimmer
import ru.torbetra.hotels_selection.R
import ru.torbetra.hotels_selection.contract.HotelsSelectionConfig
import ru.torbetra.hotels_selection.contract.HotelsSelectionUiType
import ru.torbetra.hotels_selection.presentation.ui.container.tiny.HotelsSelectionTinyCardShimmer
import ru.torbetra.kite.KiteTheme

/**
 * Compact variant that does not depend on any config and accepts no modifier, so its size comes
 * only from the compact dimension resources.
 */
@Composable
fun HotelOfferSelectionBlockShimmerCompact() {
    Box(Modifier.background(KiteTheme.colors.backgroundBrand)) {
        HotelOfferSelectionBlockShimmer(
            dimensionResource(R.dimen.hs_card_compact_width),
            dimensionResource(R.dimen.hs_card_compact_height),
            PaddingValues(horizontal = 16.dp),
        )
    }
}

/**
 * Same layout as the compact variant, but sized with the extended-info card dimensions.
 */
@Composable
fun HotelOfferSelectionBlockShimmerExtended() {
    Box(Modifier.background(KiteTheme.colors.backgroundBrand)) {
        HotelOfferSelectionBlockShimmer(
            dimensionResource(R.dimen.hs_card_extended_info_width),
            dimensionResource(R.dimen.hs_card_extended_info_height),
            PaddingValues(horizontal = 16.dp),
        )
    }
}

/**
 * Шиммер на время загрузки подборки, выбираемый по типу из [config].
 */
@Composable
internal fun HotelsSelectionLoading(
    config: HotelsSelectionConfig,
    modifier: Modifier,
) {
    // Every branch gets this padding from the config, unlike the fixed padding in the two public
    // variants.
    val contentPadding = config.contentPadding
    // Each carousel branch sizes its shimmer to that type's card. StandardCarousel takes its
    // dimensions from the feed hotels module's resources rather than this module's.
    when (config.type) {
        is HotelsSelectionUiType.CompactCarousel -> HotelOfferSelectionBlockShimmer(
            cardWidth = dimensionResource(id = R.dimen.hs_card_compact_width),
            cardHeight = dimensionResource(id = R.dimen.hs_card_compact_height),
            contentPadding = contentPadding,
            modifier = modifier,
        )

        is HotelsSelectionUiType.ExtendedInfoCarousel -> HotelOfferSelectionBlockShimmer(
            cardWidth = dimensionResource(id = R.dimen.hs_card_extended_info_width),
            cardHeight = dimensionResource(id = R.dimen.hs_card_extended_info_height),
            contentPadding = contentPadding,
            modifier = modifier,
        )

        is HotelsSelectionUiType.StandardCarousel -> HotelOfferSelectionBlockShimmer(
            cardWidth = dimensionResource(id = ru.torbetra.feed.hotels.R.dimen.fdhc_card_width),
            cardHeight = dimensionResource(id = ru.torbetra.feed.hotels.R.dimen.fdhc_card_height),
            contentPadding = contentPadding,
            modifier = modifier,
        )

        is HotelsSelectionUiType.TightVerticalGridTwoColumns -> HotelsSelectionTightCardShimmer(
            contentPadding = contentPadding,
            modifier = modifier,
        )

        is HotelsSelectionUiType.TinyCarousel -> {
            // Only this branch passes a style. It gives a card width but no height.
            val bgStyle = config.type.bgStyle
            HotelsSelectionTinyCardShimmer(
                cardWidth = dimensionResource(R.dimen.hs_card_tiny_width),
                contentPadding = contentPadding,
                modifier = modifier,
                style = bgStyle
            )
        }
    }
}
