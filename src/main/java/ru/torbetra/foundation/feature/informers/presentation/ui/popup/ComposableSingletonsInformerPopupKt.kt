/*
 * Holds one reusable composable lambda that draws the cross-outline icon with a "Close" content
 * description, tinted with the theme's tertiary neutral content color.
 */
package ru.torbetra.foundation.feature.informers.presentation.ui.popup

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import ru.torbetra.icon.rememberPainter
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.icons.Icons

/**
 * Close icon shown in the informer popup.
 */
object `ComposableSingletons$InformerPopupKt` {
  internal val `lambda$-1445189012`: @Composable () -> Unit = {
    Icon(
        painter = rememberPainter(Icons.cross_outline),
        contentDescription = "Close",
        tint = KiteTheme.colors.contentNeutralTertiary,
    )
  }
}
