/*
 * Offers four tile gap sizes that grow in 4 dp steps from 12 to 24, each one overridable by an
 * implementer.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

public interface TileTokens {
    public val layoutGapXsmall: Dp get() = 12.dp
    public val layoutGapSmall: Dp get() = 16.dp
    public val layoutGapMedium: Dp get() = 20.dp
    public val layoutGapLarge: Dp get() = 24.dp
}
