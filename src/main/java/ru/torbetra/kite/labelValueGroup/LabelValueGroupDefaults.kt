package ru.torbetra.kite.labelValueGroup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.unit.Dp
import ru.torbetra.kite.cell.InternalLabelValueDefaults
import ru.torbetra.kite.token.LocalComponentTokenProvider

/**
 * Дефолты [LabelValueGroup]: [labelValueSeparator] — сепаратор, [verticalArrangement] — строится из
 * [gap] (`LabelValueGroupTokens.layoutContentGap`).
 */
public object LabelValueGroupDefaults {
    /** Сепаратор по умолчанию из [InternalLabelValueDefaults]. */
    public val labelValueSeparator: @Composable () -> Unit = InternalLabelValueDefaults.Separator

    /** GAP между элементами из `LabelValueGroupTokens.layoutContentGap`. */
    public val gap: Dp
        /**
         * Read from the nearest token provider on every access, so a token override under the
         * caller changes the gap; read-only since it only reads.
         */
        @Composable
        @ReadOnlyComposable
        get() = LocalComponentTokenProvider.current.labelValueGroupTokens.layoutContentGap

    /** Вертикальный `Arrangement` с GAP из [gap]. */
    public val verticalArrangement: Arrangement.Vertical
        /**
         * Rebuilt from gap on each read, so the spacing always follows the current token value.
         */
        @Composable
        @ReadOnlyComposable
        get() = Arrangement.spacedBy(gap)
}
