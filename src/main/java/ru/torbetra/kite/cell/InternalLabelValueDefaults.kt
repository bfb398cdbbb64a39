package ru.torbetra.kite.cell

import androidx.compose.runtime.Composable
import ru.torbetra.kite.HorizontalSeparator
import ru.torbetra.kite.KiteTheme

/**
 * Class contains internal default parameters used by LabelValue component.
 */
internal object InternalLabelValueDefaults {
    /**
     * Reads KiteTheme colors, so it must be invoked inside composition.
     */
    internal val Separator: @Composable () -> Unit = {
        HorizontalSeparator(color = KiteTheme.colors.borderNeutralTertiary)
    }
}
