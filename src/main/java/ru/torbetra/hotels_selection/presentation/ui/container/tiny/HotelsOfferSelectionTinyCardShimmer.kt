/*
 * Draws a loading placeholder for a tiny hotel carousel: a panel whose padding and background
 * depend on the TinyCarouselBgStyle, holding a header row, three placeholder cards in a horizontal
 * list, and a footer with a small bar and a button-sized block. HotelsSelectionTinyCardShimmer
 * sets up the shimmer theme and the panel, then TinyShimmer lays out the content and calls
 * ShimmerTinyBox once for each card, always with the same cardWidth. Every placeholder shape is
 * painted with overlayNeutral and animated with the shimmer modifier, which takes its look from
 * LocalShimmerTheme.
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

/**
 * Builds the outer panel. The left and right padding come from contentPadding as resolved for
 * left-to-right layout, and the bottom padding is taken as is. The top padding is fixed at 20dp
 * only for the NONE style and otherwise comes from contentPadding, so a top of 12dp gives 12dp for
 * DASH but 20dp for NONE.
 */
@Composable
fun HotelsSelectionTinyCardShimmer(
    cardWidth: Dp,
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier,
    style: TinyCarouselBgStyle
) {
    // Providing shimmerTheme here means every shimmer() call in the nested placeholders uses this
    // theme.
    CompositionLocalProvider(LocalShimmerTheme provides shimmerTheme) {
        Panel(
            modifier = modifier
                .padding(
                    PaddingValues(
                        start = contentPadding.calculateLeftPadding(LayoutDirection.Ltr),
                        top = if (style == TinyCarouselBgStyle.NONE) 20.dp else contentPadding.calculateTopPadding(),
                        end = contentPadding.calculateRightPadding(LayoutDirection.Ltr),
                        bottom = contentPadding.calculateBottomPadding()
                    ),
                )
                .run {
                    // With DASH, the modifier gets dashBorder with border and backgroundNeutral
                    // colours, and the Panel color becomes Unspecified. Any other style leaves the
                    // modifier unchanged, and the Panel fills itself with backgroundNeutral.
                    if(style == TinyCarouselBgStyle.DASH) {
                        dashBorder(
                            dashColor = KiteTheme.colors.borderNeutralPrimary,
                            bgColor = KiteTheme.colors.backgroundNeutral
                        )
                    } else {
                        this
                    }
                },
            shape = PanelSize._600.shape(),
            color = if (style == TinyCarouselBgStyle.DASH) Color.Unspecified else KiteTheme.colors.backgroundNeutral,
        ) {
            // Only cardWidth is passed down, so the style changes nothing inside the panel.
            TinyShimmer(cardWidth)
        }
    }
}

/**
 * Draws one placeholder card exactly cardWidth wide: a 146dp image block, then three text bars of
 * 18dp, 14dp and 14dp with 4dp gaps inside 10dp vertical padding. The total height is 146 + 10 +
 * 18 + 4 + 14 + 4 + 14 + 10 = 220dp.
 */
@Composable
private fun ShimmerTinyBox(cardWidth: Dp) {
    Column(
        modifier = Modifier.width(cardWidth)
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(146.dp)
                .background(
                    color = KiteTheme.colors.overlayNeutral,
                    shape = PanelSize._500.shape()
                )
                .shimmer()
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            modifier = Modifier.padding(
                vertical = 10.dp,
            )
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(18.dp)
                    .shimmer()
                    .background(
                        color = KiteTheme.colors.overlayNeutral,
                        shape = PanelSize._500.shape()
                    )
            )
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(14.dp)
                    .shimmer()
                    .background(
                        color = KiteTheme.colors.overlayNeutral,
                        shape = PanelSize._400.shape()
                    )
            )
            // This last bar is a fixed 87dp wide, shorter than the card width, so it looks like a
            // shorter final line of text.
            Box(
                modifier = Modifier
                    .width(87.dp)
                    .height(14.dp)
                    .shimmer()
                    .background(
                        color = KiteTheme.colors.overlayNeutral,
                        shape = PanelSize._400.shape()
                    )
            )
        }
    }
}

/**
 * Draws the panel content in three parts: a header row, a scrollable row of three cards, and a
 * centred footer, with 8dp above and 20dp below.
 */
@Composable
private fun TinyShimmer(cardWidth: Dp, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.padding(
            top = 8.dp,
            bottom = 20.dp,
        ),
    ) {
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 16.dp,
                    vertical = 10.dp
                ),
        ) {
            // weight(1f) gives this bar the width left over after the 50dp bar and the 8dp gap.
            // For example, a 300dp content width leaves 300 − 50 − 8 = 242dp.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(20.dp)
                    .shimmer()
                    .background(
                        color = KiteTheme.colors.overlayNeutral,
                        shape = PanelSize._600.shape()
                    )
            )
            Box(
                modifier = Modifier
                    .width(50.dp)
                    .height(20.dp)
                    .shimmer()
                    .background(
                        color = KiteTheme.colors.overlayNeutral,
                        shape = PanelSize._600.shape()
                    )
            )

        }
        // The row is padded only at the start, so the cards can run past the right edge. Three
        // cards with two 8dp gaps take 3 × cardWidth + 16dp, and when that is wider than the space
        // available, the row scrolls.
        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            modifier = Modifier.padding(
                start = 16.dp,
                top = 6.dp
            ),
        ) {
            items(3) {
                ShimmerTinyBox(cardWidth)
            }
        }

        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp)
        ) {
            // This 60 by 6dp bar is centred by the column's horizontal alignment.
            Box(
                modifier = Modifier
                    .size(60.dp, 6.dp)
                    .shimmer()
                    .background(
                        color = KiteTheme.colors.overlayNeutral,
                        shape = PanelSize._500.shape()
                    )
            )
            // The padding comes after height and before background, so the box spans the full
            // width but its squircle fill is drawn 16dp in from each side. All four corners are
            // rounded with a 10dp radius.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(38.dp)
                    .padding(horizontal = 16.dp)
                    .shimmer()
                    .background(
                        color = KiteTheme.colors.overlayNeutral,
                        shape = SquircledCornerShape(
                            radius = 10.dp,
                            corners = RoundedCorners.topStart + RoundedCorners.topEnd +
                                RoundedCorners.bottomStart + RoundedCorners.bottomEnd
                        )
                    )
            )
        }
    }
}
