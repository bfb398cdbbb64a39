/*
 * Draws a loading indicator in a Box that passes its minimum size down to its one child. The
 * white-label configuration picks the child. Abstract brands get AbstractLoader, tinted with the
 * style's left and right colors. Other brands get an Image from rememberLoaderPainter. Both
 * children receive the same transition.
 */
package ru.torbetra.kite.loader

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.torbetra.kite.LocalWhiteLabelConfiguration

@Composable
public fun Loader(
    modifier: Modifier = Modifier,
    style: LoaderStyle = LoaderStyle.onLight,
    transition: InfiniteTransition = rememberInfiniteTransition(label = "LoaderTransition")
) {
    // With propagateMinConstraints, the loader fills at least any minimum size the modifier sets.
    Box(
        modifier = modifier,
        propagateMinConstraints = true
    ) {
        when (LocalWhiteLabelConfiguration.current.isAbstractBrand) {
            true -> {
                style.colors.also { colors ->
                    AbstractLoader(
                        color = colors.leftColor,
                        trackColor = colors.rightColor,
                        transition = transition
                    )
                }
            }

            false -> {
                Image(
                    painter = rememberLoaderPainter(style, transition),
                    contentDescription = null,
                )
            }
        }
    }
}
