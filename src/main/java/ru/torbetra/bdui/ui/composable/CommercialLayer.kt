/*
 * Draws commercial labelling over arbitrary content inside KiteTheme. The content is drawn first,
 * then a padded overlay of the same size is stacked on top to hold an advertising badge and legal
 * text. Without advertising data only the legal text, if any, appears at the bottom. Otherwise the
 * badge position puts the badge in one of four corners, and the legal text shares the bottom row.
 */
package ru.torbetra.bdui.ui.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.torbetra.bdui.presentation.callbacks.Callbacks
import ru.torbetra.bdui.presentation.models.ColoredTextUiModel
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.text.LocalTextMaxLines
import ru.torbetra.kite.text.LocalTextOverflow
import ru.torbetra.kite.text.LocalTypographyStyle
import ru.torbetra.kite.text.TypographyStyle

@Composable
fun CommercialLayer(
    modifier: Modifier = Modifier,
    padding: Dp = 8.dp,
    params: CommercialParams,
    callbacks: Callbacks,
    darkTheme: Boolean,
    content: @Composable () -> Unit,
) = KiteTheme(darkTheme) {
    Box(modifier) {
        content()
        // matchParentSize sizes the overlay to the box the content measured, so the overlay never
        // enlarges the layout; the padding keeps the badge and text away from the edges.
        Box(Modifier.matchParentSize().padding(padding)) {
            CommercialLayerOrNone(
                params = params,
                callbacks = callbacks,
            )
        }
    }
}

@Composable
private fun BoxScope.CommercialLayerOrNone(
    params: CommercialParams,
    callbacks: Callbacks,
) {
    // Shorthand for the shared badge bound to this layer's params and callbacks.
    @Composable
    fun CommercialBadge(modifier: Modifier = Modifier) {
        CommercialBadge(
            modifier = modifier,
            params = params,
            callbacks = callbacks,
        )
    }

    // With null advertising data no badge is drawn; if legalInfo is also null the overlay stays
    // empty.
    when (params.advertisingData) {
        null -> params.legalInfo?.let {
            Box(Modifier.fillMaxWidth().align(Alignment.BottomCenter)) {
                CommercialLayerText(it)
            }
        }
        else -> {
            // Top positions align the badge directly in the overlay box rather than in the bottom
            // row, so that row then holds only the text.
            if (params.badgePosition == CommercialParams.BadgePosition.TopLeft) CommercialBadge(
                modifier = Modifier.align(Alignment.TopStart),
            )
            if (params.badgePosition == CommercialParams.BadgePosition.TopRight) CommercialBadge(
                modifier = Modifier.align(Alignment.TopEnd),
            )
            Row(
                modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter),
                horizontalArrangement = remember(params.badgePosition) {
                    if (params.badgePosition == CommercialParams.BadgePosition.BottomRight) {
                        Arrangement.SpaceBetween
                    } else {
                        Arrangement.spacedBy(8.dp)
                    }
                },
                verticalAlignment = Alignment.Bottom,
            ) {
                if (params.badgePosition == CommercialParams.BadgePosition.BottomLeft) CommercialBadge()
                params.legalInfo?.let {
                    // Weight lets the row measure the badge first, so the text takes only the
                    // remaining width and cannot squeeze the badge.
                    CommercialLayerText(
                        modifier = Modifier.weight(1f),
                        model = it,
                    )
                }
                if (params.badgePosition == CommercialParams.BadgePosition.BottomRight) {
                    // Keeps an 8dp gap, because SpaceBetween adds none once the weighted text
                    // fills the row.
                    Spacer(Modifier.width(8.dp))
                    CommercialBadge()
                }
            }
        }
    }
}

/**
 * maxLines is raised to at least minLines, so a local value of 0 with minLines 1 becomes 1.
 */
@Composable
private fun CommercialLayerText(
    model: ColoredTextUiModel,
    modifier: Modifier = Modifier,
    overflow: TextOverflow = LocalTextOverflow.current,
    softWrap: Boolean = true,
    minLines: Int = 1,
    maxLines: Int = LocalTextMaxLines.current.coerceAtLeast(minLines),
    style: TextStyle = CommercialParams.Defaults.textStyle,
    typographyStyle: TypographyStyle = LocalTypographyStyle.current,
    size: TextAutoSize? = null,
) = ColoredText(
    model = model,
    modifier = modifier.padding(top = 2.dp),
    overflow = overflow,
    softWrap = softWrap,
    maxLines = maxLines,
    minLines = minLines,
    style = style,
    typographyStyle = typographyStyle,
    size = size,
)
