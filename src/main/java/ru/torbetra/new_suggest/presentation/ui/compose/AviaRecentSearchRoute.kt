/*
 * Renders one recent search as a full-width cell. It has an optional thumbnail on the left and two
 * single-line rows, and every value is read from the given route state. The first row shows from,
 * an inline icon and to, plus a price badge when a price exists. The second row shows dates, a
 * separator string, a person icon and the additional info. Both rows truncate with an ellipsis
 * instead of wrapping.
 */
package ru.torbetra.new_suggest.presentation.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import coil.Coil
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.badge.Badge
import ru.torbetra.kite.badge.BadgeSize
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.cell.CellContrast
import ru.torbetra.kite.cell.CellStyle
import ru.torbetra.kite.cell.LabelValueStyle
import ru.torbetra.kite.color.Contrast
import ru.torbetra.kite.color.LocalContrast
import ru.torbetra.kite.icon.RichIconSize
import ru.torbetra.kite.icon.iconSize
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.image.RichImage
import ru.torbetra.kite.panel.PanelSize
import ru.torbetra.kite.panel.shape
import ru.torbetra.kite.priceblock.PriceBlock
import ru.torbetra.kite.priceblock.PriceLabelValue
import ru.torbetra.kite.text.InlineTextIcon
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.TypographyStyle
import ru.torbetra.kite.text.appendIcon
import ru.torbetra.new_suggest.R
import ru.torbetra.new_suggest.presentation.model.state.NewSuggestViewState

@Composable
private fun ImageAddon(
    imageUrl: String,
    modifier: Modifier = Modifier,
) {
    // wrapContentWidth with CenterStart keeps the image at its fixed icon size at the start of the
    // addon slot instead of stretching it to the slot width.
    Box(modifier.wrapContentWidth(), contentAlignment = Alignment.CenterStart) {
        RichImage(
            modifier = Modifier
                .padding(top = 4.dp)
                .size(RichIconSize._400.iconSize),
            shape = PanelSize._300.shape(),
        ) {
            // The image at imageUrl is loaded through Coil's shared loader for the current
            // context, and Crop fills the RichImage shape by cutting any overflow. The content
            // slot only calls SubcomposeAsyncImageContent, so every load state is drawn through
            // that single call.
            SubcomposeAsyncImage(
                model = imageUrl,
                contentDescription = "",
                imageLoader = Coil.imageLoader(LocalContext.current),
                contentScale = ContentScale.Crop,
            ) {
                SubcomposeAsyncImageContent()
            }
        }
    }
}

@Composable
fun RecentSearchRoute(
    route: NewSuggestViewState.Route.RecentSearchRoute,
    modifier: Modifier = Modifier
) {
    // The URL is read once into a local so the null check and the addon lambda see the same value.
    val imageUrl = route.imageUrl

    Cell(
        modifier = modifier.fillMaxWidth(),
        style = CellStyle.Alternative,
        contrast = CellContrast.Plain,
        leftAddon = imageUrl?.let { { ImageAddon(it) } }
    ) {
        PriceBlock {
            // Placeholder id linking appendIcon to its inline content
            val iconId = "iconId"
            // Top row. The label is limited to one line. The trailing badge is composed only when
            // route.price is non-null, so a missing price leaves the trailing slot empty.
            PriceLabelValue(
                labelValueStyle = LabelValueStyle.ParagraphMediumCompact,
                modifier = Modifier.fillMaxWidth(),
                labelStyle = TypographyStyle.Accent,
                label = {
                    Text(buildAnnotatedString {
                        append(route.from.resolve())
                        append(" ")
                        // appendIcon inserts a placeholder keyed by iconId. The inlineContent map
                        // below must use the same key so that route.icon is drawn in that spot.
                        appendIcon(iconId)
                        append(" ")
                        append(route.to.resolve())
                    }, maxLines = 1, overflow = TextOverflow.Ellipsis, inlineContent = mapOf(InlineTextIcon(route.icon, iconId)))
                },
                trailing = {
                    route.price?.let { price ->
                        CompositionLocalProvider(LocalContrast provides Contrast.High) {
                            // Contrast.High is provided only inside the badge. The rest of the row
                            // keeps the contrast of the surrounding cell.
                            Badge(
                                size = BadgeSize._50,
                                containerColor = KiteTheme.colors.backgroundBrand,
                                contentColor = KiteTheme.colors.contentBrandPrimary
                            ) {
                                // The price text is centered inside the badge and uses the badge's
                                // brand content color.
                                Text(
                                    text = price.resolve(),
                                    textAlign = TextAlign.Center
                                )
                            }
                        }
                    }
                }
            )
            // The bottom row reuses iconId safely because each Text resolves placeholders only
            // against its own inlineContent map, which here maps the key to the person icon.
            PriceLabelValue(label = {
                Text(buildAnnotatedString {
                    append(route.dates.resolve())
                    // This string resource is appended between the dates and the additional info
                    // as a separator.
                    append(stringResource(R.string.new_suggest_avia_recent_search_point))
                    // Only the icon and the additional info take the secondary neutral color. The
                    // dates and the separator keep the default text color.
                    withStyle(SpanStyle(color = KiteTheme.colors.contentNeutralSecondary)) {
                        appendIcon(iconId)
                        // PlaceholderVerticalAlign.TextBottom in the map below aligns the person
                        // icon with the bottom of this text.
                        append(route.additionalInfo.resolve())
                    }
                }, maxLines = 1, overflow = TextOverflow.Ellipsis,
                    inlineContent = mapOf(
                        InlineTextIcon(
                            Icons.person,
                            iconId,
                            placeholderVerticalAlign = PlaceholderVerticalAlign.TextBottom
                        )
                    ))
            })
        }
    }
}
