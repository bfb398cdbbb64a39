/*
 * Draws up to three carrier logos as an overlapping cascade, each one lower than the one before. A
 * web logo is loaded asynchronously into a bordered rounded frame. If loading fails, the frame
 * shows the carrier name instead, or a plane icon when there is no name. A bundled icon is drawn
 * as a squircle badge, and local or resource images draw nothing but still take a slot in the
 * cascade.
 */
package ru.torbetra.transport_selection.presentation.ui.standard.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import coil.size.SizeResolver

import kotlinx.collections.immutable.ImmutableList

import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icon.RichIcon
import ru.torbetra.kite.icon.RichIconSize
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.image.RichImage
import ru.torbetra.kite.panel.PanelSize
import ru.torbetra.kite.panel.shape
import ru.torbetra.kite.shape.SquircledCornerShape
import ru.torbetra.kite.text.Text
import ru.torbetra.transport_selection.presentation.TransportSelectionViewState

/**
 * Only the first three carriers are drawn, so a shorter list draws fewer logos and an empty list
 * leaves the Box with no content.
 */
@Composable
internal fun CarriersLogos(
    carriers: ImmutableList<TransportSelectionViewState.Content.CardItem.Carrier>,
    modifier: Modifier = Modifier,
) {
    // A Box stacks its children at the same top-center origin, so later carriers are drawn over
    // earlier ones and only the spacers keep them apart.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopCenter,
    ) {
        // At most three logos, each shifted down by 20dp relative to the previous one
        carriers.take(3).forEachIndexed { index, carrier ->
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // For example, the third carrier (index 2) gets a 40dp spacer, so its 24dp logo
                // spans 40dp to 64dp and overlaps the second logo, which spans 20dp to 44dp.
                val spaceHeight = (index * 20).dp
                Spacer(modifier = Modifier.height(spaceHeight))

                // This size is shared by the frame, the loaded image and the fallback icon, but
                // not by the icon-badge branch, which uses its own badge size.
                val sideSize = 24.dp
                when (val icon = carrier.icon) {
                    is Image.Url -> {
                        RichImage(
                            modifier = Modifier.size(sideSize),
                            shape = PanelSize._400.shape(),
                            border = BorderStroke(1.dp, KiteTheme.colors.borderNeutralTertiary),
                        ) {
                            // The request builder needs the Android context, which is read from
                            // the composition here.
                            val context = LocalContext.current
                            // The request asks for the image at its original size instead of the
                            // 24dp frame, and disables hardware bitmaps for the result.
                            val request = ImageRequest
                                .Builder(context)
                                .size(SizeResolver(Size.ORIGINAL))
                                .data(icon.source)
                                .allowHardware(false)
                                .build()
                            // The painter is remembered for this request and recomposes as its
                            // load state changes.
                            val painter = rememberAsyncImagePainter(request)
                            // Only the Error state triggers the fallback. While the image is empty
                            // or loading, the plain image branch still draws the painter.
                            val isError = painter.state is AsyncImagePainter.State.Error
                            if (isError) {
                                // Fall back to the carrier name, or to a plane icon when there is no name
                                carrier.name?.also {
                                    // The name text fills the whole frame and is centered, with a
                                    // 1dp top nudge.
                                    Text(
                                        text = it.resolve(),
                                        modifier = Modifier
                                            .fillMaxSize()
                                            .padding(top = 1.dp),
                                        textAlign = TextAlign.Center,
                                    )
                                } ?: Icon(
                                    icon = Icons.plane,
                                    contentDescription = null,
                                    modifier = Modifier.size(sideSize),
                                )
                            } else {
                                // The qualified name is needed because Image in this file refers
                                // to the imported carrier-icon model.
                                androidx.compose.foundation.Image(
                                    painter = painter,
                                    contentDescription = null,
                                    modifier = Modifier.size(sideSize),
                                )
                            }
                        }
                    }
                    is Image.Icon -> {
                        // An icon given directly as an icon resource skips network loading and
                        // draws in a badge with its own size, shape and colors.
                        RichIcon(
                            icon = {
                                Icon(icon.icon, contentDescription = null)
                            },
                            size = RichIconSize._200,
                            shape = SquircledCornerShape(12.dp),
                            backgroundColor = KiteTheme.colors.overlayNeutral,
                            contentColor = KiteTheme.colors.contentNeutralPrimary,
                        )
                    }
                    is Image.Local, is Image.Resource -> Unit
                }
            }
        }
    }
}
