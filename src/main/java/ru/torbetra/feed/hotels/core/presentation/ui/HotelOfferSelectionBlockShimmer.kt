/*
 * Draws a loading placeholder for a hotel offer block: a header row with two fixed-size bars, then
 * a horizontal list of three boxes the size of a card. Each placeholder is a Box that is sized,
 * then given the shimmer modifier, then filled with the neutral overlay color in the 500 panel
 * shape. The composable wraps everything in a provider that sets the on-grey style and the custom
 * shimmer theme, which the shimmer modifiers below read.
 */
package ru.torbetra.feed.hotels.core.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.valentinilk.shimmer.LocalShimmerTheme
import com.valentinilk.shimmer.ShimmerTheme
import com.valentinilk.shimmer.defaultShimmerTheme
import com.valentinilk.shimmer.shimmer

import ru.torbetra.feed.hotels.R
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.color.LocalStyle
import ru.torbetra.kite.color.Style
import ru.torbetra.kite.panel.PanelSize
import ru.torbetra.kite.panel.shape

/**
 * Shimmer placeholder for a hotel offer selection block.
 */
@Composable
fun HotelOfferSelectionBlockShimmer(
    cardWidth: Dp,
    cardHeight: Dp,
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier,
) {
    // Both locals cover the whole column, so every shimmer() call inside uses shimmerTheme instead
    // of the library default.
    CompositionLocalProvider(
        LocalStyle provides Style.OnGrey,
        LocalShimmerTheme provides shimmerTheme,
    ) {
        Column(modifier = modifier) {
            // The contentPadding comes before the extra 14 dp vertical padding, so the header bars
            // line up with the cards' horizontal inset. SpaceBetween puts the 254 dp bar at the
            // start and the 54 dp bar at the end.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(contentPadding)
                    .padding(vertical = 14.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(
                    modifier = Modifier
                        .size(
                            width = 254.dp,
                            height = 44.dp,
                        )
                        .shimmer()
                        .background(
                            KiteTheme.colors.overlayNeutral,
                            PanelSize._500.shape(),
                        ),
                )
                Box(
                    modifier = Modifier
                        .size(
                            width = 54.dp,
                            height = 24.dp,
                        )
                        .shimmer()
                        .background(
                            KiteTheme.colors.overlayNeutral,
                            PanelSize._500.shape(),
                        ),
                )
            }
            // The padding is passed to LazyRow as contentPadding, so it insets the first and last
            // card without clipping scrolled content. Cards are spaced 8 dp apart.
            LazyRow(
                contentPadding = contentPadding,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // The placeholder count is fixed at three, whatever the caller's data.
                items(3) {
                    ShimmerBox(
                        width = cardWidth,
                        height = cardHeight,
                    )
                }
            }
        }
    }
}

@Suppress("MagicNumber")
@Composable
private fun ShimmerBox(
    width: Dp,
    height: Dp,
) {
    // Size comes first so the shimmer covers only the box. The background after shimmer() is the
    // content the shimmer band is drawn over.
    Box(
        modifier = Modifier
            .size(
                width = width,
                height = height,
            )
            .shimmer()
            .background(
                KiteTheme.colors.overlayNeutral,
                PanelSize._500.shape(),
            ),
    )
}

/**
 * The getter is composable because it reads KiteTheme colors, so the theme is rebuilt on each read
 * and follows the current color scheme.
 */
@Suppress("MagicNumber")
val shimmerTheme: ShimmerTheme
    @Composable
    get() = defaultShimmerTheme.copy(
        blendMode = BlendMode.SrcOver,
        rotation = 25f,
        shaderColors = listOf(
            Color.Transparent,
            KiteTheme.colors.backgroundNeutral,
            Color.Transparent,
        ),
    )

// region Preview

@Preview
@Composable
fun HotelOfferSelectionBlockShimmerPreview() {
    // The brand background makes the overlay boxes and shimmer band visible in the preview.
    Box(
        modifier = Modifier.background(KiteTheme.colors.backgroundBrand),
        contentAlignment = Alignment.TopStart,
    ) {
        HotelOfferSelectionBlockShimmer(
            cardWidth = dimensionResource(R.dimen.fdhc_card_width),
            cardHeight = dimensionResource(R.dimen.fdhc_card_height),
            contentPadding = PaddingValues(horizontal = 8.dp),
        )
    }
}

// endregion Preview
