/*
 * Shows a low-contrast badge with the carousel's position as "current / total", using the
 * unique-page index and count from CarouselState.
 */
package ru.torbetra.kite.carousel

import ru.torbetra.kite.color.contentStaticLightPrimary
import ru.torbetra.kite.color.overlayStaticDark
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.badge.Badge
import ru.torbetra.kite.badge.BadgeSize
import ru.torbetra.kite.color.Contrast
import ru.torbetra.kite.color.LocalContrast
import ru.torbetra.kite.text.Text

@Composable
internal fun CarouselDefaults.CarouselCountPagesBadge(
    state: CarouselState,
    modifier: Modifier = Modifier,
) {
    // Contrast.Low applies only inside this lambda, so anything in the badge that reads
    // LocalContrast sees Contrast.Low and the surrounding composition is unchanged.
    CompositionLocalProvider(LocalContrast provides Contrast.Low) {
        Badge(
            modifier = modifier,
            size = BadgeSize(200),
            containerColor = KiteTheme.colors.overlayStaticDark,
            contentColor = KiteTheme.colors.contentStaticLightPrimary,
        ) {
            // The index is shifted by one for display: an index of 0 with 5 unique pages reads "1
            // / 5".
            Text(
                text = "${state.currentPageInUnique + 1} / ${state.uniquePageCount}",
            )
        }
    }
}
