/*
 * Supplies status block gaps as overridable interface defaults in two size steps. XSmall and
 * Medium differ only in the addon bottom gap, 12.dp against 16.dp.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Status Block — зазоры блока статуса.
interface StatusBlockTokens {

    // Layout · XSmall
    val layoutXSmallContentGap: Dp get() = 8.dp
    val layoutXSmallAddonBottomGap: Dp get() = 12.dp
    val layoutXSmallLayoutGap: Dp get() = 16.dp

    // Layout · Medium
    val layoutMediumContentGap: Dp get() = 8.dp
    val layoutMediumAddonBottomGap: Dp get() = 16.dp
    val layoutMediumLayoutGap: Dp get() = 16.dp
}
