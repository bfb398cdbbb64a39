/*
 * Keeps reusable composable lambdas for the recent search route image. One draws a plane icon in
 * the tertiary neutral tint. The other draws either the loaded picture or a fallback that wraps
 * that same plane icon in a rich icon.
 */
package ru.torbetra.new_suggest.presentation.ui.compose

import androidx.compose.runtime.Composable

import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope

import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icon.RichIcon
import ru.torbetra.kite.icon.RichIconSize
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.panel.PanelSize
import ru.torbetra.kite.panel.shape

internal object ComposableSingletonsAviaRecentSearchRouteKt {
    val planeIconLambda: @Composable () -> Unit = {
        Icon(
            Icons.plane,
            null,
            tint = KiteTheme.colors.contentNeutralTertiary,
        )
    }

    // Shows the image once loaded, a plane placeholder while loading or on error
    val imageContentLambda: @Composable SubcomposeAsyncImageScope.() -> Unit = {
        val state = painter.state
        if (state !is AsyncImagePainter.State.Loading && state !is AsyncImagePainter.State.Error) {
            // Every painter state other than Loading and Error, including Success and Empty,
            // reaches this branch and draws the painter's content.
            SubcomposeAsyncImageContent()
        } else {
            // The fallback reuses planeIconLambda as its icon, so the loading and error states
            // show the same plane, sized by RichIconSize(400) and shaped by PanelSize(300).
            RichIcon(
                planeIconLambda,
                size = RichIconSize(400),
                shape = PanelSize(300).shape(),
            )
        }
    }
}
