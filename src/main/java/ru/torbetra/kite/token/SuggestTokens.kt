/*
 * Supplies two suggest-list spacing defaults, a 4.dp item header top padding and a 12.dp context
 * gap.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Suggest — зазоры списка подсказок.
interface SuggestTokens {

    // === LAYOUT ===
    val layoutItemHeaderPaddingTop: Dp get() = 4.dp
    val layoutGapContext: Dp get() = 12.dp
}
