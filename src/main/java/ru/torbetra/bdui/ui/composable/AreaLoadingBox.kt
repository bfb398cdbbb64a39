/*
 * Draws loading placeholders. AreaLoadingBox shows a padded column of three skeleton cards, each
 * 250 dp tall, with a rounded neutral background. InlineBannerLoadingBox shows a single LoadingBox
 * whose height and colour come from a ShimmerConfig, choosing the dark or light shimmer from
 * isDarkTheme. Each has a preview that draws it on a palette background.
 */
package ru.torbetra.bdui.ui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.torbetra.bdui.solution.BduiSolutionConfig
import ru.torbetra.bdui.ui.theme.BduiShapes
import ru.torbetra.bdui.ui.utils.color
import ru.torbetra.design.compose.TutuPalette
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.skeleton.skeleton

@Composable
internal fun AreaLoadingBox(
    modifier: Modifier = Modifier
) {
    // With 16 dp outer padding and 16 dp gaps, the column is 3×250 + 2×16 + 2×16 = 814 dp tall.
    Column(
        modifier = modifier
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        repeat(3) {
            Box(
                modifier = Modifier
                    .skeleton()
                    .background(KiteTheme.colors.backgroundNeutral, BduiShapes.largeShape)
                    .fillMaxWidth()
                    .height(250.dp)
            )
        }
    }
}

@Preview
@Composable
fun AreaLoadingBoxPreview() {
    AreaLoadingBox(
        modifier = Modifier
            .background(TutuPalette.icecreamBase)
    )
}

@Composable
internal fun InlineBannerLoadingBox(
    modifier: Modifier = Modifier,
    config: BduiSolutionConfig.ShimmerConfig,
    isDarkTheme: Boolean = false
) {
    // Only one of the two shimmer colours is used. The other is ignored for the current theme.
    val color = if (isDarkTheme) config.shimmerDark.color else config.shimmerLight.color

    LoadingBox(
        modifier = modifier
            .height(config.height.dp)
            .padding(16.dp)
            .fillMaxWidth(),
        color = color,
        shape = BduiShapes.largeShape
    )
}

@Preview
@Composable
fun InlineBannerLoadingBoxCustomPreview() {
    // isDarkTheme is left at false, so this preview shows the shimmerLight colour.
    InlineBannerLoadingBox(
        modifier = Modifier
            .background(TutuPalette.icecreamBase),
        config = BduiSolutionConfig.ShimmerConfig(
            32,
            "#4a4988",
            "#3c3b7799",
        )
    )
}
