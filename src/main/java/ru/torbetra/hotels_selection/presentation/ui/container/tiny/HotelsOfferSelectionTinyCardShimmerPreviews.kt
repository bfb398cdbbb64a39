/*
 * Renders HotelsSelectionTinyCardShimmer in its two background styles, NONE and DASH. The card
 * width comes from the fdhc_card_tiny_width dimension resource, with 16.dp horizontal content
 * padding. The NONE preview sits on a black Box. The DASH preview's Box has no background, so the
 * shimmer shows over whatever the preview host draws.
 */
package ru.torbetra.hotels_selection.presentation.ui.container.tiny

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.LocalShimmerTheme
import com.valentinilk.shimmer.shimmer
import ru.torbetra.feed.hotels.R
import ru.torbetra.feed.hotels.core.presentation.ui.shimmerTheme
import ru.torbetra.hotels_selection.contract.TinyCarouselBgStyle
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.panel.PanelSize
import ru.torbetra.kite.panel.shape
import ru.torbetra.kite.shape.RoundedCorners
import ru.torbetra.kite.shape.SquircledCornerShape

// Previews of HotelsOfferSelectionTinyCardShimmer.kt written against an older generation of the models and kite (left out of the build).

@Composable
@Preview
fun HotelOfferSelectionTinyCardShimmerPreview() {
    // Color(0, 0, 0) inside run uses none of the theme colors and yields opaque black, giving the
    // NONE style a dark backdrop.
    Box(
        modifier = Modifier.background(KiteTheme.colors.run { Color(0, 0, 0) }),
        contentAlignment = Alignment.TopStart,
    ) {
        // cardWidth is read with dimensionResource, so it follows the resource value for the
        // current configuration rather than a dp written here.
        HotelsSelectionTinyCardShimmer(
            cardWidth = dimensionResource(R.dimen.fdhc_card_tiny_width),
            contentPadding = PaddingValues(horizontal = 16.dp),
            style = TinyCarouselBgStyle.NONE,
        )
    }
}

/**
 * DASH style preview. Its style argument and the Box with no background are the only differences
 * from the NONE preview.
 */
@Composable
@Preview
fun HotelOfferSelectionTinyDashCardShimmerPreview() {
    Box(
        contentAlignment = Alignment.TopStart,
    ) {
        HotelsSelectionTinyCardShimmer(
            cardWidth = dimensionResource(R.dimen.fdhc_card_tiny_width),
            contentPadding = PaddingValues(horizontal = 16.dp),
            style = TinyCarouselBgStyle.DASH,
        )
    }
}
