package ru.torbetra.kite.token

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Token interface for counter components.
 */
internal interface CounterTokens {
    /** Gap for 400 size layout */
    val layout400Gap: Dp get() = 8.dp
    
    /** Gap for 500 size layout */
    val layout500Gap: Dp get() = 12.dp
}
