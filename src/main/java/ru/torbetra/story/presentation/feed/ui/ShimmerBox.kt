package ru.torbetra.story.presentation.feed.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valentinilk.shimmer.shimmer
import ru.torbetra.kite.KiteTheme

/** A shimmering placeholder tile shown while the previews load. */
@Composable
internal fun ShimmerBox(modifier: Modifier) {
    Box(modifier = modifier.shimmer().background(KiteTheme.colors.overlayNeutral))
}
