/*
 * Draws a loading placeholder card. ShimmerCard derives padding, fill color and an optional dashed
 * border from the BgStyle, then wraps a Panel around StandardShimmer. StandardShimmer stacks grey
 * overlay blocks that each run their own shimmer() animation. shimmerTheme is provided through
 * LocalShimmerTheme around the whole card, so every shimmer inside picks it up. The preview shows
 * the DASH variant.
 */
package ru.torbetra.transport_selection.presentation.ui.standard.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.LocalShimmerTheme
import com.valentinilk.shimmer.ShimmerTheme
import com.valentinilk.shimmer.defaultShimmerTheme
import com.valentinilk.shimmer.shimmer
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.panel.PanelSize
import ru.torbetra.kite.panel.shape
import ru.torbetra.kite.shape.RoundedCorners
import ru.torbetra.kite.shape.SquircledCornerShape
import ru.torbetra.transport_selection.contract.BgStyle
import ru.torbetra.transport_selection.presentation.ui.standard.dashBorder

@Preview
@Composable
fun HotelOfferSelectionTinyDashCardShimmerPreview() {
    Box(
        modifier = Modifier
    ) {
        ShimmerCard(
            contentPadding = PaddingValues(horizontal = 16.dp),
            style = BgStyle.DASH
        )
    }
}

@Composable
fun ShimmerCard(
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier,
    style: BgStyle
) {
    // The provider must enclose StandardShimmer so its shimmer() modifiers read this theme. For
    // the preview's PaddingValues(horizontal = 16.dp) with DASH, the result is 16 dp left and
    // right and 0 top and bottom. With NONE, the top becomes 20 dp.
    CompositionLocalProvider(LocalShimmerTheme provides shimmerTheme) {
        // Cards without a background get a fixed top padding instead of the provided one
        val paddingValues = PaddingValues(
            start = contentPadding.calculateLeftPadding(LayoutDirection.Ltr),
            top = if (style == BgStyle.NONE) 20.dp else contentPadding.calculateTopPadding(),
            end = contentPadding.calculateRightPadding(LayoutDirection.Ltr),
            bottom = contentPadding.calculateBottomPadding()
        )
        // Only DASH leaves the Panel fill unspecified. NONE and every other style get
        // backgroundNeutral.
        val color = if (style == BgStyle.DASH) Color.Unspecified else KiteTheme.colors.backgroundNeutral
        val shape = PanelSize._600.shape()
        // The padding comes before dashBorder in the chain, so the dashed border is drawn inside
        // the padded area, not around it.
        val paddedModifier = modifier.padding(paddingValues)
        Panel(
            if (style == BgStyle.DASH) paddedModifier.dashBorder(
                KiteTheme.colors.borderNeutralPrimary,
                KiteTheme.colors.backgroundNeutral
            ) else paddedModifier,
            shape,
            color
        ) {
            StandardShimmer()
        }
    }
}

@Composable
private fun StandardShimmer(modifier: Modifier = Modifier) {
    // This outer spacing is fixed and is added to whatever padding ShimmerCard applied.
    Column(
        modifier = modifier.padding(top = 8.dp, bottom = 20.dp)
    ) {
        // The padding comes before the height, so this row is 40 dp tall. Because shimmer and
        // background follow the padding, only the inner 20 dp bar is drawn.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 10.dp)
                .height(20.dp)
                .shimmer()
                .background(KiteTheme.colors.overlayNeutral, PanelSize._300.shape())
        )
        // The height comes before the padding here, so the block stays 172 dp tall and is drawn 32
        // dp narrower than the full width.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(172.dp)
                .padding(horizontal = 16.dp)
                .shimmer()
                .background(KiteTheme.colors.overlayNeutral, PanelSize._300.shape())
        )
        Column(
            modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A fixed 60 by 6 dp bar, centred by the column's horizontal alignment.
            Box(
                modifier = Modifier
                    .size(60.dp, 6.dp)
                    .shimmer()
                    .background(KiteTheme.colors.overlayNeutral, PanelSize._300.shape())
            )
            // A 38 dp tall bar with a 10 dp squircle on all four corners, drawn inset 16 dp on
            // each side.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(38.dp)
                    .padding(horizontal = 16.dp)
                    .shimmer()
                    .background(
                        KiteTheme.colors.overlayNeutral,
                        SquircledCornerShape(
                            10.dp,
                            corners = RoundedCorners.topStart +
                                    RoundedCorners.topEnd +
                                    RoundedCorners.bottomStart +
                                    RoundedCorners.bottomEnd
                        )
                    )
            )
        }
    }
}

/**
 * The getter is composable because it reads KiteTheme colors. The gradient runs transparent, then
 * backgroundNeutral, then transparent, so a single band tilted 25 degrees sweeps across. SrcOver
 * draws that band over the grey blocks.
 */
val shimmerTheme: ShimmerTheme
    @Composable get() = defaultShimmerTheme.copy(
        blendMode = BlendMode.SrcOver,
        rotation = 25f,
        shaderColors = listOf(
            Color.Transparent,
            KiteTheme.colors.backgroundNeutral,
            Color.Transparent,
        )
    )
